/*
 * Shows a list of JalsaNoUI items as rows with a name and a thumbnail, and hands a tapped item to
 * the listener passed in. ListAdapter diffs each submitted list with diffCallback.
 * onCreateViewHolder inflates row_virtual_game, finds its two child views and wraps them in a
 * CardRowBinding held by a VirtualGameViewHolder. onBindViewHolder then fills that binding from
 * the item at the position.
 */
package jalsano

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.JalsaNoUI
import app.donation.ui.UiItemDiffCallback
import app.header.databinding.CardRowBinding
import com.bumptech.glide.Glide
import co.codemind.meridianbet.pe.R

/**
 * listener gets the bound item when its row's root view is clicked; bind reads it back through the
 * holder's adapter reference.
 */
class JalsaNoAdapter(val listener: (JalsaNoUI) -> Unit) :
    ListAdapter<JalsaNoUI, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        // UiItemDiffCallback compares Any; type 23 casts both items to JalsaNoUI.
        @Suppress("UNCHECKED_CAST")
        val diffCallback = UiItemDiffCallback(23) as DiffUtil.ItemCallback<JalsaNoUI>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.row_virtual_game,
            parent,
            false
        )
        // Id of the view currently being looked up, reported if it is missing
        var missingId = R.id.image_view_icon
        // missingId is updated before each lookup, so the exception names the first view that was
        // not found.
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
        // Reached only when a lookup returns null; for example, with the icon found but the name
        // view missing, the message names text_view_game_name.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns nothing but VirtualGameViewHolder.
        val viewHolder = holder as VirtualGameViewHolder
        val item = getItem(position)
        val binding = viewHolder.binding
        val adapter = viewHolder.adapter
        binding.textViewTitle.text = item.name
        // Picks the first image whose type is "DEFAULT_THUMBNAIL"; if there is none, a null url is
        // passed to Glide.
        val thumbnail = item.images.firstOrNull { it.type == "DEFAULT_THUMBNAIL" }
        Glide.with(binding.imageViewCheckbox).load(thumbnail?.url).into(binding.imageViewCheckbox)
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        binding.rootView.setOnClickListener { adapter.listener(item) }
    }
}
