/*
 * inflate builds the category_item_valentine view tree and hands its root to bind. bind looks up
 * the card, image, name and date views by id, in that order. If all four are found it returns a
 * binding holding them with the root; otherwise it throws, naming the first id that was not found.
 * Callers then read the public fields instead of looking the views up themselves.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.husbandmessages.R;

/**
 * Binds category_item_valentine with a LinearLayout root: one Valentine category card with its
 * image, name and date.
 */
public final class CategoryItemValentineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView categoryCardView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView date;

  private CategoryItemValentineBinding(@NonNull LinearLayout rootView,
      @NonNull CardView categoryCardView, @NonNull ImageView categoryImage,
      @NonNull TextView categoryName, @NonNull TextView date) {
    this.rootView = rootView;
    this.categoryCardView = categoryCardView;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemValentineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemValentineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // parameters. Attaching is done by hand below, which means attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.category_item_valentine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemValentineBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the missing view's id and the
    // code after the block can name it.
    missingId: {
      id = R.id.category_card_view;
      CardView categoryCardView = ViewBindings.findChildViewById(rootView, id);
      if (categoryCardView == null) {
        break missingId;
      }

      id = R.id.category_image;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new CategoryItemValentineBinding((LinearLayout) rootView, categoryCardView,
          categoryImage, categoryName, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
