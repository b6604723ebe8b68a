// Stands in for Fresco's ImagePipeline (com.facebook.imagepipeline.core.ImagePipeline).
package com.facebook.imagepipeline.core;

public class ImagePipeline {
    /** The stand-in caches nothing, so there is nothing to clear. */
    public void clearCaches() {
    }
}
