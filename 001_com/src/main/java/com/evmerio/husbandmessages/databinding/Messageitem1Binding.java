/*
 * Binds the messageitem1 layout, a LinearLayout root containing a CardView, five RelativeLayouts,
 * two ImageViews and five TextViews, as thirteen final fields. Either inflate overload inflates
 * messageitem1 and passes the root to bind. bind resolves the thirteen ids in declaration order
 * and calls the private constructor only when every lookup returned a view. The first id that
 * fails halts the chain and becomes the exception message, so an instance always holds all
 * thirteen views.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.husbandmessages.R;

public final class Messageitem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Here copy, save and share are RelativeLayouts, while list_item binds the ids copy and share to
   * ImageViews. Each binding's bind casts to its own layout's type, so the same id yields
   * different field types.
   */
  @NonNull
  public final RelativeLayout copy;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final RelativeLayout greet;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgfav;

  @NonNull
  public final RelativeLayout linearLetterLayout;

  @NonNull
  public final TextView msgimg;

  @NonNull
  public final TextView personalized;

  @NonNull
  public final RelativeLayout save;

  @NonNull
  public final TextView saveImage;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final TextView shareimage;

  private Messageitem1Binding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout copy, @NonNull TextView copyText, @NonNull RelativeLayout greet,
      @NonNull ImageView img1, @NonNull ImageView imgfav,
      @NonNull RelativeLayout linearLetterLayout, @NonNull TextView msgimg,
      @NonNull TextView personalized, @NonNull RelativeLayout save, @NonNull TextView saveImage,
      @NonNull RelativeLayout share, @NonNull TextView shareimage) {
    // Stores views that bind has already checked. The constructor is private, so bind is the only
    // way to build an instance.
    this.rootView = rootView;
    this.cardView = cardView;
    this.copy = copy;
    this.copyText = copyText;
    this.greet = greet;
    this.img1 = img1;
    this.imgfav = imgfav;
    this.linearLetterLayout = linearLetterLayout;
    this.msgimg = msgimg;
    this.personalized = personalized;
    this.save = save;
    this.saveImage = saveImage;
    this.share = share;
    this.shareimage = shareimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root itself. ViewBinding declares the return type as View, and this
    // method narrows it to LinearLayout.
    return rootView;
  }

  @NonNull
  public static Messageitem1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Messageitem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. The root is
    // added to parent below only when attachToParent is true, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.messageitem1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Messageitem1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.copy;
      RelativeLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.copy_text;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.greet;
      RelativeLayout greet = ViewBindings.findChildViewById(rootView, id);
      if (greet == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgfav;
      ImageView imgfav = ViewBindings.findChildViewById(rootView, id);
      if (imgfav == null) {
        break missingId;
      }

      id = R.id.linearLetterLayout;
      RelativeLayout linearLetterLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLetterLayout == null) {
        break missingId;
      }

      id = R.id.msgimg;
      TextView msgimg = ViewBindings.findChildViewById(rootView, id);
      if (msgimg == null) {
        break missingId;
      }

      id = R.id.personalized;
      TextView personalized = ViewBindings.findChildViewById(rootView, id);
      if (personalized == null) {
        break missingId;
      }

      id = R.id.save;
      RelativeLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.save_image;
      TextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      // Example: with share missing, id becomes R.id.share and the break skips only shareimage.
      // The eleven views found before it are dropped, and no binding is created.
      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareimage;
      TextView shareimage = ViewBindings.findChildViewById(rootView, id);
      if (shareimage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Arguments follow constructor order, so swapping two
      // views of the same type, such as two TextViews, would still compile but bind them to the
      // wrong fields.
      return new Messageitem1Binding((LinearLayout) rootView, cardView, copy, copyText, greet, img1,
          imgfav, linearLetterLayout, msgimg, personalized, save, saveImage, share, shareimage);
    }
    // For a missing greet view the message reads "Missing required view with ID:
    // com.evmerio.husbandmessages:id/greet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
