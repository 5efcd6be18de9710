package com.sdk.getidlib.utils

import android.content.Context
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.DateFormat
import java.util.Date

class Logger(val context: Context) {
    private var buffer: BufferedWriter? = null

    fun startLog() {
        // Returns early with no writer whenever Log.txt already exists, so appendLog then writes
        // nothing.
        val logPath = context.getExternalFilesDir(null)
        val logFile = File(logPath, "Log.txt")

        if (!logFile.exists()) {
            try {
                logFile.createNewFile()
                // Opens in append mode; the buffer is flushed only by endLog's close.
                buffer = BufferedWriter(FileWriter(logFile, true))
                appendLog("========== ${DateFormat.getDateTimeInstance().format(Date())} ===========")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun appendLog(text: String) {
        try {
            buffer?.let {
                it.append(text)
                it.newLine()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    fun endLog() {
        appendLog("========== end ===========")
        // Leaves the buffer set after closing, so later appends throw IOException, which is caught
        // and printed.
        buffer?.close()
    }
}
