/*
 * Declares an empty class with no fields or members.
 */
package com.cyraren.comicmanhua.mvvm.model.bean.message

class InteractMessage
