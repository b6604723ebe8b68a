/*
 * Binds the grid_list layout, a RelativeLayout root holding four ImageViews and a nested
 * RelativeLayout, as final public fields. Callers use either inflate overload, or call bind on a
 * view inflated elsewhere. Both paths end in bind, which resolves adcake, adv, gridicon,
 * locklayout and newcake in that order. The private constructor runs only after every lookup
 * succeeds, so no field is ever null.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.husbandmessages.R;

public final class GridListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adcake;

  @NonNull
  public final ImageView adv;

  @NonNull
  public final ImageView gridicon;

  /**
   * locklayout is a RelativeLayout, not an ImageView, so the layout's view with that id must match
   * this type.
   */
  @NonNull
  public final RelativeLayout locklayout;

  @NonNull
  public final ImageView newcake;

  private GridListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adcake,
      @NonNull ImageView adv, @NonNull ImageView gridicon, @NonNull RelativeLayout locklayout,
      @NonNull ImageView newcake) {
    this.rootView = rootView;
    this.adcake = adcake;
    this.adv = adv;
    this.gridicon = gridicon;
    this.locklayout = locklayout;
    this.newcake = newcake;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridListBinding inflate(@NonNull LayoutInflater inflater) {
    // This equals inflating with a null parent and no attach, so the root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adcake;
      ImageView adcake = ViewBindings.findChildViewById(rootView, id);
      if (adcake == null) {
        break missingId;
      }

      id = R.id.adv;
      ImageView adv = ViewBindings.findChildViewById(rootView, id);
      if (adv == null) {
        break missingId;
      }

      // Example: if adcake and adv are found but gridicon is absent, id stays at R.id.gridicon.
      // The break then skips locklayout and newcake, and the message names gridicon.
      id = R.id.gridicon;
      ImageView gridicon = ViewBindings.findChildViewById(rootView, id);
      if (gridicon == null) {
        break missingId;
      }

      id = R.id.locklayout;
      RelativeLayout locklayout = ViewBindings.findChildViewById(rootView, id);
      if (locklayout == null) {
        break missingId;
      }

      id = R.id.newcake;
      ImageView newcake = ViewBindings.findChildViewById(rootView, id);
      if (newcake == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's declared type; any other root class
      // throws ClassCastException.
      return new GridListBinding((RelativeLayout) rootView, adcake, adv, gridicon, locklayout,
          newcake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
