/*
 * Declares an empty generic class: T is never used and the class has no members.
 */
package com.cyraren.comicmanhua.mvvm.model.bean.message

class MessageList<T>
