/*
 * Binds the activity_result layout, whose root is a RelativeLayout, to eight typed child-view
 * fields. Both inflate variants end in bind, which checks each id in turn and builds the holder
 * only when all are present; otherwise it throws with the name of the first absent id.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.husbandmessages.R;

public final class ActivityResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the inflated root, so the layout's top element
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addlayout;

  @NonNull
  public final LinearLayout adslayoutq;

  @NonNull
  public final ImageView bgimg;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final ImageView savebtn;

  @NonNull
  public final LinearLayout savenshare;

  @NonNull
  public final ImageView sharebtn;

  /**
   * Reachable only through bind, after every argument has passed its null check.
   */
  private ActivityResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addlayout, @NonNull LinearLayout adslayoutq,
      @NonNull ImageView bgimg, @NonNull FrameLayout flAdplaceholder,
      @NonNull LinearLayout layoutNative, @NonNull ImageView savebtn,
      @NonNull LinearLayout savenshare, @NonNull ImageView sharebtn) {
    this.rootView = rootView;
    this.addlayout = addlayout;
    this.adslayoutq = adslayoutq;
    this.bgimg = bgimg;
    this.flAdplaceholder = flAdplaceholder;
    this.layoutNative = layoutNative;
    this.savebtn = savebtn;
    this.savenshare = savenshare;
    this.sharebtn = sharebtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated root itself; with true LayoutInflater
    // returns the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // A caller asking to attach must supply a parent, or addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids addlayout, fl_adplaceholder and layoutNative also occur in ActivitySecondBinding. Each
   * lookup searches only under the rootView passed in, so the two layouts do not interfere.
   */
  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if addlayout, adslayoutq and bgimg exist but fl_adplaceholder does not, the fourth
    // check exits with id set to R.id.fl_adplaceholder. layoutNative, savebtn, savenshare and
    // sharebtn are not searched.
    missingId: {
      id = R.id.addlayout;
      RelativeLayout addlayout = ViewBindings.findChildViewById(rootView, id);
      if (addlayout == null) {
        break missingId;
      }

      id = R.id.adslayoutq;
      LinearLayout adslayoutq = ViewBindings.findChildViewById(rootView, id);
      if (adslayoutq == null) {
        break missingId;
      }

      id = R.id.bgimg;
      ImageView bgimg = ViewBindings.findChildViewById(rootView, id);
      if (bgimg == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      LinearLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.savebtn;
      ImageView savebtn = ViewBindings.findChildViewById(rootView, id);
      if (savebtn == null) {
        break missingId;
      }

      id = R.id.savenshare;
      LinearLayout savenshare = ViewBindings.findChildViewById(rootView, id);
      if (savenshare == null) {
        break missingId;
      }

      id = R.id.sharebtn;
      ImageView sharebtn = ViewBindings.findChildViewById(rootView, id);
      if (sharebtn == null) {
        break missingId;
      }

      // Runs only when all eight views were found, so every public field is non-null.
      return new ActivityResultBinding((RelativeLayout) rootView, addlayout, adslayoutq, bgimg,
          flAdplaceholder, layoutNative, savebtn, savenshare, sharebtn);
    }
    // The resolved name, of the form package:type/entry, replaces the numeric id in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
