// Stands in for Fresco's SimpleDraweeView (com.facebook.drawee.view.SimpleDraweeView): an ImageView
// that loads its controller's uri synchronously through stubs.Content.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.interfaces.DraweeController;

import java.io.IOException;

import stubs.Content;

/**
 * setController decodes the uri at once on the calling thread, unlike Fresco, which fetches and
 * decodes asynchronously.
 */
public class SimpleDraweeView extends ImageView {
    private DraweeController controller;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraweeController getController() {
        return controller;
    }

    public void setController(DraweeController controller) {
        this.controller = controller;
        PipelineDraweeController pipeline = (PipelineDraweeController) controller;
        try {
            setImageBitmap(Content.bitmap(pipeline.uri.toString()));
        } catch (IOException | RuntimeException e) {
            Log.w("SimpleDraweeView", "Failed to load " + pipeline.uri, e);
            if (!pipeline.retainImageOnFailure) {
                setImageDrawable(null);
            }
        }
    }
}
