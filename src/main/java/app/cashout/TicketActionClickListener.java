/*
 * Dispatches clicks on the ticket list screen by a kind number fixed at construction. Kinds 0 and
 * 1 switch the tab index and reload, kind 2 resets both segmented selectors and reloads, and kinds
 * 3 to 6 request a report for a fixed index. Any other kind starts a barcode scan, but only after
 * checking for a camera and the camera permission. Each branch works directly on the fragment's
 * binding, filters and view model, so the fragment's view must be bound when a click arrives.
 */
package app.cashout;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.navigation.MainNavigator;
import androidx.core.content.ContextCompat;
import app.ui.util.ViewUtilsKt2;

import be.evvaria.meridianbet.common.R;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

public final class TicketActionClickListener implements View.OnClickListener {
    public final int kind;
    public final EvtaVioFragment fragment;

    public TicketActionClickListener(EvtaVioFragment evtaVioFragment, int kind) {
        this.kind = kind;
        this.fragment = evtaVioFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EvtaVioFragment fragment = this.fragment;
                // Hides the main layout and clears adapter filters. Only then is tabIndex set to 0
                // and refreshTickets(true) called; kind 1 repeats the same steps with index 1.
                fragment.binding.mainLayout.setVisibility(View.GONE);
                fragment.resetAdapterFilters();
                fragment.tabIndex = 0;
                fragment.refreshTickets(true);
                return;
            }
            case 1: {
                EvtaVioFragment fragment = this.fragment;
                fragment.binding.mainLayout.setVisibility(View.GONE);
                fragment.resetAdapterFilters();
                fragment.tabIndex = 1;
                fragment.refreshTickets(true);
                return;
            }
            case 2: {
                EvtaVioFragment fragment = this.fragment;
                fragment.updateEmptyText(0);
                fragment.resetAdapterFilters();
                ((SegmentedButtonGroup) fragment.binding.groupVerification1).setPosition(0, false);
                ((SegmentedButtonGroup) fragment.binding.imageViewVerification2).setPosition(0, false);
                ViewUtilsKt2.setVisibleOrGone((SegmentedButtonGroup) fragment.binding.imageViewVerification2, true);
                fragment.tabIndex = 0;
                fragment.refreshTickets(true);
                return;
            }
            case 3: {
                EvtaVioFragment fragment = this.fragment;
                // Kinds 3 to 6 share one pattern: the empty-text index and the report index both
                // equal kind minus 2 (kind 3 gives 1, kind 6 gives 4). The list is emptied before
                // the report is requested with the current status filters.
                fragment.updateEmptyText(1);
                fragment.showEmptyList();
                fragment.getTicketsViewModel().postReportRequest(1, fragment.getStatusFilters());
                return;
            }
            case 4: {
                EvtaVioFragment fragment = this.fragment;
                fragment.updateEmptyText(2);
                fragment.showEmptyList();
                fragment.getTicketsViewModel().postReportRequest(2, fragment.getStatusFilters());
                return;
            }
            case 5: {
                EvtaVioFragment fragment = this.fragment;
                fragment.updateEmptyText(3);
                fragment.showEmptyList();
                fragment.getTicketsViewModel().postReportRequest(3, fragment.getStatusFilters());
                ((SegmentedButtonGroup) fragment.binding.imageViewVerification2).setVisibility(View.GONE);
                return;
            }
            case 6: {
                EvtaVioFragment fragment = this.fragment;
                fragment.updateEmptyText(4);
                fragment.showEmptyList();
                fragment.getTicketsViewModel().postReportRequest(4, fragment.getStatusFilters());
                ((SegmentedButtonGroup) fragment.binding.imageViewVerification2).setVisibility(View.GONE);
                return;
            }
            default: {
                EvtaVioFragment fragment = this.fragment;
                Context context = fragment.getContext();
                PackageManager packageManager;
                // A missing context or package manager counts as having no camera, so the
                // no-camera toast is shown and no scan starts.
                if (!((context == null || (packageManager = context.getPackageManager()) == null) ? false : packageManager.hasSystemFeature("android.hardware.camera"))) {
                    fragment.showToast(fragment.getLocalizedString(R.string.no_camera));
                    return;
                }
                FragmentActivity activity = fragment.getActivity();
                // Zero is PackageManager.PERMISSION_GRANTED. A missing activity counts as not
                // granted, so the permission is requested with request code 88 and this click
                // returns without scanning; the answer arrives in the fragment's permission result
                // callback.
                if (!(activity != null && ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0)) {
                    fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 88);
                    return;
                }
                MainNavigator mainNavigator = fragment.navigationController;
                if (mainNavigator == null) {
                    mainNavigator = null;
                }
                mainNavigator.startBarcodeScan();
                return;
            }
        }
    }
}
