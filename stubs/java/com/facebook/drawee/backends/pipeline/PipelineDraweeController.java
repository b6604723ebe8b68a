// Stands in for Fresco's PipelineDraweeController: what a SimpleDraweeView loads.
package com.facebook.drawee.backends.pipeline;

import android.net.Uri;

import com.facebook.drawee.interfaces.DraweeController;

/**
 * Holds only the uri and retain flag.
 */
public class PipelineDraweeController implements DraweeController {
    public final Uri uri;
    public final boolean retainImageOnFailure;

    PipelineDraweeController(Uri uri, boolean retainImageOnFailure) {
        this.uri = uri;
        this.retainImageOnFailure = retainImageOnFailure;
    }
}
