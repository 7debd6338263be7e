/*
 * Holds the app configuration: the newest Version, an ad status flag, the integer flags of
 * AdDisplay, service contact ids and several page addresses, all unset until filled.
 */
package com.cyraren.comicmanhua.mvvm.model.bean

class Config {
    var version: Version? = null
    var adStatus: Int = 0
    var adDisplay: AdDisplay? = null
    var serviceQQ: String? = null
    var serviceWechat: String? = null
    var userAgreementUrl: String? = null
    var privacyUrl: String? = null
    var serviceUrl: String? = null
    var helpUrl: String? = null

    class AdDisplay {
        var floatingAd: Int = 0
        var ad945684945: Int = 0
        var ad946030584: Int = 0
    }
}
