package com.comic.reader.app.event

import android.os.Bundle

/** Opens a chapter in the reader: the book opens over the main screen first, from the cover [url]. */
class OpenBookEvent(val bundle: Bundle, val url: String?, val type: Int, val msg: String?)
