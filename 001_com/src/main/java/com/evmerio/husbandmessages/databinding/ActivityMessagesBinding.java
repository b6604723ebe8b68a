/*
 * Ties the activity_messages layout to typed references for its RelativeLayout root and six
 * descendant views, so callers reach them without findViewById. A caller gets an instance from
 * inflate, which inflates the layout and hands its root to bind, or calls bind directly on a tree
 * already inflated from that layout. bind looks up each id in a fixed order and throws at the
 * first one that is absent, so a returned binding holds a non-null view in every field.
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

public final class ActivityMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addlayout;

  @NonNull
  public final LinearLayout adslayoutq;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final LinearLayout listparent;

  @NonNull
  public final RecyclerView recylerview;

  private ActivityMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addlayout, @NonNull LinearLayout adslayoutq,
      @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout layoutNative,
      @NonNull LinearLayout listparent, @NonNull RecyclerView recylerview) {
    this.rootView = rootView;
    this.addlayout = addlayout;
    this.adslayoutq = adslayoutq;
    this.flAdplaceholder = flAdplaceholder;
    this.layoutNative = layoutNative;
    this.listparent = listparent;
    this.recylerview = recylerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a parent and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind needs, while
    // parent still supplies LayoutParams of its type; the attach is done separately below.
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are checked top to bottom, so when several views are absent, the error names the first
      // one in this order; with addlayout and listparent both missing, addlayout is reported.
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

      id = R.id.listparent;
      LinearLayout listparent = ViewBindings.findChildViewById(rootView, id);
      if (listparent == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = ViewBindings.findChildViewById(rootView, id);
      if (recylerview == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast needs the layout's root element
      // to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityMessagesBinding((RelativeLayout) rootView, addlayout, adslayoutq,
          flAdplaceholder, layoutNative, listparent, recylerview);
    }
    // id still holds the value set just before the failed lookup; if listparent is the first
    // absent view, getResourceName expands R.id.listparent into a name of the form
    // package:id/listparent for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
