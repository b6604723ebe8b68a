/*
 * Binds the views of layout activity_stylish_text_home to typed fields so callers can reach them
 * without their own lookups. The inflate overloads build the view tree and hand its root to bind.
 * bind resolves seven child ids in a fixed order and, once all are found, passes them with the
 * root to the private constructor. Every field is final and set once, so a binding instance
 * reflects exactly the tree it was built from. A layout lacking any listed id makes bind throw
 * rather than return a partly filled binding.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmerio.husbandmessages.R;

public final class ActivityStylishTextHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addlayout;

  @NonNull
  public final LinearLayout adslayoutq;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final TextInputLayout input;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityStylishTextHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addlayout, @NonNull LinearLayout adslayoutq,
      @NonNull FrameLayout flAdplaceholder, @NonNull TextInputLayout input,
      @NonNull TextInputEditText inputText, @NonNull LinearLayout layoutNative,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.addlayout = addlayout;
    this.adslayoutq = adslayoutq;
    this.flAdplaceholder = flAdplaceholder;
    this.input = input;
    this.inputText = inputText;
    this.layoutNative = layoutNative;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with no parent, the returned root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityStylishTextHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityStylishTextHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets parent supply layout params during
    // inflation. bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_stylish_text_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStylishTextHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the break leaves it pointing at the
    // missing view, which the error message then names.
    int id;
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

      id = R.id.input;
      TextInputLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_text;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      LinearLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityStylishTextHomeBinding((RelativeLayout) rootView, addlayout, adslayoutq,
          flAdplaceholder, input, inputText, layoutNative, recycler);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing recycler view is reported by that full resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
