package jalsano

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.JalsaNoUI
import app.fragment.GamesCallbackHandler
import app.donation.ui.UiItemDiffCallback
import app.cashout.ActionClickListener
import app.header.databinding.CardRowBinding
import app.imageloader.ImageLoader
import co.codemind.meridianbet.pe.R

class JalsaNoAdapter(val listener: GamesCallbackHandler) :
    ListAdapter<JalsaNoUI, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = UiItemDiffCallback<JalsaNoUI>(23)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates the row without attaching it; RecyclerView attaches it itself.
        val view: View = de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2.b(
            parent,
            R.layout.row_virtual_game,
            parent,
            false
        )
        // Id of the view currently being looked up, reported if it is missing
        var missingId = R.id.image_view_icon
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_icon)
        if (imageView != null) {
            missingId = R.id.text_view_game_name
            val textView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_game_name)
            if (textView != null) {
                val layout = view as ConstraintLayout
                val binding = CardRowBinding(layout, imageView, textView, 12)
                return VirtualGameViewHolder(this, binding)
            }
        }
        // Thrown when the layout lacks a required child; missingId names the first view not found.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VirtualGameViewHolder
        val item = getItem(position)
        val binding = viewHolder.binding
        val adapter = viewHolder.adapter
        binding.textView.text = item.name
        // Uses the first image typed DEFAULT_THUMBNAIL; if none exists a null url is passed to the
        // loader.
        val thumbnail = item.images.firstOrNull { it.type == "DEFAULT_THUMBNAIL" }
        ImageLoader.get().load(thumbnail?.url).into(binding.imageView, null)
        // A new listener is set on every bind so a recycled row always acts on its current item.
        binding.rootLayout.setOnClickListener(ActionClickListener(15, adapter, item))
    }
}
