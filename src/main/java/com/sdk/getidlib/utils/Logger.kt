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
        // Log.txt is created on the first run (createNewFile leaves an existing file as it is);
        // every run opens the writer, so later runs append to it.
        val logPath = context.getExternalFilesDir(null)
        val logFile = File(logPath, "Log.txt")

        run {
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
