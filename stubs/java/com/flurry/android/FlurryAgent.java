// Stands in for Flurry analytics (com.flurry.android.FlurryAgent): logged events are only recorded
// in memory.
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FlurryAgent {
    /** Every logged event, as "name" or "name {key=value, ...}". */
    public static final List<String> events = new ArrayList<>();

    public static void logEvent(String eventId) {
        events.add(eventId);
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        events.add(eventId + " " + new TreeMap<>(parameters));
    }

    /** Recorded as any other event; durations are not kept. */
    public static void logEvent(String eventId, Map<String, String> parameters, boolean timed) {
        logEvent(eventId, parameters);
    }

    public static void endTimedEvent(String eventId) {
    }

    public static void onStartSession(Context context) {
    }

    public static void onEndSession(Context context) {
    }

    public static class Builder {
        public void build(Context context, String apiKey) {
        }
    }
}
