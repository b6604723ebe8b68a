// Stands in for Glide's entry point (com.bumptech.glide.Glide).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import java.io.File;

/**
 * Each get() builds a new instance, unlike Glide's singleton; clearDiskCache deletes only
 * cache/glide files.
 */
public class Glide {
    private final Context context;

    private Glide(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Glide get(Context context) {
        return new Glide(context);
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }

    /** Deletes the files that download() fetched. */
    public void clearDiskCache() {
        File[] files = diskCacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    static File diskCacheDir(Context context) {
        return new File(context.getCacheDir(), "glide");
    }
}
