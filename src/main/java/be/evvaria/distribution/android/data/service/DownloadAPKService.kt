/*
 * Foreground service that fetches a new release through the system DownloadManager and records it.
 * onCreate deletes the APK file and row kept from an earlier run and creates the notification
 * channel. onStartCommand reads the NewVersionUI extra, goes foreground, enqueues the download and
 * starts polling on the main looper. Polling repeats every second until the download succeeds or
 * fails, then stops the service; on success the file's URI and version code go into Room and the
 * host update screen is told that install can be offered.
 */
package be.evvaria.distribution.android.data.service

import android.app.DownloadManager
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import be.evvaria.distribution.android.ui.model.NewVersionUI
import co.codemind.meridianbet.pe.R
import app.error.ReportedException
import app.crash.CrashHandler
import be.evvaria.distribution.android.data.room.APKModel
import be.evvaria.distribution.android.data.room.DBFactory
import app.update.UpdateView
import be.evvaria.meridianbet.core.room.model.mapToNewVersionModel
import be.evvaria.meridianbet.shared.ui.view.update.InAppUpdateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.NotificationHelper
import java.io.File
import java.io.Serializable

internal class DownloadAPKService : Service(){

    /**
     * Set in onStartCommand before polling begins; checkDownloadStatus and onApkDownloaded read
     * it, so they must not run earlier.
     */
    private lateinit var downloadManager: DownloadManager
    private var isReceiverRegistered: Boolean = false
    /**
     * Release being downloaded, taken from the start intent; null when the extra is absent or of
     * another type.
     */
    private var newVersion: NewVersionUI? = null
    private var isDownloadStarted = false
    /**
     * Id returned by enqueue; -1 until a download is queued.
     */
    private var downloadId: Long = -1
    private val notificationId = 100
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate() {
        super.onCreate()
        try {
            // The cleanup runs in the background and is not awaited, so it can overlap the new
            // download.
            CoroutineScope(Dispatchers.IO).launch {
                // The APK kept from an earlier update is removed, file and row, before a new
                // download starts; nothing happens when no row or path is stored.
                val apkDao = DBFactory.database.apkDao()
                val urlPath = apkDao.getAPKFile()?.urlPath
                if (!urlPath.isNullOrEmpty()) {
                    // The path is the download provider's content URI of the earlier APK.
                    try {
                        contentResolver.delete(Uri.parse(urlPath), null, null)
                    } catch (e: Exception) {
                        CrashHandler.handleException(ReportedException())
                    }
                    apkDao.deleteAPKFile()
                }
            }
        } catch (e: Exception) {
            CrashHandler.handleException(ReportedException())
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.prepareChannel()
            val channel = NotificationHelper.createChannel()

            val manager = getSystemService(NotificationManager::class.java)
            manager!!.createNotificationChannel(channel)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The typed getSerializableExtra exists from Android 13; older versions use the untyped,
        // deprecated form.
        val item: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getSerializableExtra("NewVersionUI", NewVersionUI::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getSerializableExtra("NewVersionUI")
        }
        newVersion = item as? NewVersionUI
        val notification = NotificationCompat.Builder(this, "CHANNEL_ID")
            .apply {
                setSmallIcon(R.drawable.ic_launcher_background)
                setContentTitle("Downloading APK..")
                setContentText("Downloading APK..")
            }.build()
        // Going foreground posts the notification under notificationId and keeps the service
        // running while the download is watched.
        startForeground(notificationId, notification)
        val apkURL = newVersion?.downloadUrl()

        if (apkURL != null) {
            val fileName = downloadFileName(newVersion?.fileName ?: "")

            try {
                val request  = DownloadManager.Request(Uri.parse(apkURL))
                    .setTitle(fileName)
                    .setDescription("Please wait...")
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    .setNotificationVisibility(DEFAULT_VALUE)

                downloadManager =
                    applicationContext.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                downloadId = downloadManager.enqueue(request)
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    checkDownloadStatus(handler)
                }
            } catch (e: Exception) {
                // If building or enqueueing the request throws, the error is reported and the
                // service stops.
                CrashHandler.handleException(ReportedException(CrashHandler.buildMessage(e.message?:"")))
                stopSelf()
            }
        }
        // super's result asks the system to restart the service after it is killed; a restart
        // brings a null intent, so newVersion is null and nothing is downloaded.
        return super.onStartCommand(intent, flags, startId)
    }

    // Keeps only the last path segment so the file lands directly in the downloads folder.
    private fun downloadFileName(name: String): String {
        val baseName = File(name).name
        // For "dl/builds/app.apk" this gives "app.apk"; "." and ".." become empty rather than
        // naming a directory.
        return if (baseName == "." || baseName == "..") "" else baseName
    }

    // Polls the enqueued download until it has finished or failed.
    private fun checkDownloadStatus(handler: Handler) {
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId)).use { cursor ->
            val status = if (cursor.moveToFirst()) {
                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            } else {
                // A missing row, for example a download removed from the system list, counts as
                // failed.
                DownloadManager.STATUS_FAILED
            }
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                if (status == DownloadManager.STATUS_SUCCESSFUL) onApkDownloaded()
                stopSelf()
            } else {
                // Any other status, such as pending, running or paused, is checked again after
                // 1000 ms.
                handler.postDelayed({ checkDownloadStatus(handler) }, 1000L)
            }
        }
    }

    // The finished APK is stored for the install button (and for removal before the next
    // download), and the screen that asked for the update is told it can be installed.
    private fun onApkDownloaded() {
        val version = newVersion ?: return
        // Without a version or a file URI, nothing is saved and the screen is not told.
        val apkUri = downloadManager.getUriForDownloadedFile(downloadId) ?: return
        CoroutineScope(Dispatchers.IO).launch {
            // The column is Int, so the Long releaseCode is narrowed with toInt.
            DBFactory.database.apkDao().save(APKModel(urlPath = apkUri.toString(), versionCode = version.releaseCode.toInt()))
            // The screen call runs on the main thread; nothing happens when no host Activity is
            // held or it is not an UpdateView.
            withContext(Dispatchers.Main) {
                (InAppUpdateActivity.popupHostActivity?.get() as? UpdateView)?.showInstallForUpdate(version.mapToNewVersionModel())
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
