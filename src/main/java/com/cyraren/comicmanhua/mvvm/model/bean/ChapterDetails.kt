package com.cyraren.comicmanhua.mvvm.model.bean

class ChapterDetails
