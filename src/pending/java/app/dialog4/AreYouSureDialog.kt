package app.dialog4

// Left out of AreYouSureDialog (src/main/java/app/dialog4/AreYouSureDialog.kt): an unread member whose
// type, i40.BindingClickListener (an R8-merged listener), exists nowhere in the tree.

import i40.BindingClickListener

    private var listener: BindingClickListener? = null
