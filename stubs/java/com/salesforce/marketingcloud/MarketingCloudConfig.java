/*
 * Stand-in for the Salesforce Marketing Cloud SDK, which no registry serves: the push module's settings
 * (app id, access token, sender id, server URL, MID, analytics switches, notification options) as the
 * app builds them. A plain holder; nothing here reaches a server.
 */
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

/**
 * Copies the builder's settings into final fields. Unlike the Marketing Cloud SDK, whose
 * build(Context) checks the required settings and throws when they are missing, build here ignores
 * its context and checks nothing, so the empty-string defaults pass through unchanged.
 */
public final class MarketingCloudConfig {
    public final String applicationId;
    public final String accessToken;
    public final String senderId;
    public final String marketingCloudServerUrl;
    public final String mid;
    public final boolean delayRegistrationUntilContactKeyIsSet;
    public final boolean analyticsEnabled;
    public final boolean piAnalyticsEnabled;
    public final NotificationCustomizationOptions notificationCustomizationOptions;

    private MarketingCloudConfig(Builder b) {
        applicationId = b.applicationId;
        accessToken = b.accessToken;
        senderId = b.senderId;
        marketingCloudServerUrl = b.marketingCloudServerUrl;
        mid = b.mid;
        delayRegistrationUntilContactKeyIsSet = b.delayRegistrationUntilContactKeyIsSet;
        analyticsEnabled = b.analyticsEnabled;
        piAnalyticsEnabled = b.piAnalyticsEnabled;
        notificationCustomizationOptions = b.notificationCustomizationOptions;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String applicationId = "";
        private String accessToken = "";
        private String senderId = "";
        private String marketingCloudServerUrl = "";
        private String mid = "";
        private boolean delayRegistrationUntilContactKeyIsSet;
        private boolean analyticsEnabled;
        private boolean piAnalyticsEnabled;
        private NotificationCustomizationOptions notificationCustomizationOptions;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setSenderId(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public Builder setMarketingCloudServerUrl(String marketingCloudServerUrl) {
            this.marketingCloudServerUrl = marketingCloudServerUrl;
            return this;
        }

        public Builder setMid(String mid) {
            this.mid = mid;
            return this;
        }

        public Builder setDelayRegistrationUntilContactKeyIsSet(boolean delay) {
            this.delayRegistrationUntilContactKeyIsSet = delay;
            return this;
        }

        public Builder setAnalyticsEnabled(boolean enabled) {
            this.analyticsEnabled = enabled;
            return this;
        }

        public Builder setPiAnalyticsEnabled(boolean enabled) {
            this.piAnalyticsEnabled = enabled;
            return this;
        }

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            this.notificationCustomizationOptions = options;
            return this;
        }

        public MarketingCloudConfig build(Context context) {
            return new MarketingCloudConfig(this);
        }
    }
}
