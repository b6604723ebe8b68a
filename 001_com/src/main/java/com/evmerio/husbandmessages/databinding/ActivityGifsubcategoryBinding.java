/*
 * Wraps the activity_gifsubcategory layout: a root RelativeLayout and four children, ads,
 * adsLayout, fl_adplaceholder and the RecyclerView subcategory_recyclerview. inflate builds the
 * tree and defers to bind. bind resolves the four ids in that order and returns a holder only when
 * all of them are present.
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

public final class ActivityGifsubcategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ads;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final RecyclerView subcategoryRecyclerview;

  private ActivityGifsubcategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ads, @NonNull LinearLayout adsLayout,
      @NonNull FrameLayout flAdplaceholder, @NonNull RecyclerView subcategoryRecyclerview) {
    this.rootView = rootView;
    this.ads = ads;
    this.adsLayout = adsLayout;
    this.flAdplaceholder = flAdplaceholder;
    this.subcategoryRecyclerview = subcategoryRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGifsubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGifsubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches the view when asked.
    // With attachToParent true, a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_gifsubcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGifsubcategoryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // There are four lookups, each breaking out on null. If adsLayout is the missing one, ads has
    // already passed and fl_adplaceholder and subcategory_recyclerview are never looked up, so the
    // message names adsLayout.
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

      id = R.id.subcategory_recyclerview;
      RecyclerView subcategoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryRecyclerview == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException for any other root type.
      return new ActivityGifsubcategoryBinding((RelativeLayout) rootView, ads, adsLayout,
          flAdplaceholder, subcategoryRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
