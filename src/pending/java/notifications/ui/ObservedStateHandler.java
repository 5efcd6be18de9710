package notifications.ui;

import actions.SyncValueAction;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.ErrorCodeConstants;
import app.core.model.ApiError2;
import app.core.model.FormErrorBase;
import app.notifications.NotificationAdapter;
import app.notifications.ScreenEvent;
import app.ui.binding.UnreadBadgeBinding;
import app.ui.util.ViewUtilsKt2;
import app.viewmodel.NotificationsViewModel;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import network.error.ErrorResponse2;

import runtime.Unit;

import scheduling.DispatcherHolder;
import scheduling.IoDispatcher;

/**
 * One observer class for several fragment streams, picked by kind: notification list, refresh
 * trigger, form errors, and screen events.
 */
public final class ObservedStateHandler implements Function1 {
    public final int kind;
    public final NotificationsDialogFragment fragment;

    public ObservedStateHandler(NotificationsDialogFragment notificationsDialogFragment, int i) {
        this.kind = i;
        this.fragment = notificationsDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit result = Unit.INSTANCE;
        NotificationsDialogFragment notificationsDialogFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                // A null list keeps the current notifications but still refreshes the list and
                // badges.
                if (list != null) {
                    notificationsDialogFragment.getViewModel().notifications.clear();
                    notificationsDialogFragment.getViewModel().notifications.addAll(list);
                }
                notificationsDialogFragment.updateList();
                Iterator it = notificationsDialogFragment.tabButtons.iterator();
                while (it.hasNext()) {
                    UnreadBadgeBinding unreadBadgeBinding = (UnreadBadgeBinding) it.next();
                    View view = unreadBadgeBinding.rootLayout;
                    TextView textView = unreadBadgeBinding.noUnreadText;
                    String tag = String.valueOf(view.getTag());
                    // Each tab's view tag is its category key; badges with zero pending count
                    // become invisible but keep their space.
                    ViewUtilsKt2.setVisibleOrInvisible(textView, notificationsDialogFragment.getViewModel().countPendingNotifications(tag) > 0);
                    textView.setText(String.valueOf(notificationsDialogFragment.getViewModel().countPendingNotifications(tag)));
                }
                return result;
            case 1:
                Unit unit = (Unit) obj;
                NotificationsViewModel viewModel = notificationsDialogFragment.getViewModel();
                viewModel.getClass();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                IoDispatcher dispatcher = CoroutineDispatchers.dispatcher;
                // Starts the sync on the view model scope, so it is cancelled when the view model
                // is cleared.
                CoroutineLauncher.launch(viewModelScope, DispatcherHolder.dispatcher, null, new SyncValueAction(0L, viewModel, null, 3), 2);
                return result;
            case 2:
                FormErrorBase formError = (FormErrorBase) obj;
                if (formError instanceof ApiError2) {
                    Iterable iterable = (Iterable) ErrorCodeConstants.bonusOverrideErrors;
                    ErrorResponse2 errorResponse = ((ApiError2) formError).errorResponse;
                    // Only error codes in the bonus override set turn into the inline bonus
                    // dialog; other API errors are ignored here.
                    if (CollectionsKt.contains(iterable, errorResponse.getErrorCode())) {
                        RecyclerView.Adapter adapter = ((RecyclerView) notificationsDialogFragment.binding.recyclerView).getAdapter();
                        NotificationAdapter notificationAdapter = adapter instanceof NotificationAdapter ? (NotificationAdapter) adapter : null;
                        if (notificationAdapter != null) {
                            ArrayList messages = errorResponse.getMessages();
                            String message;
                            // Only the first message is shown; a null list or null first entry
                            // yields an empty text. An empty non-null list would throw.
                            if (messages == null || (message = (String) messages.get(0)) == null) {
                                message = "";
                            }
                            // Promotes the cached id to cachedType, marking which notification the
                            // dialog row belongs to before the full redraw.
                            notificationAdapter.cachedType = notificationAdapter.cachedId;
                            Log.d("ACCEPT_BONUS", "show bonus dialog with message " + message);
                            Log.d("ACCEPT_BONUS", "show bonus dialog for notif " + notificationAdapter.cachedType);
                            notificationAdapter.cachedTitle = message;
                            notificationAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    RecyclerView.Adapter adapter3 = ((RecyclerView) notificationsDialogFragment.binding.recyclerView).getAdapter();
                    NotificationAdapter notificationAdapter2 = adapter3 instanceof NotificationAdapter ? (NotificationAdapter) adapter3 : null;
                    if (notificationAdapter2 != null) {
                        // Any non-API error clears the pending bonus marker before the error is
                        // displayed.
                        notificationAdapter2.cachedType = null;
                    }
                    notificationsDialogFragment.displayError(formError);
                }
                return result;
            default:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                notificationsDialogFragment.handleEvent(screenEvent);
                return result;
        }
    }
}
