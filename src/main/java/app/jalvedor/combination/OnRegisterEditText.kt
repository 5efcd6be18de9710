/*
 * Carries an EditText as a JalveDorAction data value.
 */
package app.jalvedor.combination

import android.widget.EditText

data class OnRegisterEditText(val editText: EditText) : JalveDorAction()
