/*
 * Wraps a plain (Any?) -> Unit function as an androidx Observer and passes each onChanged value
 * straight to that function.
 */
package be.evvaria.meridianbet.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer adapter that counts as equal to any other adapter wrapping the same function.
internal class HomeActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Both type checks are required because getFunctionDelegate exists only on
        // FunctionAdapter, and the other object must also be an Observer.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Hashes the same function that equals compares, so adapters that are equal also share a hash
     * code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
