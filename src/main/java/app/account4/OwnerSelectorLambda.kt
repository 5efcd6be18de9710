package app.account4

import androidx.lifecycle.ViewModelStoreOwner

// Supplies the fragment itself as view-model store owner, whatever the kind
class OwnerSelectorLambda(
  val fragment: SearchFragment, val kind: Int
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    return when (kind) {
      0 -> this.fragment
      1 -> this.fragment
      2 -> this.fragment
      3 -> this.fragment
      4 -> this.fragment
      5 -> this.fragment
      6 -> this.fragment
      7 -> this.fragment
      else -> this.fragment
    }
  }
}
