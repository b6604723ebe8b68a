/*
 * Wraps the activity_gifview layout, exposing its root RelativeLayout, the containers ads,
 * adsLayout and fl_adplaceholder, and the RecyclerView gifview_recyclerview. Either inflate
 * overload builds the tree and calls bind. bind looks each id up in turn and builds the holder
 * once all four are present. A missing view ends in a NullPointerException carrying that view's
 * resource name.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.husbandmessages.R;

public final class ActivityGifviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ads;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final RecyclerView gifviewRecyclerview;

  private ActivityGifviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ads,
      @NonNull LinearLayout adsLayout, @NonNull FrameLayout flAdplaceholder,
      @NonNull RecyclerView gifviewRecyclerview) {
    this.rootView = rootView;
    this.ads = ads;
    this.adsLayout = adsLayout;
    this.flAdplaceholder = flAdplaceholder;
    this.gifviewRecyclerview = gifviewRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGifviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGifviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the view is added
    // exactly once, by the addView below.
    View root = inflater.inflate(R.layout.activity_gifview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGifviewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found. For example, if only fl_adplaceholder is absent, the message names it, after ads and
    // adsLayout were found.
    missingId: {
      id = R.id.ads;
      RelativeLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.adsLayout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.gifview_recyclerview;
      RecyclerView gifviewRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (gifviewRecyclerview == null) {
        break missingId;
      }

      return new ActivityGifviewBinding((RelativeLayout) rootView, ads, adsLayout, flAdplaceholder,
          gifviewRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
