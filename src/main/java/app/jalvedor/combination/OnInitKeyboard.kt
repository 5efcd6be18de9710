/*
 * Carries an InputConnection as a JalveDorAction data value.
 */
package app.jalvedor.combination

import android.view.inputmethod.InputConnection

data class OnInitKeyboard(val inputConnection: InputConnection) : JalveDorAction()
