// Stands in for Glide's RequestManager (com.bumptech.glide.RequestManager).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Ignores lifecycles, unlike Glide, which pauses and clears requests with their host.
 */
public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<Drawable>(context, false).load(model);
    }

    /** GIFs are shown as their first frame. */
    public RequestBuilder<Drawable> asGif() {
        return new RequestBuilder<>(context, false);
    }

    public RequestBuilder<File> download(Object model) {
        return new RequestBuilder<File>(context, true).load(model);
    }
}
