/*
 * Binds the activity_favorite layout: a root RelativeLayout and seven children, among them the
 * RecyclerView favlist and the TextView noFavoriteText. inflate creates the tree and passes its
 * root to bind, which resolves the children by id one after another. A holder exists only when all
 * seven are found; otherwise a NullPointerException names the first missing id. Callers then use
 * the public final fields directly instead of calling findViewById.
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

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addlayout;

  @NonNull
  public final LinearLayout adslayoutq;

  @NonNull
  public final RecyclerView favlist;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView noFavoriteText;

  private ActivityFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addlayout, @NonNull LinearLayout adslayoutq,
      @NonNull RecyclerView favlist, @NonNull FrameLayout flAdplaceholder,
      @NonNull LinearLayout layoutNative, @NonNull LinearLayout linear,
      @NonNull TextView noFavoriteText) {
    this.rootView = rootView;
    this.addlayout = addlayout;
    this.adslayoutq = adslayoutq;
    this.favlist = favlist;
    this.flAdplaceholder = flAdplaceholder;
    this.layoutNative = layoutNative;
    this.linear = linear;
    this.noFavoriteText = noFavoriteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params,
    // and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is always false. When attachToParent is true, the next line
    // adds root to parent, which then must not be null.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A break jumps past the return to the throw, with id still set to the failing lookup. The
    // order is addlayout, adslayoutq, favlist, fl_adplaceholder, layoutNative, linear,
    // no_favorite_text. If favlist and linear are both absent, the message names favlist.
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

      id = R.id.favlist;
      RecyclerView favlist = ViewBindings.findChildViewById(rootView, id);
      if (favlist == null) {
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

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.no_favorite_text;
      TextView noFavoriteText = ViewBindings.findChildViewById(rootView, id);
      if (noFavoriteText == null) {
        break missingId;
      }

      // Every lookup above succeeded at this point; the cast still throws ClassCastException when
      // rootView is not a RelativeLayout.
      return new ActivityFavoriteBinding((RelativeLayout) rootView, addlayout, adslayoutq, favlist,
          flAdplaceholder, layoutNative, linear, noFavoriteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
