/*
 * Wraps the activity_premium_item layout so callers get typed references to its fourteen named
 * child views instead of looking each one up by id. Both inflate methods build the view tree and
 * pass its root to bind. bind looks up every required id in a fixed order and only then calls the
 * private constructor. So an instance exists only when every lookup succeeded, and each public
 * field is non-null; otherwise bind throws before any object is made.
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

public final class ActivityPremiumItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the root to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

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
  public final RelativeLayout myImageLock;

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

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null. The parameter order must match the argument list bind builds, because several adjacent
   * parameters share a type and a swap would still compile.
   */
  private ActivityPremiumItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout copy, @NonNull TextView copyText, @NonNull RelativeLayout greet,
      @NonNull ImageView img1, @NonNull ImageView imgfav,
      @NonNull RelativeLayout linearLetterLayout, @NonNull TextView msgimg,
      @NonNull RelativeLayout myImageLock, @NonNull TextView personalized,
      @NonNull RelativeLayout save, @NonNull TextView saveImage, @NonNull RelativeLayout share,
      @NonNull TextView shareimage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.copy = copy;
    this.copyText = copyText;
    this.greet = greet;
    this.img1 = img1;
    this.imgfav = imgfav;
    this.linearLetterLayout = linearLetterLayout;
    this.msgimg = msgimg;
    this.myImageLock = myImageLock;
    this.personalized = personalized;
    this.save = save;
    this.saveImage = saveImage;
    this.share = share;
    this.shareimage = shareimage;
  }

  /**
   * Returns the outermost LinearLayout, the view a host adds to a window or container. Every
   * public field refers to a view inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityPremiumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityPremiumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater would return the
    // parent instead of the inflated root, and bind needs the layout's own root. Passing parent
    // still lets the inflater build layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_premium_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be a LinearLayout, or the cast at construction
   * throws ClassCastException. A found view whose class does not match its local's type also
   * throws ClassCastException at the assignment, not the missing-view error.
   */
  @NonNull
  public static ActivityPremiumItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if card_view and copy are found but copy_text is absent, the third check breaks out
    // with id holding R.id.copy_text. greet through shareimage are then never looked up, so only
    // the first gap is reported.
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

      id = R.id.myImage_lock;
      RelativeLayout myImageLock = ViewBindings.findChildViewById(rootView, id);
      if (myImageLock == null) {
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

      // Reached only after all fourteen lookups returned non-null views.
      return new ActivityPremiumItemBinding((LinearLayout) rootView, cardView, copy, copyText,
          greet, img1, imgfav, linearLetterLayout, msgimg, myImageLock, personalized, save,
          saveImage, share, shareimage);
    }
    // getResourceName turns the int id into its full name of the form package:type/entry, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
