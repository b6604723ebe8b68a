/*
 * Binds the views of layout blog_list to typed fields: a LinearLayout root, plus an image view,
 * two text views and an inner LinearLayout found by id. inflate builds the tree, and bind checks
 * all four ids in order, throwing on the first missing one.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.husbandmessages.R;

public final class BlogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Bound to the view with id root. getRoot returns rootView, not this field, so the two must not
   * be confused.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView txttitle;

  @NonNull
  public final TextView txttitle2;

  private BlogListBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout root, @NonNull TextView txttitle, @NonNull TextView txttitle2) {
    this.rootView = rootView;
    this.img = img;
    this.root = root;
    this.txttitle = txttitle;
    this.txttitle2 = txttitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own top LinearLayout, which bind
    // casts.
    View root = inflater.inflate(R.layout.blog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // This lookup finds the view with id root, not the view passed in as rootView.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      id = R.id.txttitle2;
      TextView txttitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txttitle2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a LinearLayout.
      return new BlogListBinding((LinearLayout) rootView, img, root, txttitle, txttitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the first missing id's resource name. For example, it names txttitle2 if the
    // first three lookups succeed and that one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
