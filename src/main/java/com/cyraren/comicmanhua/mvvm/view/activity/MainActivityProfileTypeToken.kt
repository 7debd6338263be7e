/*
 * Gson type token that CacheUtils uses to read the cached user back as a UserInfo.
 */
package com.cyraren.comicmanhua.mvvm.view.activity

import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo
import com.google.gson.reflect.TypeToken

class MainActivityProfileTypeToken : TypeToken<UserInfo>()
