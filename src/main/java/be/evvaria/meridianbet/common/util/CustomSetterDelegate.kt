/*
 * Delegates a property to a stored value: reads return it, and writes assign it directly and, only
 * if that throws, retry in a main-dispatcher coroutine of the given scope.
 */
package be.evvaria.meridianbet.common.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomSetterDelegate<T>(
    var value: T,
    private val coroutineScope: CoroutineScope
) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        try {
            this.value = newValue
        } catch (e: Exception) {
            // The retry runs later, so reads before it still see the old value.
            coroutineScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.Main) {
                    this@CustomSetterDelegate.value = newValue
                }
            }
        }
    }
}
