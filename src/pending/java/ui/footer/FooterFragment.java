/*
 * Runs the chat input footer: an input field with send, cancel, speech-send and attach buttons,
 * hidden typing-indicator and avatar views, and an attachment menu whose items follow the
 * configured attachment types. Picker requests pass through checkStoragePermission, which either
 * opens the matching picker or requests permissions under the same request code.
 * onRequestPermissionsResult then reopens the picker for that code, and pendingAttachmentRequest
 * carries a filtered picker's key across the round trip. Documents, audio and visual media return
 * through documentPicker, and camera shots through cameraLauncher, with photoUri and photoPath set
 * before the launch. A FooterPresenter is linked to the fragment in onCreateView and unlinked in
 * onDestroyView.
 */
package ui.footer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.h1_2;

import app.payment.rows.AutocompleteTextWatcher;
import app.support.AnalyticsLogger;

import co.codemind.meridianbet.pe.R;

import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import oracle.cloud.bots.mobile.ui.fragment.footer.VisualizerView;

public class FooterFragment extends base.BaseFragment2 implements FooterContract {
    public EditText inputField;
    public ImageButton attachButton;
    public ImageButton sendButton;
    public ImageView dummyUserAvatar;
    public LinearLayout firstBubble, middleBubble, lastBubble, typingMessageSection;
    /**
     * Content URI handed to the camera app as its output target; it is set only after the image
     * file was created.
     */
    public Uri photoUri;
    public Button retryButton;
    public ConstraintLayout footerLayout, typingIndicatorLayout, speechVisualizerLayout, typingMessageLayout;
    /**
     * Text put back into the input field by onCreateView; because the instance is retained, it can
     * outlive a view rebuild.
     */
    public String pendingMessage;
    public PopupMenu attachMenu;
    public ImageButton cancelButton, speechSendButton;
    public FooterPresenter presenter;
    /**
     * Set by the response to request 380 when the first result is denied or missing; on API 31 and
     * up, the 378 response starts speech only once this is true.
     */
    public boolean audioPermissionAsked;
    public launcher.ResultLauncher cameraLauncher;
    /**
     * Absolute path of the latest camera file with a "file:" prefix, written by createImageFile.
     */
    public String photoPath;
    public launcher.ResultLauncher documentPicker;
    public Bitmap thumbnail;
    /**
     * Keyed by attachment request; each value is a space-separated list of file extensions, or "*"
     * for any type, and is read by openFilePicker.
     */
    public final HashMap acceptedTypesByRequest = new HashMap();
    /**
     * Uses the same keys as acceptedTypesByRequest; the value is copied into activeRequestCode
     * when that picker opens.
     */
    public final HashMap requestCodesByRequest = new HashMap();
    public media.MediaInfo mediaInfo;
    /**
     * Stays -1 until openFilePicker runs; afterwards it holds the code of the last filtered pick.
     */
    public int activeRequestCode = -1;
    public LocationManager locationManager;
    /**
     * Key of a filtered picker to reopen after a storage grant; 0 means none, so the 566 response
     * falls back to the plain document picker.
     */
    public int pendingAttachmentRequest;
    public TextView typingText;
    public ShapeableImageView dummyBotAvatar;
    public FrameLayout agentInitialsAvatar;
    /**
     * Replaced by each showUploadProgressDialog call; the previous reference is overwritten.
     */
    public Dialog uploadDialog;

