/*
 * Holds typed references to eight named views of the activity_bottom_result layout, plus its root
 * RelativeLayout. inflate turns the layout into a view tree and forwards its root to bind. bind
 * fetches each child by id in a fixed order and either builds the holder or throws on the first
 * one that is absent. The fields are final and set once in the private constructor, so a holder
 * keeps referring to the tree it was bound from; a fresh tree needs a new bind call.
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

public final class ActivityBottomResultBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot; bind takes it from its argument, not from a lookup.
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

  private ActivityBottomResultBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ActivityBottomResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root's layout attributes are not turned into
    // layout params, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, so the addView below is the only attach step; the parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.activity_bottom_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomResultBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Ids are checked from addlayout first to sharebtn last, and the block breaks at the first
    // null, so only that id is reported. For example, a tree holding addlayout but no adslayoutq
    // fails naming adslayoutq, and bgimg onward is never looked up.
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

      return new ActivityBottomResultBinding((RelativeLayout) rootView, addlayout, adslayoutq,
          bgimg, flAdplaceholder, layoutNative, savebtn, savenshare, sharebtn);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
