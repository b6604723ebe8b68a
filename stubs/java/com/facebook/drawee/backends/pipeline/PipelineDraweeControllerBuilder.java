// Stands in for Fresco's PipelineDraweeControllerBuilder (com.facebook.drawee.backends.pipeline).
package com.facebook.drawee.backends.pipeline;

import android.net.Uri;

import com.facebook.drawee.interfaces.DraweeController;

/**
 * Keeps only the uri and retain flag, which build() copies into the controller.
 */
public class PipelineDraweeControllerBuilder {
    private Uri uri;
    private boolean retainImageOnFailure;

    PipelineDraweeControllerBuilder() {
    }

    public PipelineDraweeControllerBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    /** Images are shown still (first frame) whatever this says. */
    public PipelineDraweeControllerBuilder setAutoPlayAnimations(boolean autoPlayAnimations) {
        return this;
    }

    public PipelineDraweeControllerBuilder setRetainImageOnFailure(boolean retainImageOnFailure) {
        this.retainImageOnFailure = retainImageOnFailure;
        return this;
    }

    public DraweeController build() {
        return new PipelineDraweeController(uri, retainImageOnFailure);
    }
}
