/*
 * Binds the griditem layout, a RelativeLayout root that holds a CardView, three ImageViews and a
 * TextView, exposed as final fields. inflate produces the root and passes it to bind; bind can
 * also be called directly on an already inflated root. Lookups run in field order, and the
 * instance is built only when all five succeed.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.husbandmessages.R;

public final class GriditemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ad;

  /**
   * cardView is a child of the root, not the root itself; getRoot returns the enclosing
   * RelativeLayout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView gridimage;

  @NonNull
  public final ImageView newicon;

  @NonNull
  public final TextView title;

  private GriditemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ad,
      @NonNull CardView cardView, @NonNull ImageView gridimage, @NonNull ImageView newicon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ad = ad;
    this.cardView = cardView;
    this.gridimage = gridimage;
    this.newicon = newicon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GriditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GriditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The root joins parent through
    // addView when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.griditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GriditemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad;
      ImageView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      // If ad is present but card_view is missing, id holds R.id.card_view when the break runs,
      // and gridimage, newicon and title are never looked up.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gridimage;
      ImageView gridimage = ViewBindings.findChildViewById(rootView, id);
      if (gridimage == null) {
        break missingId;
      }

      id = R.id.newicon;
      ImageView newicon = ViewBindings.findChildViewById(rootView, id);
      if (newicon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned non-null. The cast requires a
      // RelativeLayout root.
      return new GriditemBinding((RelativeLayout) rootView, ad, cardView, gridimage, newicon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
