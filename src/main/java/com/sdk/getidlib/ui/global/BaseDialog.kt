package com.sdk.getidlib.ui.global

import androidx.fragment.app.DialogFragment

/**
 * The SDK's dialog base that MessageDialog extends; the first commit's tree does not hold it, so it is written here
 * from its one caller, with nothing MessageDialog does not call.
 */
abstract class BaseDialog : DialogFragment()
