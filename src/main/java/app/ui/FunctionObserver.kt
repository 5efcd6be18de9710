/*
 * Adapts a Kotlin function to a LiveData Observer and passes each value straight to it. Every kind
 * branch does the same thing. Equality and hashing follow the wrapped function, so two observers
 * around the same function count as equal, and removing one with a fresh wrapper matches the
 * registered one.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: (Any?) -> Any?, val kind: Int) : Observer<Any?>, FunctionAdapter {
    /**
     * Defaults kind to 0.
     */
    constructor(function: (Any?) -> Any?) : this(function, 0)

    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                function.invoke(value)
            }
            1 -> {
                function.invoke(value)
            }
            else -> {
                function.invoke(value)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return when(kind) {
            0 -> {
                // Equal only to another Observer that is also a FunctionAdapter whose delegate
                // equals this function; any other object gives false.
                if (other is Observer<*> && other is FunctionAdapter) function == other.functionDelegate else false
            }
            1 -> {
                if (other is Observer<*> && other is FunctionAdapter) function == other.functionDelegate else false
            }
            else -> {
                if (other is Observer<*> && other is FunctionAdapter) function == other.functionDelegate else false
            }
        }
    }

    override fun hashCode(): Int {
        return when(kind) {
            0 -> {
                function.hashCode()
            }
            1 -> {
                function.hashCode()
            }
            else -> {
                function.hashCode()
            }
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when(kind) {
            0 -> {
                function
            }
            1 -> {
                function
            }
            else -> {
                function
            }
        }
    }
}
