package app.ui.cards

// Left out of src/main/java/app/ui/cards/CardListAdapter.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use AddCardRowBinding, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 15-15)
import bindings.AddCardRowBinding

// first commit, lines 113-120
            // getItemViewType never returns 3, so this branch is reachable only if the type
            // mapping is extended.
            3 -> {
                val binding = AddCardRowBinding.inflateChooseAddCard(
                    LayoutInflater.from(parent.context), parent
                )
                MonriAddCardViewHolder(this, binding)
            }
