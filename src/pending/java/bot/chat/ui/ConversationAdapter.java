/*
 * Binds a list of chat entries to a RecyclerView. Each row is a user row or a bot row, chosen by
 * the entry's sender text. User rows are laid out directly in onBindViewHolder, while bot rows
 * hand off to their holder's bind. Every bind rescans the whole message list to refresh the last
 * user index and to work out which positions begin a new calendar day. Bound holders are collected
 * in two lists so callers can reach their video views, and getActivePlayers reads the static
 * holder lists on BaseFragment2 to collect media players. The static helpers build location text,
 * map URLs, link spans, relative timestamps and durations, and send link clicks either to an
 * in-app web view or to the system.
 */
package bot.chat.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.cashout.ActionClickListener;
import app.common.dispatch.DispatchHolder;
import app.config.AppConfig;
import app.config.ConfigHolder;
import app.image.ImageCallback;
import app.image.ImageLoader;
import app.image.ImageLoaderProvider;
import app.image.ImageRequest;
import app.image.MediaTypes;
import app.timer.RefreshTimerTask;
import app.util.ListUtils;
import app.util.StringFormatter;
import app.util.common.CommonUtils;
import bot.chat.actions.ActionHandler;
import bot.chat.listener.ConversationListener;
import m50.AttachmentMessage;
import m50.Card2;
import m50.LocationMessage;
import bot.chat.model.PlainTextMessage;
import m50.ScheduledEntry;
import m50.Section2;
import bot.chat.model.SystemMessage;
import m50.TextMessage;

import co.codemind.meridianbet.pe.R;

import com.google.android.material.imageview.ShapeableImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import location.MapImageCallback;
import oracle.cloud.bots.mobile.ui.activity.WebViewActivity;
import theme.ThemeUtils;
import unnamed.Strings;

/**
 * The adapter uses the raw RecyclerView.Adapter type, so onBindViewHolder casts each holder by its
 * view type: bot rows are CasinoTabsLayout and user rows are Database2.
 */
public final class ConversationAdapter extends RecyclerView.Adapter {
    /**
     * Only a sender text exactly equal to "USER" gives this type; every other sender, including
     * null, gives VIEW_TYPE_BOT.
     */
    private static final int VIEW_TYPE_USER = 1;
    private static final int VIEW_TYPE_BOT = 2;

    public final List messages;
    public final ConversationListener listener;
    public final ActionHandler actions;
    public final Activity activity;
    /**
     * Both holder lists only grow in this class: onBindViewHolder adds each new holder once and
     * never removes any.
     */
    public final ArrayList userHolders;
    public final ArrayList botHolders;
    public final AppConfig settings;
    public final Resources resources;
    public final ImageLoader imageLoader;
    /**
     * At most one timer is kept here, because binding the last user row cancels the previous one
     * before it schedules a new one.
     */
    public Timer typingTimer;
    /**
     * Stays -1 until a bind finds a user entry, and keeps its old value when a later bind finds
     * none.
     */
    public int lastUserIndex = -1;
    /**
     * This buffer is cleared and refilled on every bind. It holds indices into the sorted date
     * list, not into messages.
     */
    public final ArrayList dateSeparators = new ArrayList();

    public ConversationAdapter(FragmentActivity activity, List messages, ActionHandler actions, ConversationListener listener) {
        super();

        this.activity = activity;
        this.messages = messages;
        this.listener = listener;
        this.actions = actions;

        this.botHolders = new ArrayList();
        this.userHolders = new ArrayList();
        // The config is captured once at construction, but the mode checks in onBindViewHolder
        // call ConfigHolder.getConfig() again, so a mode change takes effect on the next bind.
        this.settings = ConfigHolder.getConfig();
        // The same Activity is also written to the static BaseFragment2.activity field just below,
        // so code that reads that field sees the most recently constructed adapter's activity.
        this.resources = activity.getResources();

        // Create a reference to the ImageLoader
        this.imageLoader = ImageLoaderProvider.createImageLoader(activity);

        // Save the activity
        BaseFragment2.activity = activity;
    }

