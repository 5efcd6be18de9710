/*
 * Binds the fragment_notifications_new layout: a ConstraintLayout with four tab buttons, a close
 * icon, header and mark-as-read texts, the notification RecyclerView, and an empty-state text and
 * Group. Each tab button is an included unread-badge layout with its own binding. inflate builds
 * the tree unattached, attaches it when asked and passes the root to bind. bind finds the ten
 * children in a fixed order, binding each tab include as soon as it is found, and throws on the
 * first missing child with its resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.UnreadBadgeBinding;
import co.codemind.meridianbet.pe.R;

/**
 * View binding for fragment_notifications_new: header, the four tab buttons (each an unread badge),
 * the notification list and its empty state.
 */
public final class FragmentNotificationsNewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * The tab fields hold UnreadBadgeBinding objects, so each tab's own views are reached through
     * them rather than as plain views.
     */
    public final UnreadBadgeBinding buttonBonus;
    public final UnreadBadgeBinding buttonInfo;
    public final UnreadBadgeBinding buttonMission;
    public final UnreadBadgeBinding buttonRead;
    /**
     * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
     * references, so the empty state is shown or hidden as one.
     */
    public final Group groupNoNotifications;
    public final ImageView imageViewClose;
    public final RecyclerView recyclerViewNotification;
    public final TextView textViewHeaderName;
    public final TextView textViewMarkAsRead;
    public final TextView textViewNoNotifications;

    /**
     * Private, so instances come only from bind, which has checked that every argument is
     * non-null.
     */
    private FragmentNotificationsNewBinding(ConstraintLayout rootView, UnreadBadgeBinding buttonBonus,
            UnreadBadgeBinding buttonInfo, UnreadBadgeBinding buttonMission, UnreadBadgeBinding buttonRead,
            Group groupNoNotifications, ImageView imageViewClose, RecyclerView recyclerViewNotification,
            TextView textViewHeaderName, TextView textViewMarkAsRead, TextView textViewNoNotifications) {
        this.rootView = rootView;
        this.buttonBonus = buttonBonus;
        this.buttonInfo = buttonInfo;
        this.buttonMission = buttonMission;
        this.buttonRead = buttonRead;
        this.groupNoNotifications = groupNoNotifications;
        this.imageViewClose = imageViewClose;
        this.recyclerViewNotification = recyclerViewNotification;
        this.textViewHeaderName = textViewHeaderName;
        this.textViewMarkAsRead = textViewMarkAsRead;
        this.textViewNoNotifications = textViewNoNotifications;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentNotificationsNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the layout root; the parent still supplies its
        // layout params, and addView below attaches the view when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_notifications_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup nests inside the success of the one before, so control reaches the constructor
     * only when all ten children were found.
     */
    public static FragmentNotificationsNewBinding bind(View root) {
        int id = R.id.button_bonus;
        View buttonBonus = ViewBindings.findChildViewById(root, id);
        if (buttonBonus != null) {
            // The tab's include is bound right away, before the later lookups; if a later view is
            // missing, these bindings are dropped along with the exception.
            UnreadBadgeBinding bonusBinding = UnreadBadgeBinding.bind(buttonBonus);
            id = R.id.button_info;
            View buttonInfo = ViewBindings.findChildViewById(root, id);
            if (buttonInfo != null) {
                UnreadBadgeBinding infoBinding = UnreadBadgeBinding.bind(buttonInfo);
                id = R.id.button_mission;
                View buttonMission = ViewBindings.findChildViewById(root, id);
                if (buttonMission != null) {
                    UnreadBadgeBinding missionBinding = UnreadBadgeBinding.bind(buttonMission);
                    id = R.id.button_read;
                    View buttonRead = ViewBindings.findChildViewById(root, id);
                    if (buttonRead != null) {
                        UnreadBadgeBinding readBinding = UnreadBadgeBinding.bind(buttonRead);
                        id = R.id.group_no_notifications;
                        // The Group is found like any other child view, since it carries its own
                        // id in the layout.
                        Group groupNoNotifications = ViewBindings.findChildViewById(root, id);
                        if (groupNoNotifications != null) {
                            id = R.id.image_view_close;
                            ImageView imageViewClose = ViewBindings.findChildViewById(root, id);
                            if (imageViewClose != null) {
                                id = R.id.recycler_view_notification;
                                RecyclerView recyclerViewNotification = ViewBindings.findChildViewById(root, id);
                                if (recyclerViewNotification != null) {
                                    id = R.id.text_view_header_name;
                                    TextView textViewHeaderName = ViewBindings.findChildViewById(root, id);
                                    if (textViewHeaderName != null) {
                                        id = R.id.text_view_mark_as_read;
                                        TextView textViewMarkAsRead = ViewBindings.findChildViewById(root, id);
                                        if (textViewMarkAsRead != null) {
                                            id = R.id.text_view_no_notifications;
                                            TextView textViewNoNotifications = ViewBindings.findChildViewById(root, id);
                                            if (textViewNoNotifications != null) {
                                                return new FragmentNotificationsNewBinding((ConstraintLayout) root,
                                                        bonusBinding, infoBinding, missionBinding, readBinding,
                                                        groupNoNotifications, imageViewClose, recyclerViewNotification,
                                                        textViewHeaderName, textViewMarkAsRead, textViewNoNotifications);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Falling out of the nested ifs leaves id at the failed lookup. With button_mission
        // absent, the bonus and info tabs bind, id is R.id.button_mission, and the message ends in
        // id/button_mission.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
