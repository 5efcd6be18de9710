package app.ui.sport

// Left out of src/main/java/app/ui/sport/ClickDispatcher.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use TicketExpandedForShareBinding, setVisibleOrGone, GetIdActivity, SNSApplicantDataFileFieldView, Control, f_2, ..., which exist nowhere in the tree and TicketCallbacks, R, FragmentVideoRecordReviewBinding, LayoutDocumentErrorBordersTooCloseBottomSheetBinding, LayoutDocumentErrorFieldsBottomSheetBinding, LayoutDocumentErrorGeneralBottomSheetBinding, ..., whose part has not joined (src/pending).
// The note at the top of the built class names the roles left out.
// They come back into the class when their part joins.

// first commit, imports (lines 4-49)
import android.view.inputmethod.InputConnection
import app.jalvedor.combination.CombinationAdapter
import app.jalvedor.combination.OnInitKeyboard
import app.jalvedor.combination.OnSelectCombination
import app.cashout.TicketCallbacks
import app.ui.binding.TicketExpandedForShareBinding
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.JalveDorCombinationsUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare
import jalvedor.ticket2.DeleteTicket
import jalvedor.ticket2.TicketAdapter
import jalvedor.ticket2.TurboPayoutTicket
import com.sdk.getidlib.databinding.FragmentVideoRecordReviewBinding
import com.sdk.getidlib.databinding.LayoutDocumentErrorBordersTooCloseBottomSheetBinding
import com.sdk.getidlib.databinding.LayoutDocumentErrorFieldsBottomSheetBinding
import com.sdk.getidlib.databinding.LayoutDocumentErrorGeneralBottomSheetBinding
import com.sdk.getidlib.databinding.LayoutErrorScreenBinding
import com.sdk.getidlib.databinding.LayoutSignatureMissingBottomSheetBinding
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewContract
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.sdk.getidlib.ui.features.photo_document.ImageType
import com.sdk.getidlib.ui.features.photo_document.LibraryDocumentFragment
import com.sdk.getidlib.ui.features.photo_document.PhotoDocumentFragment
import com.sdk.getidlib.ui.features.selfie.SelfieFragment
import com.sdk.getidlib.ui.features.video_recording.VideoRecordingPreviewFragment
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.features.presentation.country.picker.d_2
import com.ixrevan.sns.internal.features.presentation.geo.SNSGeoViewState
import com.ixrevan.sns.internal.features.presentation.restrictions.e_2
import com.ixrevan.sns.internal.features.presentation.status.f_2
import com.ixrevan.sns.internal.features.presentation.verification.SNSVerificationStepViewModel
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.LanguageItemAdapter
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.LanguageSelectionViewModel
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.SNSViewState

// first commit, lines 100-201
            3 -> {
                val action = target as Snackbar
                val undoListener = payload as View.OnClickListener
                // The view that was clicked is handed on unchanged, and may be null.
                Snackbar.a(action, undoListener, v)
            }
            4 -> {
                val v5bind = target as LayoutErrorScreenBinding
                val context = payload as GetIdActivity
                GetIdActivity.p(v5bind, context, v)
            }
            5 -> {
                val inputHintTextView = target as LibraryDocumentFragment
                val imageType = payload as ImageType
                LibraryDocumentFragment.G0(inputHintTextView, imageType, v)
            }
            6 -> {
                val binding = target as LayoutDocumentErrorGeneralBottomSheetBinding
                val fragment = payload as PhotoDocumentFragment
                PhotoDocumentFragment.H0(binding, fragment, v)
            }
            7 -> {
                val binding = target as LayoutDocumentErrorBordersTooCloseBottomSheetBinding
                val fragment = payload as PhotoDocumentFragment
                PhotoDocumentFragment.G0(binding, fragment, v)
            }
            8 -> {
                val binding = target as LayoutDocumentErrorFieldsBottomSheetBinding
                val fragment = payload as PhotoDocumentFragment
                PhotoDocumentFragment.R0(binding, fragment, v)
            }
            9 -> {
                val binding = target as LayoutSignatureMissingBottomSheetBinding
                val fragment = payload as PhotoDocumentFragment
                PhotoDocumentFragment.M0(binding, fragment, v)
            }
            10 -> {
                val binding = target as LayoutDocumentErrorFieldsBottomSheetBinding
                val fragment = payload as SelfieFragment
                SelfieFragment.D0(binding, fragment, v)
            }
            11 -> {
                val binding = target as FragmentVideoRecordReviewBinding
                val videoRecordingPreviewFragment = payload as VideoRecordingPreviewFragment
                VideoRecordingPreviewFragment.H0(binding, videoRecordingPreviewFragment, v)
            }
            12 -> {
                val fragment = target as VideoRecordingPreviewFragment
                val videoRecordingPreviewPresenter =
                    payload as VideoRecordingPreviewContract.Presenter
                VideoRecordingPreviewFragment.F0(fragment, videoRecordingPreviewPresenter, v)
            }
            13 -> {
                val view = target as SNSApplicantDataFileFieldView
                val attachment = payload as SNSApplicantDataFileFieldView.Attachment
                SNSApplicantDataFileFieldView.h(view, attachment, v)
            }
            14 -> {
                val selector = target as d_2
                val country = payload as com.ixrevan.sns.internal.features.presentation.country.a_2
                d_2.a(selector, country, v)
            }
            15 -> {
                val control = target as Control
                val errorScreen = payload as com.ixrevan.sns.internal.features.presentation.error.b_2
                com.ixrevan.sns.internal.features.presentation.error.b_2.a(control, errorScreen, v)
            }
            16 -> {
                val buttonSpec = target as SNSGeoViewState.ButtonSpec
                val geoScreen = payload as com.ixrevan.sns.internal.features.presentation.geo.b_2
                com.ixrevan.sns.internal.features.presentation.geo.b_2.a(buttonSpec, geoScreen, v)
            }
            17 -> {
                val restrictionsScreen = target as com.ixrevan.sns.internal.features.presentation.restrictions.d_2
                val restrictionsButton = payload as e_2.a_2
                com.ixrevan.sns.internal.features.presentation.restrictions.d_2.a(restrictionsScreen, restrictionsButton, v)
            }
            18 -> {
                val statusScreen = target as com.ixrevan.sns.internal.features.presentation.status.b_2
                val status = payload as f_2
                com.ixrevan.sns.internal.features.presentation.status.b_2.a(statusScreen, status, v)
            }
            19 -> {
                val statusScreen = target as com.ixrevan.sns.internal.features.presentation.status.b_2
                val status = payload as f_2.f_3
                com.ixrevan.sns.internal.features.presentation.status.b_2.a(statusScreen, status, v)
            }
            20 -> {
                val supportItem = target as com.ixrevan.sns.internal.features.presentation.support.b_2.a_2
                val supportScreen = payload as com.ixrevan.sns.internal.features.presentation.support.a_2
                com.ixrevan.sns.internal.features.presentation.support.a_2.a(supportItem, supportScreen, v)
            }
            21 -> {
                val verificationScreen = target as com.ixrevan.sns.internal.features.presentation.verification.a_2
                val step = payload as SNSVerificationStepViewModel.e_2.c_2
                com.ixrevan.sns.internal.features.presentation.verification.a_2.a(verificationScreen, step, v)
            }
            22 -> {
                val state = target as LanguageItemAdapter
                val viewState = payload as LanguageSelectionViewModel.ViewState.Language
                LanguageItemAdapter.LanguageItemViewHolder.a(state, viewState, v)
            }

