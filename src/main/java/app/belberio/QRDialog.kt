package app.belberio

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import java.io.ByteArrayOutputStream

/**
 * Shows the QR code of a crypto deposit address (CryptoDepositDetailsFragment); tapping the code
 * closes the dialog.
 */
class QRDialog : DialogFragment() {

    private var bitmap: Bitmap? = null

    fun setData(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Kept as PNG bytes: the raw 720 by 720 bitmap is too large for the saved state.
        bitmap?.let {
            val out = ByteArrayOutputStream()
            it.compress(Bitmap.CompressFormat.PNG, 100, out)
            outState.putByteArray("qr_bitmap", out.toByteArray())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (bitmap == null) {
            bitmap = savedInstanceState?.getByteArray("qr_bitmap")?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        }
        return ImageView(inflater.context).apply {
            adjustViewBounds = true
            setImageBitmap(bitmap)
            setOnClickListener { dismiss() }
        }
    }
}
