/*
 * Binds the list_item layout, a RelativeLayout root with two ImageViews, a nested RelativeLayout
 * and a TextView, as final fields. Both inflate overloads end in bind, which looks the four views
 * up in order. bind returns a new instance only if none of them is missing. The private
 * constructor sets the fields once, and they are never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.husbandmessages.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView copy;

  /**
   * The field name comes from the id myImage_lock, with the underscore dropped and the next letter
   * capitalised.
   */
  @NonNull
  public final RelativeLayout myImageLock;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView text;

  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView copy,
      @NonNull RelativeLayout myImageLock, @NonNull ImageView share, @NonNull TextView text) {
    this.rootView = rootView;
    this.copy = copy;
    this.myImageLock = myImageLock;
    this.share = share;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the root detached while still using parent's layout params. The
    // root is attached below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.myImage_lock;
      RelativeLayout myImageLock = ViewBindings.findChildViewById(rootView, id);
      if (myImageLock == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // text is looked up last. If it alone is missing, copy, myImage_lock and share were found
      // but are discarded, and the exception names text.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ListItemBinding((RelativeLayout) rootView, copy, myImageLock, share, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
