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
import androidx.activity.j_2
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import be.evvaria.distribution.android.ui.model.NewVersionUI
import co.codemind.meridianbet.pe.R
import com.google.firebase.messaging.v_2
import coroutines.CoroutineLauncher
import coroutines.IoScope
import app.crash.CrashHandler
import app.coroutines.SuspendLambdaDispatcher
import util.NotificationHelper
import app.ora.util.OraUtils
import java.io.File
import java.io.Serializable

internal class DownloadAPKService : Service(){

    private lateinit var downloadManager: DownloadManager
    private var isReceiverRegistered: Boolean = false
    private var newVersion: NewVersionUI? = null
    private var isDownloadStarted = false
    private var downloadId: Long = -1
    private val notificationId = 100
    private val scope = OraUtils.eventSink
    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate() {
        super.onCreate()
        try {
            // Failures while launching are only reported, so the service still goes on to set up
            // its notification channel.
            CoroutineLauncher.launch(IoScope.INSTANCE, null, null, SuspendLambdaDispatcher(this, null, 7),3)
        } catch (e: Exception) {
            CrashHandler.report(v_2())
        }
        // Notification channels exist only from API 26; below it the channel setup is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.prepareChannel()
            val channel = NotificationHelper.createChannel()

            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // From API 33 the extra is read through the typed helper; older levels use the deprecated
        // untyped call.
        val item: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.let { j_2.s(it) }
        } else {
            @Suppress("DEPRECATION")
            intent?.getSerializableExtra("NewVersionUI")
        }
        // A missing or wrongly typed extra leaves newVersion null, and no download starts.
        newVersion = item as? NewVersionUI
        val notification = NotificationCompat.Builder(this, "CHANNEL_ID")
            .apply {
                setSmallIcon(R.drawable.ic_launcher_background)
                setContentTitle("Downloading APK..")
                setContentText("Downloading APK..")
            }.build()
        // Promotes the service to the foreground before the download work so it keeps running;
        // this is called even when there is no URL.
        startForeground(notificationId, notification)
        val apkURL = newVersion?.downloadUrl()

        if (apkURL != null) {
            // A missing file name becomes "", so the request gets an empty title and destination
            // name.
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
                // Polling runs on the main looper; each check queries the download provider there.
                handler.post {
                    checkDownloadStatus(handler)
                }
            } catch (e: Exception) {
                CrashHandler.report(v_2(CrashHandler.describe(e.message?:"")))
            }
        }
        // The result comes from Service's default start behaviour, not a chosen restart policy.
        return super.onStartCommand(intent, flags, startId)
    }

    // Keeps only the last path segment so the file lands directly in the downloads folder.
    private fun downloadFileName(name: String): String {
        // For example "builds/app.apk" becomes "app.apk", keeping path segments out of the
        // download directory.
        val baseName = File(name).name
        return if (baseName == "." || baseName == "..") "" else baseName
    }

    // Polls the enqueued download until it has finished or failed.
    private fun checkDownloadStatus(handler: Handler) {
        downloadManager.query(DownloadManager.Query().setFilterById(downloadId)).use { cursor ->
            val status = if (cursor.moveToFirst()) {
                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            } else {
                // A missing row, such as a cancelled or removed download, counts as failed so
                // polling ends.
                DownloadManager.STATUS_FAILED
            }
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                stopSelf()
            } else {
                // Paused, pending and running states are checked again every second until they
                // finish.
                handler.postDelayed({ checkDownloadStatus(handler) }, 1000L)
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

}
