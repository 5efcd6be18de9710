/*
 * Raises the screen to full manual brightness when the light sensor reports a dark room during a
 * session, and later restores the system setting it saved. Call initSensor before onSessionStart.
 * Each sensor reading updates illuminance and may trigger the boost. While savedBrightness holds a
 * setting, no new boost runs; restoreBrightness clears it. onSessionFinished unregisters the
 * listener and then restores. Every change is gated by shouldControl.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.utils

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.provider.Settings

internal class ScreenBrightnessController(
    private val activity: Activity,
    private val shouldControl: () -> Boolean,
) : SensorEventListener {

    private var sensorManager: SensorManager? = null

    private var lightSensor: Sensor? = null

    private var savedBrightness: ScreenBrightness? = null

    /**
     * Starts at Float.MAX_VALUE so that no boost can happen before the first sensor reading
     * arrives.
     */
    private var illuminance: Float = Float.MAX_VALUE

    fun readSystemBrightness(): ScreenBrightness? {
        val mode = Settings.System.getInt(
            activity.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS_MODE,
            -1,
        )
        val value = Settings.System.getInt(
            activity.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            -1,
        )
        // -1 is the default returned when a setting is absent, so if either setting is missing the
        // result is null.
        return if (mode != -1 && value != -1) {
            ScreenBrightness(mode, value)
        } else {
            null
        }
    }

    fun initSensor() {
        // The cast is nullable, so a missing service leaves both fields null, and the safe calls
        // in register and unregister then do nothing.
        sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        lightSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)
    }

    fun onSessionStart() {
        sensorManager?.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun onSessionFinished() {
        sensorManager?.unregisterListener(this)
        restoreBrightness()
    }

    fun restoreBrightness() {
        // If the boost saved a null reading, savedBrightness stays null and there is nothing to
        // restore.
        if (savedBrightness != null && shouldControl()) {
            applyBrightness(savedBrightness!!)
            savedBrightness = null
        }
    }

    fun onIlluminanceLow() {
        // Compares the sensor's first value against 10. For example, a reading of 5.0 with nothing
        // saved and control enabled switches to manual mode at 255.
        if (savedBrightness == null && illuminance < 10 && shouldControl()) {
            savedBrightness = readSystemBrightness()
            applyBrightness(
                ScreenBrightness(
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
                    255,
                ),
            )
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        ProofaceLogger.instance.logError("ScreenBrightnessController: onAccuracyChanged: sensor: $sensor, accuracy: $accuracy", null)
    }

    override fun onSensorChanged(event: SensorEvent) {
        illuminance = event.values[0]
        onIlluminanceLow()
    }

    fun applyBrightness(brightness: ScreenBrightness) {
        ProofaceLogger.instance.logError("ScreenBrightnessController: changeScreenBrightness: illumination: $illuminance", null)
        Settings.System.putInt(
            activity.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS_MODE,
            brightness.mode,
        )
        Settings.System.putInt(
            activity.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            brightness.value,
        )

        val layoutParams = activity.window.attributes
        // Window brightness is a fraction from 0 to 1: 255 becomes 1.0 and 128 about 0.5.
        layoutParams.screenBrightness = brightness.value / 255f
        activity.window.attributes = layoutParams
    }

    data class ScreenBrightness(val mode: Int, val value: Int)

}
