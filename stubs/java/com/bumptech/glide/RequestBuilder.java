// Stands in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder): loads synchronously
// a resource id, Bitmap, File, Uri or URL (through stubs.Content) into a view, or downloads a file.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.Content;

/**
 * Loads synchronously on the calling thread, unlike Glide, which decodes in the background and
 * delivers the result later on the main thread.
 */
public class RequestBuilder<T> {
    private final Context context;
    private final boolean download;
    private Object model;
    private int placeholderId;
    private RequestListener<T> listener;

    RequestBuilder(Context context, boolean download) {
        this.context = context;
        this.download = download;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestBuilder<T> listener(RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the placeholder (or nothing), then the loaded image; a failed load keeps the placeholder. */
    public void into(ImageView view) {
        view.setImageDrawable(placeholderId == 0 ? null : context.getDrawable(placeholderId));
        T resource = fetch();
        if (resource instanceof Drawable) {
            view.setImageDrawable((Drawable) resource);
        }
    }

    public void submit() {
        fetch();
    }

    @SuppressWarnings("unchecked")
    private T fetch() {
        try {
            T resource = (T) (download ? downloadFile() : drawable());
            // The target passed is always null and isFirstResource always true, whereas Glide
            // passes its real Target.
            if (listener == null || !listener.onResourceReady(resource, model, null,
                    model instanceof String ? DataSource.REMOTE : DataSource.LOCAL, true)) {
                return resource;
            }
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onLoadFailed(new GlideException("Failed to load " + model, e), model, null, true);
            }
        }
        return null;
    }

    private Drawable drawable() throws IOException {
        if (model instanceof Integer) {
            int id = (Integer) model;
            if (id == 0) {
                throw new IOException("No resource id");
            }
            return context.getDrawable(id);
        }
        Bitmap bitmap;
        if (model instanceof Bitmap) {
            bitmap = (Bitmap) model;
        } else if (model instanceof File) {
            bitmap = BitmapFactory.decodeFile(((File) model).getPath());
        } else if (model instanceof Uri || model instanceof String) {
            bitmap = Content.bitmap(model.toString());
        } else {
            throw new IOException("Cannot load " + model);
        }
        if (bitmap == null) {
            throw new IOException("Not an image: " + model);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    private File downloadFile() throws IOException {
        byte[] bytes = Content.read(String.valueOf(model));
        File dir = Glide.diskCacheDir(context);
        dir.mkdirs();
        File file = new File(dir, Integer.toHexString(String.valueOf(model).hashCode()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }
}
