/*
 * Gives typed access to the activity_giffavorite layout: the root RelativeLayout and six children,
 * including the RecyclerView gifviewRecyclerview and the TextView noFavoriteText. Control runs
 * from either inflate overload to bind, which collects the children by id and builds the holder
 * through the private constructor. Because bind fails on the first absent id, callers get either a
 * holder with every field set or an exception, never a partial holder.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityGiffavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addlayout;

  @NonNull
  public final LinearLayout adslayoutq;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final RecyclerView gifviewRecyclerview;

  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final TextView noFavoriteText;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private ActivityGiffavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addlayout, @NonNull LinearLayout adslayoutq,
      @NonNull FrameLayout flAdplaceholder, @NonNull RecyclerView gifviewRecyclerview,
      @NonNull LinearLayout layoutNative, @NonNull TextView noFavoriteText) {
    this.rootView = rootView;
    this.addlayout = addlayout;
    this.adslayoutq = adslayoutq;
    this.flAdplaceholder = flAdplaceholder;
    this.gifviewRecyclerview = gifviewRecyclerview;
    this.layoutNative = layoutNative;
    this.noFavoriteText = noFavoriteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiffavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is involved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiffavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment, when asked for, is the addView call below, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_giffavorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiffavoriteBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The first lookup that returns null ends the block, with id holding that lookup's id. For
    // example, a tree lacking only gifview_recyclerview passes addlayout, adslayoutq and
    // fl_adplaceholder, then fails there without checking layoutNative or no_favorite_text.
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

      id = R.id.layoutNative;
      LinearLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.no_favorite_text;
      TextView noFavoriteText = ViewBindings.findChildViewById(rootView, id);
      if (noFavoriteText == null) {
        break missingId;
      }

      return new ActivityGiffavoriteBinding((RelativeLayout) rootView, addlayout, adslayoutq,
          flAdplaceholder, gifviewRecyclerview, layoutNative, noFavoriteText);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message names
    // the view, for example gifview_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
