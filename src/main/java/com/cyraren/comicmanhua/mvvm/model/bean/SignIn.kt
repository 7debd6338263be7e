/*
 * Holds the sign-in day count, today's flag, a score list, and the current and next scores.
 */
package com.cyraren.comicmanhua.mvvm.model.bean

class SignIn {
    var days: Int = 0
    var todaySign: Int = 0
    var scoreList: List<Int>? = null
    var currentScore: Int = 0
    var nextScore: Int = 0
}
