/*
 * Binds the activity_main layout: a root RelativeLayout and ten children, including the Button
 * beginBtn, the RecyclerView gridview, the TextViews title and subTitle, and the FrameLayout
 * valentineLayout. inflate creates the tree from the layout and passes its root to bind, which
 * must find all ten ids before the private constructor runs. The fields are public and final, so
 * callers read views straight off the holder and cannot swap them; a new tree needs a new bind.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.husbandmessages.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addlayout;

  @NonNull
  public final LinearLayout adslayoutq;

  @NonNull
  public final Button beginBtn;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final RelativeLayout gridparent;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout valentineLayout;

  /**
   * Private, so holders come only from bind or inflate, with each field already checked non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addlayout,
      @NonNull LinearLayout adslayoutq, @NonNull Button beginBtn,
      @NonNull FrameLayout flAdplaceholder, @NonNull RelativeLayout gridparent,
      @NonNull RecyclerView gridview, @NonNull LinearLayout layoutNative, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull FrameLayout valentineLayout) {
    this.rootView = rootView;
    this.addlayout = addlayout;
    this.adslayoutq = adslayoutq;
    this.beginBtn = beginBtn;
    this.flAdplaceholder = flAdplaceholder;
    this.gridparent = gridparent;
    this.gridview = gridview;
    this.layoutNative = layoutNative;
    this.subTitle = subTitle;
    this.title = title;
    this.valentineLayout = valentineLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params,
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Ten lookups run in a fixed order, from addlayout to valentineLayout. A null at any step
    // breaks here with id set, so only the first missing view is reported. For example, a tree
    // missing both title and gridview fails naming gridview, the sixth lookup, and title is never
    // checked.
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

      id = R.id.beginBtn;
      Button beginBtn = ViewBindings.findChildViewById(rootView, id);
      if (beginBtn == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.gridparent;
      RelativeLayout gridparent = ViewBindings.findChildViewById(rootView, id);
      if (gridparent == null) {
        break missingId;
      }

      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      LinearLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valentineLayout;
      FrameLayout valentineLayout = ViewBindings.findChildViewById(rootView, id);
      if (valentineLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, addlayout, adslayoutq, beginBtn,
          flAdplaceholder, gridparent, gridview, layoutNative, subTitle, title, valentineLayout);
    }
    // getResourceName maps the int id to its resource name so the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
