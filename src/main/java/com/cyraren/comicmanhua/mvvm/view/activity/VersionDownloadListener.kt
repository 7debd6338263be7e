/*
 * Handles the update dialog's download button. A click starts a DownloadUtil download of the
 * version's URL into the given folder under fileName, and progress is shown in the dialog's
 * percent view. On success it calls MainActivity.showUpdate again to redo the file check and
 * rewire the end button, and then launches the installer itself. On error the buttons return for
 * another try. Forced updates (type 2) keep the dialog open and keep the start button hidden.
 */
package com.cyraren.comicmanhua.mvvm.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import com.cyraren.comicmanhua.mvvm.model.bean.Version
import app.ui.binding.ProgressBinding
import com.common.tools.utils.download.DownloadUtil
import app.base.ui.widget.ComicReadController
import app.comic.core.mvvm.view.util.ToastUtils
import java.io.File

class VersionDownloadListener(
    private val activity: MainActivity,
    private val version: Version?,
    private val fileName: String,
    private val absolutePath: String?,
    private val binding: ProgressBinding,
    private val dialog: ComicReadController,
    private val apkFile: File
) : View.OnClickListener {

    override fun onClick(v: View) {
        DownloadUtil.download(version?.url, absolutePath, fileName, object : DownloadUtil.OnDownloadListener {
            override fun onProgress(progress: Int) {
                binding.percent.setPosition(progress)
            }

            override fun onStart() {
                binding.start.visibility = View.GONE
                binding.end.visibility = View.GONE
                binding.percent.visibility = View.VISIBLE
            }

            override fun onSuccess(path: String?) {
                binding.end.visibility = View.VISIBLE
                binding.percent.visibility = View.GONE
                // Runs the file check again, which rewires the end button for the downloaded file.
                activity.showUpdate(dialog, binding, version)
                // Install the downloaded package
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(
                        FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", apkFile),
                        "application/vnd.android.package-archive"
                    )
                } else {
                    intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
                }
                activity.startActivity(intent)
                // A null or non-forced version dismisses the dialog; a forced update leaves it
                // open.
                if (version == null || version.type != 2) {
                    dialog.dismiss()
                }
            }

            override fun onError(e: Throwable) {
                // The buttons come back, so the download can be tried again
                binding.percent.visibility = View.GONE
                binding.end.visibility = View.VISIBLE
                // For a forced update the start button stays hidden, matching the way onConfig
                // hides it for type 2.
                if (version == null || version.type != 2) binding.start.visibility = View.VISIBLE
                ToastUtils.show(activity, e.message)
            }
        })
    }
}
