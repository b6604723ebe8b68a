// Stand-in for com.google.android.material (Snackbar): a short message bar added to the nearest
// CoordinatorLayout or content frame and removed again after its duration.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Snackbar {
    public static final int LENGTH_SHORT = -1;

    private final ViewGroup parent;
    private final SnackbarLayout view;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        view = new SnackbarLayout(context);
        view.setBackgroundColor(0xFF323232);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        LinearLayout content = new LinearLayout(context);
        TextView message = new TextView(context);
        message.setId(context.getResources().getIdentifier("snackbar_text", "id", context.getPackageName()));
        message.setTextColor(Color.WHITE);
        message.setPadding(padding, padding, padding, padding);
        message.setText(text);
        content.addView(message);
        view.addView(content);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup fallback = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof CoordinatorLayout) return new Snackbar((ViewGroup) v, text, duration);
            if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) return new Snackbar((ViewGroup) v, text, duration);
                fallback = (ViewGroup) v;
            }
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new Snackbar(fallback, text, duration);
    }

    public View getView() {
        return view;
    }

    public void show() {
        parent.addView(view);
        // Each bar is removed by its own timer, so bars shown together stack instead of queueing
        // one at a time as in the library, and there is no slide animation.
        new Handler(Looper.getMainLooper()).postDelayed(() -> parent.removeView(view),
                duration == LENGTH_SHORT ? 1500 : duration);
    }

    public static final class SnackbarLayout extends FrameLayout {
        public SnackbarLayout(Context context) {
            super(context);
        }
    }
}