    // Opens the picker for the request code if storage/media access is granted, otherwise asks for it
    public static void checkStoragePermission(FooterFragment fragment, int requestCode, int pendingRequest) {
        // From API 33, READ_EXTERNAL_STORAGE gives way to per-media permissions, so this branch
        // checks those and always returns; lower levels fall through to the single storage
        // permission below.
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            switch (requestCode) {
                // Access counts as present with full video, audio and image access, or with audio
                // plus the user-selected visual subset; a request is made only when hasPermissions
                // reports neither set.
                case 566: {
                    if (!fragment.hasPermissions(new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES"}) && !fragment.hasPermissions(new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"})) {
                        // A pendingRequest of -1 means a plain document pick, so the pending value
                        // is reset to 0; any other value is remembered for reopening the filtered
                        // picker after the grant.
                        if (pendingRequest != -1) {
                            fragment.pendingAttachmentRequest = pendingRequest;
                        } else {
                            fragment.pendingAttachmentRequest = 0;
                        }
                        // On API 34 and up the request also offers the user-selected visual
                        // subset, so partial photo access is an accepted answer.
                        if (sdkInt >= 34) {
                            fragment.requestPermissions(new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"}, requestCode);
                            return;
                        }
                        fragment.requestPermissions(new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES"}, requestCode);
                        return;
                    }
                    // With access present, -1 opens the unfiltered document picker and any other
                    // value opens openFilePicker for that key.
                    if (pendingRequest == -1) {
                        fragment.openDocumentPicker();
                        return;
                    }
                    fragment.openFilePicker(pendingRequest);
                    return;
                }
                // Audio is chosen through a PICK intent on the external audio collection and
                // delivered to the same documentPicker launcher as documents.
                case 567: {
                    if (fragment.hasPermissions(new String[]{"android.permission.READ_MEDIA_AUDIO"})) {
                        final Intent audioIntent = new Intent("android.intent.action.PICK", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                        fragment.documentPicker.launch(audioIntent);
                        return;
                    }
                    fragment.requestPermissions(new String[]{"android.permission.READ_MEDIA_AUDIO"}, requestCode);
                    return;
                }
                // Images and video count as accessible with both full permissions, or with the
                // user-selected subset alone.
                case 568: {
                    if (!fragment.hasPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}) && !fragment.hasPermissions(new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED"})) {
                        if (sdkInt >= 34) {
                            fragment.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"}, requestCode);
                            return;
                        }
                        fragment.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}, requestCode);
                        return;
                    }
                    fragment.openVisualMediaPicker();
                    return;
                }
                // Unknown request codes do nothing on API 33 and above.
                default:
                    return;
            }
        }
        // Below API 33, one permission covers all three pickers.
        if (fragment.hasPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
            switch (requestCode) {
                case 566: {
                    if (pendingRequest == -1) {
                        fragment.openDocumentPicker();
                        return;
                    }
                    fragment.openFilePicker(pendingRequest);
                    return;
                }
                case 567: {
                    final Intent audioIntent = new Intent("android.intent.action.PICK", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                    fragment.documentPicker.launch(audioIntent);
                    return;
                }
                case 568: {
                    fragment.openVisualMediaPicker();
                    return;
                }
                default:
                    return;
            }
        }
        // Storage is not held, so the pending key is stored as in the 566 branch. The request goes
        // out with the caller's code, which onRequestPermissionsResult later matches. Here any
        // code is requested, including codes the switches above ignore.
        if (pendingRequest != -1) {
            fragment.pendingAttachmentRequest = pendingRequest;
        } else {
            fragment.pendingAttachmentRequest = 0;
        }
        fragment.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, requestCode);
    }

    /**
     * Anchors to the activity's content view, so an attached activity is required; resourceId is a
     * string resource.
     */
    public final void showSnackbar(final int resourceId) {
        Snackbar.make(requireActivity().findViewById(android.R.id.content), resourceId, Snackbar.LENGTH_SHORT).show();
    }

    public final void openFilePicker(int requestCode) {
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        String stringExtra = (String) this.acceptedTypesByRequest.get(requestCode);
        int o = (Integer) this.requestCodesByRequest.get(requestCode);
        List<String> listOfAllowedExtensions = new ArrayList(Arrays.asList(stringExtra.split(" ")));
        List<String> listOfAllowedChooserType = new ArrayList();
        String[] arrayOfAllowedTypes = new String[0];
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        // Holds 1 while every extension is filtered; it becomes 0 as soon as a "*" entry is seen,
        // which also stops the loop.
        int n2 = 1;
        for (String value: listOfAllowedExtensions) {
            if (value.equalsIgnoreCase("*")) {
                n2 = 0;
                break;
            }
            listOfAllowedChooserType.add(singleton.getMimeTypeFromExtension(value));
        }
        arrayOfAllowedTypes = listOfAllowedChooserType.toArray(new String[listOfAllowedChooserType.size()]);
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        if (n2 != 0) {
            intent.putExtra("android.intent.extra.MIME_TYPES", arrayOfAllowedTypes);
        }
        // Recorded before the resolve check, so it changes even when no picker app is found and
        // nothing launches.
        this.activeRequestCode = o;
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            documentPicker.launch(intent);
        }
    }

    /**
     * Plays one pulse on a typing-indicator view: alpha rises from 0.1 to 0.4 over 500 ms after
     * loaderDelay, then falls back over the next 500 ms. With loaderDelay 250, the rise runs from
     * 250 to 750 ms and the fall from 750 to 1250 ms. Different delays stagger several views. The
     * listener receives this fragment and the view.
     */
    public final void animateTypingBubble(int loaderDelay, View messageLoader) {
        Animation fadeIn = new AlphaAnimation(0.1f, 0.4f);
        fadeIn.setInterpolator(new LinearInterpolator());
        fadeIn.setStartOffset((long)loaderDelay);
        fadeIn.setDuration(500L);
        Animation fadeOut = new AlphaAnimation(0.4f, 0.1f);
        fadeOut.setInterpolator(new LinearInterpolator());
        fadeOut.setStartOffset((long)(loaderDelay + 500));
        fadeOut.setDuration(500L);
        // false lets each child keep its own interpolator instead of sharing one.
        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fadeIn);
        animation.addAnimation(fadeOut);
        animation.setAnimationListener(new ContinuationFlow(this, messageLoader));
        messageLoader.startAnimation(animation);
    }

    /**
     * Sets the same string as tooltip and accessibility description; View.setTooltipText exists
     * only from API 26, so older levels go through config.ConfigHolder.setTooltip.
     */
    public final void setButtonDescription(int contentDescriptionBase, View buttonView) {
        if (Build.VERSION.SDK_INT >= 26) {
            buttonView.setTooltipText(this.getString(contentDescriptionBase));
        } else {
            config.ConfigHolder.setTooltip(buttonView, this.getString(contentDescriptionBase));
        }
        buttonView.setContentDescription(this.getString(contentDescriptionBase));
    }


    /**
     * Creates the target file first, then exposes it through a content URI and launches the
     * camera. A failure in either step logs under tag "a" when ERROR is loggable, and shows the
     * same snackbar. Nothing happens if no camera app resolves the intent.
     */
    public final void dispatchTakePictureIntent() {
        final Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (takePictureIntent.resolveActivity(this.requireActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = this.createImageFile();

            } catch (IOException ex) {
                if (Log.isLoggable("a", Log.ERROR)) {
                    Log.e("a", "Error in saving the file: " + ex.getMessage());
                }
                this.showSnackbar(R.string.odaas_error_in_capturing_photo);
            }
            // photoFile stays null after a failed creation, which skips the launch.
            if (photoFile != null) {
                try {
                    this.photoUri = FileProvider.d(this.requireActivity(), requireContext().getPackageName() + ".ODAAS_FILE_PROVIDER", photoFile);
                    // "output" is MediaStore.EXTRA_OUTPUT, so the camera writes the full image to
                    // photoUri instead of returning a small bitmap.
                    takePictureIntent.putExtra("output", this.photoUri);
                    this.cameraLauncher.launch(takePictureIntent);
                } catch (Exception ex2) {
                    if (Log.isLoggable("a", Log.ERROR)) {
                        Log.e("a", "Error in accessing the file: " + ex2.getMessage());
                    }
                    this.showSnackbar(R.string.odaas_error_in_capturing_photo);
                }
            }
        }
    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory. Its name joins the prefix, a
     * yyyyMMdd_HHmmss timestamp in the default locale, and a unique suffix added by
     * createTempFile. Throws IOException if the file cannot be created; getActivity must not be
     * null here.
     */
    public final File createImageFile() throws IOException {
        final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        final String imageFileName = "ODAAS_IMG_" + timeStamp + "_";
        final File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        final File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        this.photoPath = "file:" + imageFile.getAbsolutePath();
        return imageFile;
    }

    /**
     * Shows a modal progress dialog with no title; because setCancelable(false) ignores back
     * presses, it stays up until uploadDialog is dismissed.
     */
    public final void showUploadProgressDialog() {
        this.uploadDialog = new Dialog(this.requireContext());
        final View view = ((LayoutInflater) this.requireActivity().getSystemService("layout_inflater")).inflate(R.layout.file_upload_progress_dialog, (ViewGroup) null);
        // 1 is Window.FEATURE_NO_TITLE; window features must be requested before setContentView.
        this.uploadDialog.requestWindowFeature(1);
        this.uploadDialog.setContentView(view);
        this.uploadDialog.setCancelable(false);
        this.uploadDialog.create();
        this.uploadDialog.show();
    }

    /**
     * The manager is fetched once and then reused. One listener is registered on both the GPS and
     * network providers with 0 ms and 0 m thresholds, so it receives every fix either provider
     * reports. In this file it is called after the location permission is granted.
     */
    public final void startLocationUpdates() {
        if (this.locationManager == null) {
            this.locationManager = (LocationManager) this.getActivity().getSystemService("location");
        }
        final FooterLocationListener locationListener = new FooterLocationListener(this);
        this.locationManager.requestLocationUpdates("gps", 0L, 0.0f, locationListener);
        this.locationManager.requestLocationUpdates("network", 0L, 0.0f, locationListener);
    }

    public final void openVisualMediaPicker() {
        final Intent openImageDocumentIntent = new Intent("android.intent.action.GET_CONTENT");
        openImageDocumentIntent.addCategory("android.intent.category.OPENABLE");
        openImageDocumentIntent.setType("image/*");
        openImageDocumentIntent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
        if (openImageDocumentIntent.resolveActivity(this.requireActivity().getPackageManager()) != null) {
            this.documentPicker.launch(openImageDocumentIntent);
        }
    }

    /**
     * Unfiltered document picker, used when no filtered key is pending; it does nothing when no
     * app handles OPEN_DOCUMENT.
     */
    public final void openDocumentPicker() {
        final Intent openDocumentIntent = new Intent("android.intent.action.OPEN_DOCUMENT");
        openDocumentIntent.addCategory("android.intent.category.OPENABLE");
        openDocumentIntent.setType("*/*");
        if (openDocumentIntent.resolveActivity(this.requireActivity().getPackageManager()) != null) {
            this.documentPicker.launch(openDocumentIntent);
        }
    }

    /**
     * Each request code reopens the action that asked for it. A first grant result of 0 means
     * granted, and an empty array counts as a denial. Codes 566 and 568 recheck the actual
     * permission state instead of grantResults, so a partial grant such as the user-selected
     * visual subset still opens the picker.
     */
    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            case 380: {
                // Denied or empty: remember that the audio prompt was shown, and still start
                // recognition if RECORD_AUDIO is held.
                if (grantResults.length <= 0 || grantResults[0] != 0) {
                    this.audioPermissionAsked = true;
                    if (this.hasPermissions(new String[]{"android.permission.RECORD_AUDIO"})) {
                        this.presenter.startSpeechRecognition();
                    }
                    return;
                }
                if (this.hasPermissions(new String[]{"android.permission.RECORD_AUDIO"})) {
                    this.presenter.startSpeechRecognition();
                    return;
                }
                break;
            }
            case 378: {
                if (grantResults.length <= 0 || grantResults[0] != 0) {
                    this.showSnackbar(R.string.odaas_require_audio_recording_permission);
                    return;
                }
                // From API 31, speech starts here only after the 380 response has set
                // audioPermissionAsked; earlier levels start at once.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (this.audioPermissionAsked) {
                        this.presenter.startSpeechRecognition();
                        return;
                    }
                    return;
                } else {
                    this.presenter.startSpeechRecognition();
                    return;
                }
            }
            case 567: {
                if (grantResults.length <= 0 || grantResults[0] != 0) {
                    this.showSnackbar(R.string.odaas_require_storage_access_permission);
                    return;
                }
                // Same audio PICK intent that checkStoragePermission launches once access is
                // confirmed.
                final Intent audioIntent = new Intent("android.intent.action.PICK", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                this.documentPicker.launch(audioIntent);
                return;
            }
            case 566: {
                if (!this.hasPermissions(new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES"}) && !this.hasPermissions(new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"}) && !this.hasPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
                    this.showSnackbar(R.string.odaas_require_storage_access_permission);
                    return;
                }
                // A nonzero key, stored by checkStoragePermission, reopens that filtered picker.
                // The key is then reset so a later grant opens the plain picker.
                final int pendingAttachmentRequest = this.pendingAttachmentRequest;
                if (pendingAttachmentRequest != 0) {
                    this.openFilePicker(pendingAttachmentRequest);
                    this.pendingAttachmentRequest = 0;
                    return;
                }
                this.openDocumentPicker();
                return;
            }
            case 568: {
                if (!this.hasPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}) && !this.hasPermissions(new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED"}) && !this.hasPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
                    this.showSnackbar(R.string.odaas_require_storage_access_permission);
                    return;
                }
                this.openVisualMediaPicker();
                return;
            }
            // The location and camera responses look only at the first grant result.
            case 230: {
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    this.startLocationUpdates();
                    return;
                }
                this.showSnackbar(R.string.odaas_require_location_permission);
                return;
            }
            case 495: {
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    this.dispatchTakePictureIntent();
                    return;
                }
                this.showSnackbar(R.string.odaas_require_camera_permission);
                return;
            }
        }
    }

    /**
     * Hides one attachment menu item by id; attachMenu exists only when onCreateView found
     * attachments enabled.
     */
    public final void hideMenuItem(int value) {
        this.attachMenu.getMenu().findItem(value).setVisible(false);
    }

    /**
     * Returns the footer to typing mode: backgrounds, hint and text color are restored, the speech
     * visualizer and cancel button are hidden, and send is shown. With b false the field is also
     * cleared and focused; with b true the current text stays.
     */
    public final void showTextInput(final boolean b) {
        this.footerLayout.setBackground(this.getContext().getDrawable(R.drawable.odaas_footer_background_layout));
        this.inputField.setBackground(n4_2.y(R.drawable.odaas_footer_edit_text_background, this.getContext()));
        this.inputField.setHint(R.string.odaas_hint_edit_text_user_message);
        this.inputField.setTextColor(AnalyticsLogger.getAttrColor(this.getContext(), R.attr.odaas_attr_on_footer_input_background));
        this.speechVisualizerLayout.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.GONE);
        this.sendButton.setVisibility(View.VISIBLE);
        if (!b) {
            this.inputField.setText((CharSequence) null);
            this.inputField.requestFocus();
        }
    }

    /**
     * Registers both result launchers before inflating, because registerForActivityResult must run
     * before the fragment is started. It then hides the typing-indicator and placeholder avatar
     * views, themes the buttons, wires the listeners, builds the presenter and prepares the
     * attachment menu.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // documentPicker and cameraLauncher share one contract but use separate callbacks, which
        // differ only in the second constructor argument.
        this.documentPicker = this.registerForActivityResult(new h1_2(7), new EidMainFragment(this, 0));
        this.cameraLauncher = this.registerForActivityResult(new h1_2(7), new EidMainFragment(this, 1));
        final View inflate = layoutInflater.inflate(R.layout.fragment_footer, viewGroup, false);
        imaging.ImageLoaderProvider.initialize(this.getContext());
        this.footerLayout = (ConstraintLayout) inflate.findViewById(R.id.odaas_fragment_footer);
        this.speechVisualizerLayout = (ConstraintLayout) inflate.findViewById(R.id.odaas_speech_visualizer_layout);
        this.speechVisualizerLayout.setVisibility(View.GONE);
        View viewById = inflate.findViewById(R.id.odaas_speech_visualizer);
        VisualizerView oracleCloudSpeechV2Visualizer = (VisualizerView) viewById;
        this.typingIndicatorLayout = (ConstraintLayout) inflate.findViewById(R.id.odaas_typing_indicator_parent_layout);
        this.typingIndicatorLayout.setVisibility(View.GONE);
        this.typingMessageSection = (LinearLayout) inflate.findViewById(R.id.odaas_typing_indicator_message_animation_section);
        this.typingMessageSection.setVisibility(View.GONE);
        this.firstBubble = (LinearLayout) inflate.findViewById(R.id.odaas_typing_indicator_first_bubble);
        this.firstBubble.setVisibility(View.GONE);
        this.middleBubble = (LinearLayout) inflate.findViewById(R.id.odaas_typing_indicator_middle_bubble);
        this.middleBubble.setVisibility(View.GONE);
        this.lastBubble = (LinearLayout) inflate.findViewById(R.id.odaas_typing_indicator_last_bubble);
        this.lastBubble.setVisibility(View.GONE);
        this.typingMessageLayout = (ConstraintLayout) inflate.findViewById(R.id.odaas_typing_indicator_message_layout);
        this.typingMessageLayout.setVisibility(View.GONE);
        this.typingText = (TextView) inflate.findViewById(R.id.odaas_typing_indicator_text);
        this.typingText.setVisibility(View.GONE);
        this.retryButton = (Button) inflate.findViewById(R.id.odaas_connection_retry_button);
        this.retryButton.setVisibility(View.GONE);
        this.dummyBotAvatar = (ShapeableImageView) inflate.findViewById(R.id.odaas_dummy_bot_avatar);
        // Rounds all four corners of the bot avatar, using the _4sdp dimension as radius.
        this.dummyBotAvatar.setShapeAppearanceModel(this.dummyBotAvatar.getShapeAppearanceModel().toBuilder().setAllCorners(0, this.getResources().getDimension(R.dimen._4sdp)).build());
        this.dummyBotAvatar.setVisibility(View.GONE);
        inflate.findViewById(R.id.odaas_dummy_agent_name_initials).setVisibility(View.GONE);
        this.agentInitialsAvatar = (FrameLayout) inflate.findViewById(R.id.odaas_dummy_agent_initials_avatar);
        this.agentInitialsAvatar.setVisibility(View.GONE);
        this.dummyUserAvatar = (ImageView) inflate.findViewById(R.id.odaas_dummy_user_avatar);
        this.dummyUserAvatar.setVisibility(View.GONE);

        this.inputField = (EditText) inflate.findViewById(R.id.odaas_footer_input);
        this.inputField.setBackground(n4_2.y(R.drawable.odaas_footer_edit_text_background, this.getContext()));
        (this.speechSendButton = (ImageButton) inflate.findViewById(R.id.odaas_button_speech_send)).setImageTintList(theme.ColorResources.getColorStateList(R.color.odaas_footer_inline_send_button, this.requireContext()));
        this.speechSendButton.setBackground(this.getContext().getDrawable(R.drawable.odaas_inline_send_button_background));
        this.speechSendButton.setVisibility(View.GONE);
        this.attachButton = (ImageButton) inflate.findViewById(R.id.odaas_button_attach);
        this.attachButton.setImageTintList(theme.ColorResources.getColorStateList(R.color.odaas_footer_attach_button_selector, this.requireContext()));
        (this.sendButton = (ImageButton) inflate.findViewById(R.id.odaas_button_send)).setImageTintList(theme.ColorResources.getColorStateList(R.color.odaas_footer_send_button, this.requireContext()));
        this.sendButton.setBackground(this.getContext().getDrawable(R.drawable.odaas_send_button_background));
        this.sendButton.setTag(R.string.odaas_button_tag_send);
        (this.cancelButton = (ImageButton) inflate.findViewById(R.id.odaas_button_cancel)).setVisibility(View.GONE);
        this.cancelButton.setColorFilter(this.getContext().getColor(R.color.odaas_footer_keyboard_background));
        // One listener class serves all four buttons; the index passed with each is the only
        // difference between them.
        this.cancelButton.setOnClickListener(new FlowMapper(this, 0));
        this.speechSendButton.setOnClickListener(new FlowMapper(this, 1));
        this.attachButton.setOnClickListener(new FlowMapper(this, 2));
        this.sendButton.setOnClickListener(new FlowMapper(this, 3));
        this.inputField.addTextChangedListener(new AutocompleteTextWatcher(this, 3));
        // The instance is retained across configuration changes, so fields such as pendingMessage
        // and mediaInfo survive while the view is rebuilt.
        this.setRetainInstance(true);
        final FooterSettings oracleCloudInputFooterViewConfig = new FooterSettings(9, false);
        (this.presenter = new FooterPresenter(oracleCloudInputFooterViewConfig)).view = this;
        new Handler();
        ((FooterSettings) this.presenter.settings).getClass();
        this.presenter.config = config.ConfigHolder.getConfig();
        // The send button starts dimmed and not clickable.
        this.sendButton.setAlpha(0.75f);
        this.sendButton.setClickable(false);
        this.setButtonDescription(R.string.odaas_content_desc_button_send, this.sendButton);
        // Restores unsent text and places the cursor at its end.
        if (!TextUtils.isEmpty(this.pendingMessage)) {
            final String pendingMessage = this.pendingMessage;
            this.inputField.setText(pendingMessage);
            this.inputField.requestFocus();
            if (pendingMessage != null) {
                this.inputField.setSelection(this.inputField.getText().length());
            }
        }
        // With no config or with attachments disabled, the attach button is hidden and attachMenu
        // stays null.
        if (this.presenter.config != null && this.presenter.config.attachmentsEnabled) {
            this.attachMenu = new PopupMenu(this.getContext(), this.attachButton);
            this.attachMenu.inflate(R.menu.odaas_menu_attachment);
            try {
                // PopupMenu shows no icons by default, so reflection finds its private mPopup
                // helper and calls setForceShowIcon(true) on it. Any failure is only printed,
                // which leaves a menu without icons.
                final Field[] declaredFields = this.attachMenu.getClass().getDeclaredFields();
                for (int length = declaredFields.length, i = 0; i < length; ++i) {
                    final Field field = declaredFields[i];
                    if ("mPopup".equals(field.getName())) {
                        field.setAccessible(true);
                        final Object value = field.get(this.attachMenu);
                        Class.forName(value.getClass().getName()).getMethod("setForceShowIcon", Boolean.TYPE).invoke(value, true);
                        break;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            for (final Object s : config.ConfigHolder.getConfig().attachmentTypes) {
            }
            this.setButtonDescription(R.string.odaas_content_desc_button_attach, this.attachButton);

            // Each menu item stays visible only when its type is in the configured list; the
            // capture-photo item also needs the device camera feature.
            final ArrayList attachmentTypes = this.presenter.config.attachmentTypes;
            if (!attachmentTypes.contains(model.AttachmentType.CAMERA)) {
                this.hideMenuItem(R.id.odaas_menuitem_capture_photo);
            } else if (this.requireActivity().getPackageManager() == null || !this.getActivity().getPackageManager().hasSystemFeature("android.hardware.camera")) {
                this.hideMenuItem(R.id.odaas_menuitem_capture_photo);
            }
            if (!attachmentTypes.contains(model.AttachmentType.VISUAL)) {
                this.hideMenuItem(R.id.odaas_menuitem_share_visual);
            }
            if (!attachmentTypes.contains(model.AttachmentType.AUDIO)) {
                this.hideMenuItem(R.id.odaas_menuitem_share_audio);
            }
            if (!attachmentTypes.contains(model.AttachmentType.FILE)) {
                this.hideMenuItem(R.id.odaas_menuitem_share_file);
            }
            if (!attachmentTypes.contains(model.AttachmentType.LOCATION)) {
                this.hideMenuItem(R.id.odaas_menuitem_share_location);
            }
            // Menu item clicks go to CashOutDialog, which receives this fragment.
            this.attachMenu.setOnMenuItemClickListener(new CashOutDialog(this));
            final PopupMenu attachMenu = this.attachMenu;
            if (attachMenu != null) {
                attachMenu.dismiss();
            }
        } else {
            this.attachButton.setVisibility(View.GONE);
        }
        return inflate;
    }

    /**
     * Drops the presenter's links to this fragment and its settings, since the view is gone while
     * the retained instance and its presenter may live on.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.presenter != null) {
            this.presenter.view = null;
            this.presenter.settings = null;
        }
    }

    /**
     * Passes the current mediaInfo, which may be null, to the presenter on every start.
     */
    @Override
    public final void onStart() {
        super.onStart();
        this.presenter.mediaInfo = (this.mediaInfo);
    }
}
