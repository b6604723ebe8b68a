// Stands in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig): the
// server is the JSON file named by system property stubs.remoteconfig; without it a fetch fails.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Empty body: the settings are dropped, while the library keeps them and returns a Task.
     */
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    }

    /**
     * Takes effect at once and returns nothing, whereas the library's version returns a Task.
     */
    public void setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
    }

    /** Reads the file later on the main looper, activates its values and completes the task. */
    public Task<Boolean> fetchAndActivate() {
        Task<Boolean> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            String path = System.getProperty("stubs.remoteconfig");
            try {
                if (path == null) {
                    throw new IllegalStateException("no stubs.remoteconfig");
                }
                JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), "UTF-8"));
                Map<String, String> values = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, json.get(key).toString());
                }
                activated.clear();
                activated.putAll(values);
                // Always true on success, while the library gives false when nothing new was
                // activated.
                task.complete(true, true);
            } catch (Exception e) {
                Log.w("FirebaseRemoteConfig", "fetch failed", e);
                task.complete(false, null);
            }
        });
        return task;
    }

    public String getString(String key) {
        if (activated.containsKey(key)) {
            return activated.get(key);
        }
        return defaults.containsKey(key) ? String.valueOf(defaults.get(key)) : "";
    }

    public boolean getBoolean(String key) {
        return getString(key).matches("(?i)1|true|t|yes|y|on");
    }
}
