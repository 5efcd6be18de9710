package com.sdk.getidlib.app.common

import android.content.pm.PackageManager
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * A screen-less fragment that asks the system for one permission (argument "PERMISSION NAME") and tells its listener
 * the answer. A refusal is asked again up to "ATTEMPT_COUNT_MAX" times in all; then the listener hears it refused.
 */
class PermissionRequestFragment : Fragment() {

    /** Told the answer for the permission asked (its manifest name). */
    interface Listener {
        fun permissionGranted(permissionName: String)
        fun permissionDenied(messageDenied: String?, permissionName: String?)
    }

    companion object {
        const val TAG = "PermissionRequestFragment"
    }

    private var listener: Listener? = null
    private var attempts = 0

    private val request = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val permission = permissionName() ?: return@registerForActivityResult
        when {
            granted -> listener?.permissionGranted(permission)
            ++attempts < (arguments?.getInt("ATTEMPT_COUNT_MAX", 1) ?: 1) &&
                shouldShowRequestPermissionRationale(permission) -> askPermission(permission)
            else -> listener?.permissionDenied(null, permission)
        }
    }

    fun setPermissionListener(listener: Listener) {
        this.listener = listener
    }

    private fun permissionName(): String? = arguments?.getString("PERMISSION NAME")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permission = permissionName() ?: return
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            listener?.permissionGranted(permission)
        } else {
            askPermission(permission)
        }
    }

    private fun askPermission(permission: String) {
        request.launch(permission)
    }
}
