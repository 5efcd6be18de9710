/*
 * Builds the holder for the left menu layout: inflate inflates it detached, optionally attaches
 * it, and hands the root to bind. bind walks nineteen child ids in a fixed order inside a labelled
 * block. The two header containers are passed on to their own binding classes, and every other
 * view is stored as found. The first id that yields no view breaks out of the block, and the code
 * after it throws with that id's resource name. The one-argument inflate is a shortcut with no
 * parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding of fragment_left_menu, the left navigation menu (LeftMenuFragment): the guest and
 * logged-in headers (included layouts), the menu and language lists, and the bottom rows
 * (language, settings, help, chat, Oracle chat, Viber).
 */
public final class ExclusionBinding implements ViewBinding {
    /**
     * Private, so getRoot is the only way to reach the root.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * A nested binding rather than a view, built by passing the child found under
     * top_layout_not_logged_in to LeftMenuTopNotLoggedInBinding.bind.
     */
    @NonNull
    public final LeftMenuTopNotLoggedInBinding topLayoutNotLoggedIn;
    @NonNull
    public final LeftMenuTopLoggedInBinding topLayoutLoggedIn;
    @NonNull
    public final LinearLayout centralLayout;
    @NonNull
    public final RecyclerView recyclerViewLeftItems;
    @NonNull
    public final RecyclerView recyclerViewLanguages;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * bind assigns whatever view carries card_view_language to a FrameLayout variable, so a view
     * of another kind fails with ClassCastException at that assignment.
     */
    @NonNull
    public final FrameLayout cardViewLanguage;
    @NonNull
    public final ImageView imageViewLanguage;
    @NonNull
    public final View viewClickableLanguage;
    @NonNull
    public final LinearLayout viewSettings;
    @NonNull
    public final TextView settingsLabel;
    @NonNull
    public final LinearLayout buttonHelp;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final LinearLayout buttonChat;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final LinearLayout buttonChatOracle;
    @NonNull
    public final TextView tvChatOracle;
    @NonNull
    public final LinearLayout buttonViber;
    @NonNull
    public final TextView tvViber;

