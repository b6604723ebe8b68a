/*
 * Binds the gifsubcategory_view layout, a CardView root with two TextViews, so callers can set the
 * subcategory text and count without findViewById. inflate hands the new root to bind, which
 * checks both ids in turn. The instance is built only when both views are found; otherwise bind
 * throws with the resource name of the missing one.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.husbandmessages.R;

public final class GifsubcategoryViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView subcategoryTextview;

  @NonNull
  public final TextView subcategorycountTextview;

  private GifsubcategoryViewBinding(@NonNull CardView rootView,
      @NonNull TextView subcategoryTextview, @NonNull TextView subcategorycountTextview) {
    this.rootView = rootView;
    this.subcategoryTextview = subcategoryTextview;
    this.subcategorycountTextview = subcategorycountTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GifsubcategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifsubcategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so parent only provides layout params. With
    // attachToParent true the root is added once by addView, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.gifsubcategory_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifsubcategoryViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.subcategory_textview;
      TextView subcategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryTextview == null) {
        break missingId;
      }

      // This is reached only when subcategory_textview was found. If this view is missing, id now
      // holds R.id.subcategorycount_textview and that name is reported.
      id = R.id.subcategorycount_textview;
      TextView subcategorycountTextview = ViewBindings.findChildViewById(rootView, id);
      if (subcategorycountTextview == null) {
        break missingId;
      }

      return new GifsubcategoryViewBinding((CardView) rootView, subcategoryTextview,
          subcategorycountTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
