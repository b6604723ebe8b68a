/*
 * Binds the fullpage_dialog layout and exposes two ImageViews, a Button and a TextView as final
 * fields. The two inflate overloads inflate the layout and hand the root to bind. Bind finds the
 * four views in a fixed order and only then builds the instance through the private constructor,
 * so a FullpageDialogBinding never exists with a missing view.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.husbandmessages.R;

public final class FullpageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closebtn;

  @NonNull
  public final Button displayadsBtn;

  @NonNull
  public final ImageView displayadsImg;

  @NonNull
  public final TextView displayadsText;

  private FullpageDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closebtn,
      @NonNull Button displayadsBtn, @NonNull ImageView displayadsImg,
      @NonNull TextView displayadsText) {
    this.rootView = rootView;
    this.closebtn = closebtn;
    this.displayadsBtn = displayadsBtn;
    this.displayadsImg = displayadsImg;
    this.displayadsText = displayadsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullpageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullpageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false gives root layout params from parent without adding it. The addView
    // below is therefore the only attach and runs at most once.
    View root = inflater.inflate(R.layout.fullpage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullpageDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run closebtn, displayads_btn, displayads_img, displayads_text. If both the button
      // and the text are missing, the exception names the button, because the later lookups are
      // never reached.
      id = R.id.closebtn;
      ImageView closebtn = ViewBindings.findChildViewById(rootView, id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.displayads_btn;
      Button displayadsBtn = ViewBindings.findChildViewById(rootView, id);
      if (displayadsBtn == null) {
        break missingId;
      }

      id = R.id.displayads_img;
      ImageView displayadsImg = ViewBindings.findChildViewById(rootView, id);
      if (displayadsImg == null) {
        break missingId;
      }

      id = R.id.displayads_text;
      TextView displayadsText = ViewBindings.findChildViewById(rootView, id);
      if (displayadsText == null) {
        break missingId;
      }

      return new FullpageDialogBinding((LinearLayout) rootView, closebtn, displayadsBtn,
          displayadsImg, displayadsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
