package com.comic.app.ui.page.web;

/**
 * The object that the web pages reach as {@code android}. The pages here call nothing on it.
 */
public final class AndroidJsBridge {
}