    /**
     * Parameter order mirrors the lookup order in bind. Because many parameters are LinearLayouts
     * or TextViews, a swapped argument compiles silently.
     */
    private ExclusionBinding(@NonNull LinearLayout rootView,
            @NonNull LeftMenuTopNotLoggedInBinding topLayoutNotLoggedIn,
            @NonNull LeftMenuTopLoggedInBinding topLayoutLoggedIn,
            @NonNull LinearLayout centralLayout,
            @NonNull RecyclerView recyclerViewLeftItems,
            @NonNull RecyclerView recyclerViewLanguages,
            @NonNull LinearLayout bottomLayout,
            @NonNull FrameLayout cardViewLanguage,
            @NonNull ImageView imageViewLanguage,
            @NonNull View viewClickableLanguage,
            @NonNull LinearLayout viewSettings,
            @NonNull TextView settingsLabel,
            @NonNull LinearLayout buttonHelp,
            @NonNull TextView tvHelp,
            @NonNull LinearLayout buttonChat,
            @NonNull TextView tvChat,
            @NonNull LinearLayout buttonChatOracle,
            @NonNull TextView tvChatOracle,
            @NonNull LinearLayout buttonViber,
            @NonNull TextView tvViber) {
        this.rootView = rootView;
        this.topLayoutNotLoggedIn = topLayoutNotLoggedIn;
        this.topLayoutLoggedIn = topLayoutLoggedIn;
        this.centralLayout = centralLayout;
        this.recyclerViewLeftItems = recyclerViewLeftItems;
        this.recyclerViewLanguages = recyclerViewLanguages;
        this.bottomLayout = bottomLayout;
        this.cardViewLanguage = cardViewLanguage;
        this.imageViewLanguage = imageViewLanguage;
        this.viewClickableLanguage = viewClickableLanguage;
        this.viewSettings = viewSettings;
        this.settingsLabel = settingsLabel;
        this.buttonHelp = buttonHelp;
        this.tvHelp = tvHelp;
        this.buttonChat = buttonChat;
        this.tvChat = tvChat;
        this.buttonChatOracle = buttonChatOracle;
        this.tvChatOracle = tvChatOracle;
        this.buttonViber = buttonViber;
        this.tvViber = tvViber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExclusionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root gets no layout parameters
        // from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExclusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches below, so bind always receives the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.fragment_left_menu, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExclusionBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the view that was not
        // found, and no later step runs.
        missingId: {
            id = R.id.top_layout_not_logged_in;
            View topLayoutNotLoggedInView = ViewBindings.findChildViewById(rootView, id);
            if (topLayoutNotLoggedInView == null) break missingId;
            // The header is bound through its own binding right after it is found. Any exception
            // from that bind propagates from here, before later ids are checked.
            LeftMenuTopNotLoggedInBinding topLayoutNotLoggedIn = LeftMenuTopNotLoggedInBinding.bind(topLayoutNotLoggedInView);
            id = R.id.top_layout_logged_in;
            View topLayoutLoggedInView = ViewBindings.findChildViewById(rootView, id);
            if (topLayoutLoggedInView == null) break missingId;
            LeftMenuTopLoggedInBinding topLayoutLoggedIn = LeftMenuTopLoggedInBinding.bind(topLayoutLoggedInView);
            id = R.id.central_layout;
            // For example, if central_layout is absent, both headers have already been bound and
            // id holds R.id.central_layout, so the message names central_layout. The lists and
            // bottom rows are not searched.
            LinearLayout centralLayout = ViewBindings.findChildViewById(rootView, id);
            if (centralLayout == null) break missingId;
            id = R.id.recycler_view_left_items;
            RecyclerView recyclerViewLeftItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLeftItems == null) break missingId;
            id = R.id.recycler_view_languages;
            RecyclerView recyclerViewLanguages = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLanguages == null) break missingId;
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) break missingId;
            // The language entry takes three lookups: the card, its image and the clickable view.
            // All three must exist.
            id = R.id.card_view_language;
            FrameLayout cardViewLanguage = ViewBindings.findChildViewById(rootView, id);
            if (cardViewLanguage == null) break missingId;
            id = R.id.image_view_language;
            ImageView imageViewLanguage = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLanguage == null) break missingId;
            id = R.id.view_clickable_language;
            View viewClickableLanguage = ViewBindings.findChildViewById(rootView, id);
            if (viewClickableLanguage == null) break missingId;
            id = R.id.view_settings;
            LinearLayout viewSettings = ViewBindings.findChildViewById(rootView, id);
            if (viewSettings == null) break missingId;
            id = R.id.settings_label;
            TextView settingsLabel = ViewBindings.findChildViewById(rootView, id);
            if (settingsLabel == null) break missingId;
            // The help, chat, Oracle chat and Viber entries each take two lookups, the row layout
            // first and its text second, so a missing row is reported before its text.
            id = R.id.button_help;
            LinearLayout buttonHelp = ViewBindings.findChildViewById(rootView, id);
            if (buttonHelp == null) break missingId;
            id = R.id.tv_help;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) break missingId;
            id = R.id.button_chat;
            LinearLayout buttonChat = ViewBindings.findChildViewById(rootView, id);
            if (buttonChat == null) break missingId;
            id = R.id.tv_chat;
            TextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) break missingId;
            id = R.id.button_chat_oracle;
            LinearLayout buttonChatOracle = ViewBindings.findChildViewById(rootView, id);
            if (buttonChatOracle == null) break missingId;
            id = R.id.tv_chat_oracle;
            TextView tvChatOracle = ViewBindings.findChildViewById(rootView, id);
            if (tvChatOracle == null) break missingId;
            id = R.id.button_viber;
            LinearLayout buttonViber = ViewBindings.findChildViewById(rootView, id);
            if (buttonViber == null) break missingId;
            id = R.id.tv_viber;
            TextView tvViber = ViewBindings.findChildViewById(rootView, id);
            if (tvViber == null) break missingId;
            // Reached only when all nineteen lookups succeeded. The root is cast to LinearLayout,
            // so any other root type throws ClassCastException here.
            return new ExclusionBinding((LinearLayout) rootView, topLayoutNotLoggedIn, topLayoutLoggedIn, centralLayout, recyclerViewLeftItems, recyclerViewLanguages, bottomLayout, cardViewLanguage, imageViewLanguage, viewClickableLanguage, viewSettings, settingsLabel, buttonHelp, tvHelp, buttonChat, tvChat, buttonChatOracle, tvChatOracle, buttonViber, tvViber);
        }
        // Reached only through a break. getResourceName gives the id's full name (package, type
        // and entry), which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
