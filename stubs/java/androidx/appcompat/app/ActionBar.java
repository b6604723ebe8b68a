// Stand-in for androidx.appcompat (ActionBar): forwards to the window's platform action bar or, when
// the window has none (FEATURE_NO_TITLE), drives a small bar view placed above the content.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * The androidx ActionBar is an abstract class that the activity supplies, while this stub is a
 * concrete class that builds or wraps the bar itself in its constructor.
 */
public class ActionBar {
    private final android.app.ActionBar platform;
    private TextView up, title;
    private FrameLayout custom;

    ActionBar(final Activity activity) {
        platform = activity.getActionBar();
        if (platform != null) return;
        float dp = activity.getResources().getDisplayMetrics().density;
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFF212121);
        bar.setMinimumHeight((int) (56 * dp));
        up = new TextView(activity);
        up.setText("\u2190");
        up.setTextColor(Color.WHITE);
        up.setTextSize(24);
        up.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
        up.setContentDescription("Navigate up");
        up.setVisibility(View.GONE);
        // Up reaches onOptionsItemSelected as android.R.id.home, as it does from the platform bar.
        up.setOnClickListener(v -> activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
                new PopupMenu(activity, v).getMenu().add(0, android.R.id.home, 0, "")));
        title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        title.setTextSize(20);
        custom = new FrameLayout(activity);
        custom.setVisibility(View.GONE);
        bar.addView(up);
        bar.addView(title);
        bar.addView(custom, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        View content = activity.findViewById(android.R.id.content);
        ViewGroup parent = (ViewGroup) content.getParent();
        parent.addView(bar, parent.indexOfChild(content));
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if (platform != null) platform.setDisplayHomeAsUpEnabled(showHomeAsUp);
        else up.setVisibility(showHomeAsUp ? View.VISIBLE : View.GONE);
    }

    /** The own bar's up arrow is clickable whenever it shows, as home-as-up is on the platform bar. */
    public void setHomeButtonEnabled(boolean enabled) {
        if (platform != null) platform.setHomeButtonEnabled(enabled);
    }

    /** The own bar has no home icon. */
    public void setDisplayShowHomeEnabled(boolean showHome) {
        if (platform != null) platform.setDisplayShowHomeEnabled(showHome);
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        if (platform != null) platform.setDisplayShowTitleEnabled(showTitle);
        else title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
    }

    public void setDisplayShowCustomEnabled(boolean showCustom) {
        if (platform != null) platform.setDisplayShowCustomEnabled(showCustom);
        else custom.setVisibility(showCustom ? View.VISIBLE : View.GONE);
    }

    public CharSequence getTitle() {
        return platform != null ? platform.getTitle() : title.getText();
    }

    public void setTitle(CharSequence text) {
        if (platform != null) platform.setTitle(text);
        else title.setText(text);
    }

    public View getCustomView() {
        if (platform != null) return platform.getCustomView();
        return custom.getChildCount() > 0 ? custom.getChildAt(0) : null;
    }

    public void setCustomView(View view) {
        if (platform != null) {
            platform.setCustomView(view);
        } else {
            custom.removeAllViews();
            custom.addView(view);
        }
    }
}
