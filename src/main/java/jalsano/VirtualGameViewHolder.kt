package jalsano

import androidx.recyclerview.widget.RecyclerView
import app.header.databinding.CardRowBinding

/** One virtual game tile of JalsaNoAdapter (row_virtual_game: the game's thumbnail and name). */
class VirtualGameViewHolder(
    val adapter: JalsaNoAdapter,
    val binding: CardRowBinding
) : RecyclerView.ViewHolder(binding.root)
