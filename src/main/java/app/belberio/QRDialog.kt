package app.belberio

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment

/**
 * Shows the QR code of a crypto deposit address (CryptoDepositDetailsFragment); tapping the code
 * closes the dialog.
 */
class QRDialog : DialogFragment() {

    private var bitmap: Bitmap? = null

    fun setData(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ImageView(inflater.context).apply {
            adjustViewBounds = true
            setImageBitmap(bitmap)
            setOnClickListener { dismiss() }
        }
    }
}
