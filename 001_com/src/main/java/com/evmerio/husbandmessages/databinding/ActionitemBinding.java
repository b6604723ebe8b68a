/*
 * Wraps the actionitem layout, exposing its root RelativeLayout and the TextView with id
 * textview1. inflate builds the tree from the layout and passes the root to bind. bind looks the
 * child up by id and fails with a NullPointerException naming the id when it is absent; otherwise
 * it returns the holder.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.husbandmessages.R;

public final class ActionitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textview1;

  private ActionitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView textview1) {
    this.rootView = rootView;
    this.textview1 = textview1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attaching later gives the root the parent's layout params without
    // adding it twice. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.actionitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionitemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or the cast throws ClassCastException.
      return new ActionitemBinding((RelativeLayout) rootView, textview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
