/*
 * Tests runtime permissions and requests only those not yet granted. When it answers false, the
 * outcome arrives later in the activity's permission result under requestCode.
 */
package lib.base.common.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHelper {
    /**
     * Both external storage permissions, ready to pass to checkPermissions.
     */
    @JvmField
    val FILE_PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** True when every permission is granted; otherwise asks for the missing ones and answers false. */
    fun checkPermissions(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
        // Granted permissions are filtered out so the request never asks again for them.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // An empty permissions array also lands here and answers true.
        if (missing.isEmpty()) return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        // False means a request is pending, not that it was refused.
        return false
    }
}