    /**
     * The following methods (getItemCount, getItemId and getItemViewType) are
     * used to override their respective functions in the RecyclerView.
     */

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever entries are inserted or
        // removed ahead of it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        ScheduledEntry m = (ScheduledEntry) messages.get(position);
        // The match is case-sensitive, unlike the grouping checks in onBindViewHolder, which use
        // equalsIgnoreCase.
        if ("USER".equals(m.text)) {
            return VIEW_TYPE_USER;
        }
        return VIEW_TYPE_BOT;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == VIEW_TYPE_BOT) {
            // The result of this call is passed, together with this adapter, to the bot holder's
            // constructor; the user branch below does the same with the user_message layout.
            v = de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2.b(parent, R.layout.bot_message, parent, false);
            return new CasinoTabsLayout(this, v);
        }
        v = de.zalvenex.org.bouncycastle.jcajce.provider.asymmetric.a_2.b(parent, R.layout.user_message, parent, false);
        return new Database2(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // An empty list never reaches a bind, so position is always a valid index here.
        final boolean isLast = position == messages.size() - 1;
        ScheduledEntry needsClusteredItem = null;
        if (!messages.isEmpty()) {
            needsClusteredItem = (ScheduledEntry) messages.get(position);
            // The scan walks backwards from the end and stops at the first user entry, so
            // lastUserIndex is the highest index whose sender is exactly "USER".
            for (int index = messages.size() - 1; index >= 0; --index) {
                ScheduledEntry message = (ScheduledEntry) messages.get(index);
                if ("USER".equals(message.text)) {
                    this.lastUserIndex = index;
                    break;
                }
            }
        }

        ArrayList dateList = new ArrayList();
        ArrayList separatorPositions = this.dateSeparators;
        separatorPositions.clear();

        if (!messages.isEmpty()) {
            for (int index = messages.size() - 1; index >= 0; --index) {
                ;
            }

            // All dates are copied into a fresh list, so sorting below does not reorder the
            // messages themselves.
            for (int index = messages.size() - 1; index >= 0; --index) {
                ScheduledEntry message = (ScheduledEntry) messages.get(index);
                dateList.add(message.date);
            }
        }
        // After sorting, index i gets a separator when its date falls on a different local
        // calendar day from index i-1. For example, dates Mon 10:00, Mon 11:00 and Tue 09:00 give
        // separators at 0 and 2.
        Collections.sort(dateList);
        separatorPositions.add(0);
        // Each date is compared with its predecessor for indices 1 through size-1. With a single
        // message, only position 0 gets a separator.
        for (int index = 1; index < dateList.size(); ++index) {
            Date previous = (Date) dateList.get(index - 1);
            Date current = (Date) dateList.get(index);
            if (previous.getYear() != current.getYear() || previous.getMonth() != current.getMonth() || previous.getDate() != current.getDate()) {
                separatorPositions.add(index);
            }
        }
        // Sorted indices are compared with the adapter position, so the two agree only when
        // messages are stored in ascending date order.
        boolean showDate = separatorPositions.contains(position);
        int viewType = holder.getItemViewType();
        // A holder of any other view type returns here without being bound or registered.
        if (viewType != VIEW_TYPE_USER) {
            if (viewType != VIEW_TYPE_BOT) {
                return;
            }
            final CasinoTabsLayout botMessageHolder = (CasinoTabsLayout) holder;

            // Bot rows are laid out entirely by the holder; the adapter passes it the entry, the
            // position, the last-row flag and the date-separator flag.
            botMessageHolder.bind(needsClusteredItem, position, isLast, showDate);
            // Each recycled holder is kept in the list only once.
            if (!botHolders.contains(botMessageHolder)) {
                botHolders.add(botMessageHolder);
            }
        } else {
            final Database2 userMessageHolder = (Database2) holder;
            View attachmentContainer = userMessageHolder.attachmentContainer;
            TextView attachmentName = userMessageHolder.attachmentName;
            View dateSeparator = userMessageHolder.dateSeparator;
            View audioBackground = userMessageHolder.audioBackground;
            View bubble = userMessageHolder.bubble;
            ConversationAdapter adapter = userMessageHolder.adapter;
            View spacer = userMessageHolder.spacer;
            // Every child view is reset first because holders are recycled. Any view left visible
            // by an earlier message would otherwise appear on this one.
            spacer.setVisibility(View.VISIBLE);
            userMessageHolder.loadingView.setVisibility(View.GONE);
            TextView messageText = userMessageHolder.messageText;
            messageText.setVisibility(View.GONE);
            attachmentName.setVisibility(View.GONE);
            ImageView imageView = userMessageHolder.imageView;
            imageView.setVisibility(View.GONE);
            userMessageHolder.overlay.setVisibility(View.GONE);
            ImageView mapView = userMessageHolder.mapView;
            mapView.setVisibility(View.GONE);
            attachmentContainer.setVisibility(View.GONE);
            View timestampContainer = userMessageHolder.timestampContainer;
            timestampContainer.setVisibility(View.GONE);
            audioBackground.setVisibility(View.GONE);
            TextView timestamp = userMessageHolder.timestamp;
            timestamp.setVisibility(View.GONE);
            userMessageHolder.sendingIndicator.setVisibility(View.GONE);
            TextView dateLabel = userMessageHolder.dateLabel;
            dateLabel.setVisibility(View.GONE);
            dateSeparator.setVisibility(View.GONE);
            TextView coordinatesText = userMessageHolder.coordinatesText;
            coordinatesText.setVisibility(View.GONE);
            ImageView linkIcon = userMessageHolder.linkIcon;
            linkIcon.setVisibility(View.GONE);
            View mapContainer = userMessageHolder.mapContainer;
            mapContainer.setVisibility(View.GONE);
            LinearLayout audioLayout = userMessageHolder.audioLayout;
            audioLayout.setVisibility(View.GONE);
            imageView.setImageDrawable((Drawable) null);
            mapView.setImageDrawable((Drawable) null);
            // A single WRAP_CONTENT params object (-2 means wrap) is shared by both image views,
            // which undoes any size set by an earlier bind.
            FrameLayout.LayoutParams wrapParams = new FrameLayout.LayoutParams(-2, -2);
            imageView.setLayoutParams(wrapParams);
            mapView.setLayoutParams(wrapParams);
            messageText.setText((CharSequence) null);
            timestamp.setText((CharSequence) null);
            // This clears the audio rows added by a previous bind, so they do not pile up across
            // recycles.
            audioLayout.removeAllViews();

            Section2 section = needsClusteredItem.section;
            String sender = needsClusteredItem.text;
            Date date = needsClusteredItem.date;
            // System messages leave every child hidden; only the holder registration at the end
            // still runs for them.
            if (!(section instanceof SystemMessage)) {
                // maxWidth is derived from the window width in pixels. For example, a width of
                // 1080 with an _8sdp of 16px gives (1080 - 16 - 16) * 0.9 = 943.2, which truncates
                // to 943.
                int screenWidth = getScreenWidth(adapter);
                Context context = adapter.activity;
                Resources res = adapter.resources;
                AppConfig config = adapter.settings;
                List entries = adapter.messages;
                int flags = config.flags;
                // The bubble takes at most 90% of the width left between both side margins
                int maxWidth = (int) ((double) ((float) screenWidth - res.getDimension(R.dimen._8sdp) - res.getDimension(R.dimen._8sdp)) * 0.9D);
                ((ConstraintLayout.LayoutParams) bubble.getLayoutParams()).P = maxWidth;
                ((ConstraintLayout.LayoutParams) bubble.getLayoutParams()).setMarginEnd((int) context.getResources().getDimension(R.dimen._16sdp));
                // Messages of the same sender less than 10 seconds apart are drawn as one group
                if (position != entries.size() - 1 && sender.equalsIgnoreCase(((ScheduledEntry) entries.get(position + 1)).text) && Math.abs(date.getTime() - ((ScheduledEntry) entries.get(position + 1)).date.getTime()) < 10000L) {
                    // If this message is at 12:00:00 and the next message, from the same sender,
                    // is at 12:00:07, the gap of 7000 ms is under 10000, so this bubble gets the
                    // not-last background. The last entry in the list always gets the last-bubble
                    // background.
                    bubble.setBackgroundResource(R.drawable.odaas_user_message_background_not_last_bubble);
                } else {
                    bubble.setBackgroundResource(R.drawable.odaas_user_message_background_last_bubble);
                }

                // This is the mirror check against the previous entry. A grouped message sits 2sdp
                // below its predecessor instead of 8sdp, and position 0 always gets 8sdp.
                if (position != 0 && sender.equalsIgnoreCase(((ScheduledEntry) entries.get(position - 1)).text) && Math.abs(date.getTime() - ((ScheduledEntry) entries.get(position - 1)).date.getTime()) < 10000L) {
                    ((ConstraintLayout.LayoutParams) bubble.getLayoutParams()).topMargin = (int) context.getResources().getDimension(R.dimen._2sdp);
                } else {
                    ((ConstraintLayout.LayoutParams) bubble.getLayoutParams()).topMargin = (int) context.getResources().getDimension(R.dimen._8sdp);
                }

                if (section instanceof TextMessage) {
                    messageText.setText(((TextMessage) section).text);
                    messageText.setVisibility(View.VISIBLE);
                    // Link detection runs only when the current config mode is 2; otherwise the
                    // text stays plain.
                    if (ConfigHolder.getConfig().mode == 2) {
                        linkifyText(adapter, messageText);
                    }
                } else if (section instanceof AttachmentMessage) {
                    // Attachments are capped at 224sdp but never exceed the bubble width computed
                    // above.
                    attachmentContainer.getLayoutParams().width = Math.min((int) res.getDimension(R.dimen._224sdp), maxWidth);
                    AttachmentMessage attachment = (AttachmentMessage) section;

                    spacer.setVisibility(View.GONE);
                    DispatchHolder message = attachment.data;
                    // In this holder, first is the attachment type, second is the URL and third is
                    // the display name.
                    String url = (String) message.second;
                    String name = (String) message.third;
                    if (TextUtils.isEmpty(name)) {
                        name = (String) message.third;
                    }

                    String type = (String) message.first;
                    // && binds tighter than ||, so the switch runs for a "file" with a non-empty
                    // name, or for any type with a non-empty URL.
                    if ("file".equals(type) && !TextUtils.isEmpty(name) || !TextUtils.isEmpty(url)) {
                        switch (type) {
                            case "file":
                            case "video":
                                attachmentName.setText(name);
                                attachmentName.setVisibility(View.VISIBLE);
                                attachmentContainer.setBackgroundResource(R.drawable.odaas_user_attachment_layout);
                                attachmentContainer.setVisibility(View.VISIBLE);
                                break;
                            case "audio": {
                                // The extension is the text after the last dot; "voice.mp3" gives
                                // "mp3". A name with no dot yields the whole name, and the
                                // comparison below is case-sensitive.
                                String extension = name.substring(name.lastIndexOf('.') + 1);
                                String[] extensions = MediaTypes.AUDIO_EXTENSIONS;
                                boolean isAudio = false;

                                // The loop reads a fixed 17 entries, so
                                // MediaTypes.AUDIO_EXTENSIONS must hold at least 17 elements, or
                                // indexing throws.
                                for (int count = 0; count < 17; ++count) {
                                    if (extensions[count].equals(extension)) {
                                        LinearLayout audioRow = new LinearLayout(context);
                                        audioRow.setOrientation(LinearLayout.HORIZONTAL);
                                        context.getResources();
                                        audioRow.addView(createTextView(adapter, name, false));
                                        audioLayout.addView(audioRow);
                                        audioLayout.setVisibility(View.VISIBLE);
                                        audioBackground.setVisibility(View.VISIBLE);

                                        try {
                                            // If prepare throws an IOException, it is only logged;
                                            // the audio row stays visible and isAudio is still
                                            // set, so the file fallback below is skipped.
                                            userMessageHolder.audioHolder.prepare(url);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        isAudio = true;
                                        break;
                                    }
                                }

                                // Unknown audio formats are shown like a plain file
                                if (!isAudio) {
                                    attachmentName.setText(name);
                                    attachmentName.setVisibility(View.VISIBLE);
                                    attachmentContainer.setBackgroundResource(R.drawable.odaas_user_attachment_layout);
                                    attachmentContainer.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                            case "image":
                                // The image is loaded with the user attachment style. The callback
                                // holder carries this view holder, the name and the URL, so the
                                // result can be handled per row.
                                adapter.loadAttachmentImage(userMessageHolder.imageView, url, R.drawable.odaas_attachment_error_v23, R.drawable.odaas_attachment_spinner_v23, adapter.userAttachmentStyle(), new DispatchHolder(18, userMessageHolder, name, url, false));
                                imageView.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                    }
                } else if (section instanceof LocationMessage) {
                    Card2 card = ((LocationMessage) section).card;
                    Double latitude = card.latitude;
                    Double longitude = card.longitude;
                    // String.format without a Locale uses the device default, so the decimal
                    // separator can be a comma. For example, 44.81234 becomes "44.8123" or
                    // "44,8123".
                    String latitudeText = String.format("%.4f", new Object[]{latitude});
                    String longitudeText = String.format("%.4f", new Object[]{longitude});
                    if (TextUtils.isEmpty((CharSequence) null)) {
                        messageText.setText(buildLocationText(adapter, card));
                        // Tapping the text passes the coordinates, together with this holder, to
                        // an IncludedButtonsBinding.
                        messageText.setOnClickListener(new IncludedButtonsBinding(userMessageHolder, latitude, longitude, 2));
                        messageText.setVisibility(View.VISIBLE);
                        if (ConfigHolder.getConfig().mode == 2) {
                            linkifyText(adapter, messageText);
                        }
                    } else {
                        spacer.setVisibility(View.GONE);
                        int mapWidth = (int) Math.floor(res.getDimension(R.dimen._200sdp));
                        int mapHeight = (int) Math.floor(res.getDimension(R.dimen._120sdp));
                        mapView.setBackgroundResource(R.drawable.odaas_user_attachment_layout);
                        mapView.getLayoutParams().width = mapWidth;
                        loadMapImage(mapView, buildStaticMapUrl(adapter, mapWidth, mapHeight, card), card, adapter);
                        coordinatesText.setText(latitudeText + ", " + longitudeText);
                        coordinatesText.getLayoutParams().width = maxWidth - linkIcon.getLayoutParams().width;
                        coordinatesText.setOnClickListener(new IncludedButtonsBinding(userMessageHolder, latitude, longitude, 0));
                        linkIcon.setImageDrawable(res.getDrawable(R.drawable.odaas_location_link));
                        coordinatesText.setVisibility(View.VISIBLE);
                        linkIcon.setVisibility(View.VISIBLE);
                        linkIcon.setOnClickListener(new IncludedButtonsBinding(userMessageHolder, latitude, longitude, 1));
                        mapContainer.getLayoutParams().width = maxWidth;
                        mapContainer.setVisibility(View.VISIBLE);
                    }
                } else if (section instanceof PlainTextMessage) {
                    messageText.setText(((PlainTextMessage) section).text);
                    messageText.setVisibility(View.VISIBLE);
                    if (ConfigHolder.getConfig().mode == 2) {
                        linkifyText(adapter, messageText);
                    }
                }

                // Flag 3 takes priority over flag 2 because of the else-if; when neither flag is
                // set, no date or time is shown.
                if (StringFormatter.hasFlag(flags, 3)) {
                    if (showDate) {
                        dateSeparator.setVisibility(View.VISIBLE);
                        dateLabel.setVisibility(View.VISIBLE);
                        dateLabel.setText(ListUtils.formatTime(date));
                    }

                    if (isLast) {
                        // Cancelling first means only the newest last row keeps a running timer.
                        if (adapter.typingTimer != null) {
                            adapter.typingTimer.cancel();
                            adapter.typingTimer = null;
                        }

                        // Refreshes the relative timestamp of the last message every 10 seconds
                        adapter.typingTimer = new Timer();
                        // The task runs immediately and then every 10000 ms until this timer is
                        // cancelled by a later bind of a last row.
                        adapter.typingTimer.schedule(new RefreshTimerTask(userMessageHolder, needsClusteredItem, 2), 0L, 10000L);
                        timestampContainer.setVisibility(View.VISIBLE);
                        timestamp.setVisibility(View.VISIBLE);
                        timestamp.setText(adapter.formatTimestamp(date));
                    }
                } else if (StringFormatter.hasFlag(flags, 2)) {
                    if (position != entries.size() - 1) {
                        // In flag-2 mode, a time is shown only at the end of a run. For example, a
                        // user message at 12:00:00 followed by a user message at 12:00:05 shows no
                        // time, while a gap of 10000 ms or more, or a non-user next entry, shows
                        // it. Unlike the grouping checks, this one has no Math.abs.
                        if (!"USER".equalsIgnoreCase(((ScheduledEntry) entries.get(position + 1)).text) || ((ScheduledEntry) entries.get(position + 1)).date.getTime() - date.getTime() >= 10000L) {
                            timestampContainer.setVisibility(View.VISIBLE);
                            timestamp.setVisibility(View.VISIBLE);
                            timestamp.setText(ListUtils.formatTime(date));
                        }
                    } else {
                        timestampContainer.setVisibility(View.VISIBLE);
                        timestamp.setVisibility(View.VISIBLE);
                        timestamp.setText(ListUtils.formatTime(date));
                    }
                }
            }

            // Holders are registered even for system messages, and the contains check keeps each
            // one listed once.
            if (!userHolders.contains(userMessageHolder)) {
                userHolders.add(userMessageHolder);
            }
        }
    }

    /**
     * This returns null rather than an empty list when no registered bot holder has a video view,
     * so callers must check for null.
     */
    public final ArrayList getVideoViews() {
        ArrayList views = new ArrayList();
        Iterator holderIterator = botHolders.iterator();
        while (holderIterator.hasNext()) {
            final CasinoTabsLayout h = (CasinoTabsLayout) holderIterator.next();
            VideoView videoView = h.videoHolder.videoView;
            if (videoView != null) {
                views.add(videoView);
            }
        }
        return views.isEmpty() ? null : views;
    }

    /**
     * Players come from the static BaseFragment2 lists, not from this adapter's holder lists. Bot
     * holders are read first, then user holders, and the method returns null when none has a
     * player.
     */
    public static ArrayList getActivePlayers() {
        ArrayList<MediaPlayer> players = new ArrayList<MediaPlayer>();
        ArrayList playersCopy;
        if ((playersCopy = BaseFragment2.casinoTabs) != null) {
            Iterator playerIterator = playersCopy.iterator();

            while (playerIterator.hasNext()) {
                final CasinoTabsLayout h = (CasinoTabsLayout) playerIterator.next();
                if (h.audioHolder.player != null) {
                    players.add(h.audioHolder.player);
                }
            }
        }

        if ((playersCopy = BaseFragment2.databases) != null) {
            Iterator playerIterator = playersCopy.iterator();

            while (playerIterator.hasNext()) {
                final Database2 holder = (Database2) playerIterator.next();
                if (holder.audioHolder.player != null) {
                    players.add(holder.audioHolder.player);
                }
            }
        }
        return players.isEmpty() ? null : players;
    }

    /**
     * The right-to-left layout direction swaps in the mirrored bot background; the chosen drawable
     * is then wrapped in a CashOutDialog used as an image transform.
     */
    public final CashOutDialog botAttachmentStyle() {
        int direction = resources.getConfiguration().getLayoutDirection();
        int font = R.drawable.odaas_bot_attachment_layout;

        if (direction == View.LAYOUT_DIRECTION_RTL) {
            font = R.drawable.odaas_bot_attachment_layout_rtl;
        }

        return new CashOutDialog(activity, font);
    }

    public final String formatTimestamp(Date date) {
        // Each unit is found by integer division of the one before it, so the Math.floor calls do
        // not change the values. Months count as 30 days and years as 12 such months.
        long seconds = (long) Math.floor((double) ((CommonUtils.currentTimeMillis() - date.getTime()) / 1000L));
        long minutes = (long) Math.floor((double) (seconds / 60L));
        long hours = (long) Math.floor((double) (minutes / 60L));
        long days = (long) Math.floor((double) (hours / 24L));
        long months = (long) Math.floor((double) (days / 30L));
        long years = (long) Math.floor((double) (months / 12L));
        Context context = this.activity;
        String result;
        // The largest non-zero unit wins. For example, 90 seconds ago gives minutes = 1 and the
        // minute string with "1"; 5 days and 3 hours gives the day string with "5".
        if (years > 0L) {
            result = context.getString(co.codemind.meridianbet.pe.R.string.odaas_content_timestamp_year, String.valueOf(years));
        } else if (months > 0L) {
            result = context.getString(co.codemind.meridianbet.pe.R.string.odaas_content_timestamp_month, String.valueOf(months));
        } else if (days > 0L) {
            result = context.getString(co.codemind.meridianbet.pe.R.string.odaas_content_timestamp_day, String.valueOf(days));
        } else if (hours > 0L) {
            result = context.getString(co.codemind.meridianbet.pe.R.string.odaas_content_timestamp_hour, String.valueOf(hours));
        } else if (minutes > 0L) {
            result = context.getString(co.codemind.meridianbet.pe.R.string.odaas_content_timestamp_min, String.valueOf(minutes));
        } else if (seconds < 10L) {
            result = context.getString(co.codemind.meridianbet.pe.R.string.odaas_content_timestamp_now);
        } else {
            result = context.getString(co.codemind.meridianbet.pe.R.string.odaas_content_timestamp_a_few_moments_ago);
        }

        return result;
    }

    /**
     * The placeholder shows while loading and errorRes shows on failure. The style is applied as a
     * transform, the image fades in, the request is tied to the activity, and the callback
     * receives the outcome.
     */
    public final void loadAttachmentImage(ImageView view, String url, int errorRes, int placeholderRes, CashOutDialog style, ImageCallback callback) {
        ImageRequest request = this.imageLoader.load(url);
        request.transform(style);
        request.placeholder(placeholderRes);
        request.error(errorRes);
        request.fadeIn = true;
        request.with(this.activity);
        request.into(view, callback);
    }

    /**
     * A layout direction of 1 is View.LAYOUT_DIRECTION_RTL, which selects the mirrored user
     * background.
     */
    public final CashOutDialog userAttachmentStyle() {
        int direction = resources.getConfiguration().getLayoutDirection();
        int font = R.drawable.odaas_user_attachment_layout;
        if (direction == 1) {
            font = R.drawable.odaas_user_attachment_layout_rtl;
        }

        return new CashOutDialog(activity, font);
    }

    public static ConversationListener getListener(ConversationAdapter adapter) {
        return adapter.listener;
    }

    /**
     * This builds a single-line, selectable label that is ellipsized at the end and spans the full
     * width inside its row with 8sdp side margins; it is used for the audio attachment name.
     */
    public static TextView createTextView(ConversationAdapter adapter, String text, boolean clickable) {
        Activity activity;
        TextView view = new TextView(activity = adapter.activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        Resources resources = adapter.resources;
        params.leftMargin = (int) resources.getDimension(R.dimen._8sdp);
        params.rightMargin = (int) resources.getDimension(R.dimen._8sdp);
        params.topMargin = (int) resources.getDimension(R.dimen._12sdp);
        params.weight = 12.0F;
        view.setGravity(Gravity.LEFT);
        view.setTextColor(ThemeUtils.resolveColor(activity, R.attr.odaas_attr_on_primary));
        view.setText(text);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextSize(16.0F);
        view.setLineSpacing(0.0F, 1.25F);
        view.setTextIsSelectable(true);
        view.setHighlightColor(resources.getColor(R.color.odaas_selected_text_highlighted_color));
        view.setLayoutParams(params);
        if (clickable) {
            // Only clickable labels get an ActionClickListener carrying the adapter and the label
            // text; the audio row passes false.
            view.setOnClickListener(new ActionClickListener(11, adapter, text));
        }
        return view;
    }

    /**
     * The minutes and seconds are the remainders after taking out the larger units. For example,
     * 3725000 ms gives 1 hour, 2 minutes and 5 seconds.
     */
    public static String formatDuration(long millis) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long hours = unit.toHours(millis);
        long minutes = unit.toMinutes(millis) - hours * 60L;
        long seconds = unit.toSeconds(millis) - 3600L * hours - 60L * minutes;
        if (hours >= 1L) {
            // Hours use %2d, so one-digit hours are space-padded, giving " 1:02:05". Below one
            // hour, the result is "mm:ss", such as "01:05" for 65000 ms.
            return String.format(Locale.getDefault(), "%2d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes),
                    Long.valueOf(seconds));
        }
        return String.format(Locale.getDefault(), "%02d:%02d", Long.valueOf(minutes), Long.valueOf(seconds));
    }

    /**
     * The URL asks the Google Static Maps API for a width-by-height roadmap with a red marker at
     * the card's coordinates; %7C is the URL-encoded '|' separator.
     */
    public static String buildStaticMapUrl(ConversationAdapter adapter, int width, int height, Card2 card) {
        StringBuilder builder = StringFormatter.buildString("https://maps.googleapis.com/maps/api/staticmap?size=", width, "x", height,
                "&maptype=roadmap&markers=color:red%7C").append(card.latitude).append(",").append(card.longitude).append("&key=null");
        return builder.toString();
    }

    /**
     * The first line is the localized prefix. The second is the card's label, or the raw
     * coordinates when the label is empty. The third is the card's URL, or a Google Maps query
     * link built from the coordinates when the URL is empty.
     */
    public static String buildLocationText(ConversationAdapter adapter, Card2 card) {
        String prefix = adapter.activity.getString(R.string.odaas_user_location_message_prefix);
        String label = card.label;
        String url = card.url;
        double longitude = card.longitude;
        double latitude = card.latitude;
        String text;
        if (!TextUtils.isEmpty(label)) {
            text = Strings.concat(prefix, " \n ", label);
        } else {
            text = prefix + " \n " + latitude + ", " + longitude;
        }
        if (!TextUtils.isEmpty(url)) {
            return Strings.concat(text, " \n ", url);
        }
        return text + " \n https://maps.google.com/maps?q=" + latitude + "," + longitude;
    }

    /**
     * The loading description is set before the request starts, and MapImageCallback receives the
     * view, URL, card and adapter to handle the outcome.
     */
    public static void loadMapImage(ImageView view, String url, Card2 card, ConversationAdapter adapter) {
        view.setContentDescription(adapter.resources.getString(R.string.odaas_content_desc_location_loading));
        adapter.loadAttachmentImage(view, url, R.drawable.odaas_location_reload_v23, R.drawable.odaas_location_spinner_v23, adapter.userAttachmentStyle(),
                new MapImageCallback(view, url, card, adapter));
        view.setVisibility(View.VISIBLE);
    }

    /**
     * This works on a copy of the current text, so it must run after the text is set. Linkify.ALL
     * marks web URLs, email addresses and phone numbers.
     */
    public static void linkifyText(ConversationAdapter adapter, TextView view) {
        String text = view.getText().toString();
        SpannableString spannable = new SpannableString(text);
        // Turning off the TextView's own auto-link mask keeps it from linkifying the text again
        // and replacing the custom spans set below.
        view.setAutoLinkMask(0);
        Linkify.addLinks(spannable, Linkify.ALL);
        // Replace the default link spans so that clicks go through the adapter
        URLSpan[] spans = (URLSpan[]) spannable.getSpans(0, spannable.length(), URLSpan.class);
        // getSpans returns an array snapshot, so removing spans inside the loop does not disturb
        // the iteration; each replacement covers exactly the original span's range.
        for (URLSpan span : spans) {
            spannable.setSpan(new ConversationLinkSpan(adapter, span.getURL()), spannable.getSpanStart(span), spannable.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.removeSpan(span);
        }
        view.setTextIsSelectable(true);
        view.setHighlightColor(adapter.resources.getColor(R.color.odaas_selected_text_highlighted_color));
        view.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod, set just above, is what makes the custom spans receive taps; the
        // text is set as SPANNABLE so the spans are kept.
        view.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * Web URLs are passed to WebViewActivity under the extra key "webview_url".
     */
    public static void openUrl(ConversationAdapter adapter, String url) {
        Activity activity = adapter.activity;
        // Web URLs open in the in-app WebViewActivity. Anything else, such as tel: or mailto:,
        // goes to ACTION_VIEW; when no app handles it, the error is only logged.
        if (Patterns.WEB_URL.matcher(url).matches()) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("webview_url", url);
            activity.startActivity(intent);
            return;
        }
        Uri uri = Uri.parse(url);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * No placeholder or error drawable is set here; the callback holder gets the URL, the target
     * view and the fallback drawable instead.
     */
    public static void loadIcon(ConversationAdapter adapter, String url, ShapeableImageView view, Drawable fallback) {
        ImageRequest request = adapter.imageLoader.load(url);
        request.with(adapter.activity);
        request.into(view, new DispatchHolder(url, view, fallback, 16));
    }

    /**
     * Only a non-null section of type 8 replaces the entry's section, and the entry is then passed
     * to ConfigHolder.updateMessage. Null arguments or any other type leave the entry unchanged,
     * and exceptions are logged and swallowed.
     */
    public static void replaceSection(ConversationAdapter adapter, Section2 section, ScheduledEntry entry) {
        try {
            if (section != null && entry != null && section.getType() == 8) {
                entry.section = section;
                ConfigHolder.updateMessage(entry);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value is -1 until a bind has found a user entry.
     */
    public static int getLastUserIndex(ConversationAdapter adapter) {
        return adapter.lastUserIndex;
    }

    public static ActionHandler getActions(ConversationAdapter adapter) {
        return adapter.actions;
    }

    public static ImageLoader getImageLoader(ConversationAdapter adapter) {
        return adapter.imageLoader;
    }

    public static Resources getResources(ConversationAdapter adapter) {
        return adapter.resources;
    }

    /**
     * The width is the default display's width in pixels, read fresh on each call, so it follows
     * rotation.
     */
    public static int getScreenWidth(ConversationAdapter adapter) {
        DisplayMetrics metrics = new DisplayMetrics();
        adapter.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static AppConfig getSettings(ConversationAdapter adapter) {
        return adapter.settings;
    }

    public static Activity getActivity(ConversationAdapter adapter) {
        return adapter.activity;
    }

    /**
     * This returns the adapter's own list, not a copy, so changes made through it alter what
     * getItemCount and binding see.
     */
    public static List getMessages(ConversationAdapter adapter) {
        return adapter.messages;
    }

}
