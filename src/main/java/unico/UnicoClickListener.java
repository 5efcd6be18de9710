/*
 * One click listener class serves four controls of the verification fragment, and the integer
 * passed at construction chooses the branch. Values 0 and 1 toggle the first and second detail
 * sections and swap their arrow icons. Value 2 dismisses the dialog, and any other value starts
 * the document lookup. The toggle branches flip a flag stored on the fragment and set visibility
 * from it, so the flags and views stay in step only while nothing else changes them. The lookup
 * branch needs the camera and storage permissions, and if any is missing it asks the host activity
 * for them.
 */
package unico;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import be.evvaria.meridianbet.common.R;

import app.ui.base.BaseActivity;

import app.ui.binding.FragmentVerificationBinding;

import androidx.core.content.ContextCompat;

import app.ui.util.DialogNavigator;
import app.ui.util.ViewUtilsKt2;

import app.viewmodel.AuthViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final /* synthetic */ class UnicoClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick and never changes after construction.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ UnicoVerificationFragment f$0;

    public /* synthetic */ UnicoClickListener(UnicoVerificationFragment unicoVerificationFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = unicoVerificationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                UnicoVerificationFragment unicoVerificationFragment = this.f$0;
                // Flips the stored state before the views are touched, so visibility and icon both
                // follow the new value. For example, collapsed (false) becomes true, the details
                // become visible and the open arrow is shown.
                boolean expanded = !unicoVerificationFragment.firstSectionExpanded;
                unicoVerificationFragment.firstSectionExpanded = expanded;
                FragmentVerificationBinding fragmentVerificationBinding = unicoVerificationFragment.binding;
                ViewUtilsKt2.setVisibleOrGone((ConstraintLayout) fragmentVerificationBinding.verificationDetails1, expanded);
                fragmentVerificationBinding.imageViewVerification1.setImageResource(unicoVerificationFragment.firstSectionExpanded ? R.drawable.ic_arrow_sidebar_open : R.drawable.ic_arrow_sidebar_close);
                return;
            case 1:
                UnicoVerificationFragment unicoVerificationFragment2 = this.f$0;
                boolean expanded2 = !unicoVerificationFragment2.secondSectionExpanded;
                unicoVerificationFragment2.secondSectionExpanded = expanded2;
                FragmentVerificationBinding fragmentVerificationBinding2 = unicoVerificationFragment2.binding;
                ViewUtilsKt2.setVisibleOrGone((ConstraintLayout) fragmentVerificationBinding2.verificationDetails2, expanded2);
                ((ImageView) fragmentVerificationBinding2.imageViewVerification2).setImageResource(unicoVerificationFragment2.secondSectionExpanded ? R.drawable.ic_arrow_sidebar_open : R.drawable.ic_arrow_sidebar_close);
                return;
            case 2:
                this.f$0.dismiss();
                return;
            default:
                UnicoVerificationFragment unicoVerificationFragment3 = this.f$0;
                // The lookup is only requested when every storage permission is already granted.
                permissionsGranted:
                {
                    // Camera permission is checked first. Without it, control leaves the labelled
                    // block and reaches the permission request below.
                    if (DialogNavigator.hasCameraPermission(unicoVerificationFragment3)) {
                        Iterable iterable;
                        // On API 33 and later, storage access is split into per-media permissions;
                        // older releases use a single read permission.
                        if (Build.VERSION.SDK_INT >= 33) {
                            iterable = CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"});
                        } else {
                            iterable = CollectionsKt.mutableListOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                        }
                        // An empty collection would skip the loop and count as fully granted.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            for (Object permission : iterable) {
                                if (ContextCompat.checkSelfPermission(unicoVerificationFragment3.requireContext(), (String) permission) != 0) {
                                    // Breaking out of the labelled block skips both the lookup and
                                    // the return, so control reaches the permission request.
                                    break permissionsGranted;
                                }
                            }
                        }
                        ((AuthViewModel) unicoVerificationFragment3.getViewModel()).requestLookup("iddocs");
                        return;
                    }
                }
                BaseActivity hostActivity = unicoVerificationFragment3.getHostActivity();
                // With no host activity, nothing is requested and the click has no effect.
                if (hostActivity != null) {
                    ArrayList arrayList = new ArrayList();
                    if (Build.VERSION.SDK_INT >= 33) {
                        arrayList.add("android.permission.READ_MEDIA_IMAGES");
                        arrayList.add("android.permission.READ_MEDIA_VIDEO");
                        arrayList.add("android.permission.READ_MEDIA_AUDIO");
                    } else {
                        arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                    // Camera is always appended. On API 33 the request therefore holds four
                    // permissions, and on older releases it holds two.
                    CollectionsKt.addAll(arrayList, CollectionsKt.listOf("android.permission.CAMERA"));
                    // The activity's permission-result callback receives this request code
                    // together with the result.
                    ActivityCompat.requestPermissions(hostActivity, (String[]) arrayList.toArray(new String[0]), 3223);
                    return;
                }
                return;
        }
    }
}
