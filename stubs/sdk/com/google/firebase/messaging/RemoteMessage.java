// Stand-in for Firebase Messaging's com.google.firebase.messaging.RemoteMessage (the registry
// serves no firebase-messaging): a push message with its optional notification part.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

public final class RemoteMessage {
    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;

    private final Map<String, String> data;
    private final Notification notification;
    private final int priority;

    /**
     * The Firebase class is built from a Bundle, but this stub takes the data, notification and
     * priority directly, and a null map becomes empty.
     */
    public RemoteMessage(Map<String, String> data, Notification notification, int priority) {
        this.data = data == null ? Collections.<String, String>emptyMap() : data;
        this.notification = notification;
        this.priority = priority;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public int getPriority() {
        return priority;
    }

    public static final class Notification {
        private final String title;
        private final String body;
        private final String channelId;

        public Notification(String title, String body, String channelId) {
            this.title = title;
            this.body = body;
            this.channelId = channelId;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getChannelId() {
            return channelId;
        }
    }
}