// first commit, lines 203-267
                val stateWithVideo = target as SNSViewState.StateWithVideo
                val fragment = payload as SNSVideoIdentFragment
                SNSVideoIdentFragment.F0(stateWithVideo, fragment, v)
            }
            24 -> {
                val itemuibinding = target as TicketAdapter
                val TicketUI = payload as TicketUI
                // Asks the adapter's listener to delete the ticket, identified only by its
                // ticketId.
                itemuibinding.scrollToItemListener(DeleteTicket(TicketUI.ticketId))
            }
            25 -> {
                val classes = target as TicketExpandedView
                val classes1 = payload as TicketExpandedBinding
                // The flag is flipped first, and both the visibility and the arrow below read the
                // new value, so they stay in step.
                classes.expandDetails = !classes.expandDetails
                // Details are shown when expanded and gone otherwise; the up arrow marks expanded.
                classes1.detailsLayout.setVisibleOrGone(classes.expandDetails)
                classes1.arrowImage.setImageDrawable(
                    classes.context.getDrawable(
                        if (classes.expandDetails) {
                            R.drawable.ic_triangle_green_up
                        } else {
                            R.drawable.ic_triangle_green_down
                        }
                    )
                )
            }
            26 -> {
                val viewNull = target as TicketCallbacks
                val updateTicket = payload as TicketUI
                // Sends a turbo payout request carrying the whole ticket to the callback.
                viewNull(TurboPayoutTicket(updateTicket))
            }
            27 -> {
                val classes = target as TicketExpandedViewForShare
                val classes1 = payload as TicketExpandedForShareBinding
                // Same toggle as the expanded ticket view, applied to the share layout binding.
                classes.expandDetails = !classes.expandDetails
                classes1.detailsLayout.setVisibleOrGone(classes.expandDetails)
                classes1.arrowImage.setImageDrawable(
                    classes.context.getDrawable(
                        if (classes.expandDetails) {
                            R.drawable.ic_triangle_green_up
                        } else {
                            R.drawable.ic_triangle_green_down
                        }
                    )
                )
            }
            28 -> {
                val adapter = target as CombinationAdapter
                val inputConnection = payload as InputConnection
                // Hands the input connection to the adapter's callback so the keyboard can attach
                // to it.
                adapter.callback(OnInitKeyboard(inputConnection))
            }
            else -> {
                // Every kind not listed above, including 29 and any negative value, falls through
                // to combination selection.
                val adapter = target as CombinationAdapter
                val jalvedorCombinationsUI = payload as JalveDorCombinationsUI
                // Only the combinations list is forwarded, not the whole UI model.
                adapter.callback(OnSelectCombination(jalvedorCombinationsUI.combinations))

// first commit, imports that only the blocks above use (lines 11,48)
import app.ui.binding.TicketExpandedBinding
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.SNSVideoIdentFragment
