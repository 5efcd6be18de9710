package qrcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Receives the contents read by the barcode scanner and hands them to whoever observes them.
 */
class QrCodeViewModel : ViewModel() {
    val scannedCode = MutableLiveData<String>()

    fun onCodeScanned(code: String) {
        scannedCode.value = code
    }
}
