// Stands in for Glide's RequestListener (com.bumptech.glide.request.RequestListener).
package com.bumptech.glide.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface RequestListener<R> {
    /** Returning true means the listener handled the failure. */
    boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource);

    /** Returning true means the listener consumed the resource: it is not put into the view. */
    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource);
}
