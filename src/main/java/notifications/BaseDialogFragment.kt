package notifications

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The bottom sheet the popup notification (NotificationDialogFragment) is shown in. */
abstract class BaseDialogFragment : BottomSheetDialogFragment()
