/*
 * Gson type token that CacheUtils uses to read the cached task list as a List of Task.Item.
 */
package com.cyraren.comicmanhua.mvvm.view.activity

import com.cyraren.comicmanhua.mvvm.model.bean.Task
import com.google.gson.reflect.TypeToken

class MainActivityTaskTypeToken : TypeToken<List<Task.Item>>()
