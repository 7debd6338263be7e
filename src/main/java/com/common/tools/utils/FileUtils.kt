package com.common.tools.utils

import java.io.File

object FileUtils {
    /** Deletes the file at the path, if there is one. */
    @JvmStatic
    fun deleteFile(path: String) {
        // A directory or a missing path is left alone; the result of delete is not checked.
        File(path).takeIf { it.isFile }?.delete()
    }
}
