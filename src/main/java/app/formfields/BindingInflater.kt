/*
 * Exposes the generated form-field item binding's inflate function as a plain function value.
 */
package app.formfields

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sdk.getidlib.databinding.RecyclerFormFieldItemBinding

object BindingInflater {
    val inflater: (LayoutInflater, ViewGroup?, Boolean) -> RecyclerFormFieldItemBinding =
        RecyclerFormFieldItemBinding::inflate
}
