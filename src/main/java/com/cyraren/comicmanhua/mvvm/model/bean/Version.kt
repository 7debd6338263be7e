package com.cyraren.comicmanhua.mvvm.model.bean

/** The newest app version; type 2 forces the update. */
class Version {
    /**
     * Any type other than 2 leaves the update optional.
     */
    var type: Int = 0
    var versionCode: Int = 0
    var versionName: String? = null
    var title: String? = null
    var subtitle: String? = null
    var content: String? = null
    var url: String? = null
    var apkSize: Long = 0
}
