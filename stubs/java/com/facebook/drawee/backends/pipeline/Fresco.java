// Stands in for Fresco's entry point (com.facebook.drawee.backends.pipeline.Fresco).
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipeline;

public class Fresco {
    private static final ImagePipeline imagePipeline = new ImagePipeline();

    /** Nothing to set up: SimpleDraweeView loads through stubs.Content. */
    public static void initialize(Context context) {
    }

    public static ImagePipeline getImagePipeline() {
        return imagePipeline;
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }
}
