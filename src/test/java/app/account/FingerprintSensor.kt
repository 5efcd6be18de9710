package app.account

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.concurrent.Executor

/**
 * The phone's fingerprint sensor (a device part) under the system's biometric prompt: a prompt waits for [touch],
 * which matches and hands back the CryptoObject the prompt was given, as a device does.
 */
@Implements(BiometricPrompt::class)
class FingerprintSensor {

    @Implementation
    protected fun authenticate(
        crypto: BiometricPrompt.CryptoObject,
        cancel: CancellationSignal,
        executor: Executor,
        callback: BiometricPrompt.AuthenticationCallback
    ) {
        val result = ReflectionHelpers.callConstructor(
            BiometricPrompt.AuthenticationResult::class.java,
            ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto),
            ClassParameter.from(Int::class.javaPrimitiveType, 2)
        )
        waiting = { executor.execute { callback.onAuthenticationSucceeded(result) } }
    }

    companion object {
        private var waiting: (() -> Unit)? = null

        /** A matching finger on the sensor: the waiting prompt succeeds; false when no prompt waits. */
        fun touch(): Boolean = waiting?.also { waiting = null }?.invoke() != null
    }
}
