/*
 * Binds the gifcard_view layout, whose root is a CardView, as typed final fields: four ImageViews,
 * two TextViews, a LinearLayout, a RelativeLayout and a CoordinatorLayout. Inflation goes through
 * the two inflate overloads into bind, which resolves the nine child views in declaration order
 * before calling the private constructor. Every field is final and set only there, so a binding
 * either holds all nine views or is never created. The first absent id stops the lookups and is
 * reported.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.husbandmessages.R;

public final class GifcardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout gifActionlayout;

  @NonNull
  public final ImageView gifDownload;

  @NonNull
  public final ImageView gifFavorite;

  @NonNull
  public final ImageView gifImageview;

  @NonNull
  public final RelativeLayout gifLock;

  @NonNull
  public final ImageView gifShare;

  @NonNull
  public final TextView saveImageTextview;

  @NonNull
  public final TextView shareImageTextview;

  /**
   * This field is typed as CoordinatorLayout, so the view with id snackbar_messageview must be of
   * that class. A view of another class there makes bind fail with ClassCastException rather than
   * with the missing-view error.
   */
  @NonNull
  public final CoordinatorLayout snackbarMessageview;

  private GifcardViewBinding(@NonNull CardView rootView, @NonNull LinearLayout gifActionlayout,
      @NonNull ImageView gifDownload, @NonNull ImageView gifFavorite,
      @NonNull ImageView gifImageview, @NonNull RelativeLayout gifLock,
      @NonNull ImageView gifShare, @NonNull TextView saveImageTextview,
      @NonNull TextView shareImageTextview, @NonNull CoordinatorLayout snackbarMessageview) {
    this.rootView = rootView;
    this.gifActionlayout = gifActionlayout;
    this.gifDownload = gifDownload;
    this.gifFavorite = gifFavorite;
    this.gifImageview = gifImageview;
    this.gifLock = gifLock;
    this.gifShare = gifShare;
    this.saveImageTextview = saveImageTextview;
    this.shareImageTextview = shareImageTextview;
    this.snackbarMessageview = snackbarMessageview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GifcardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the detached case: there is no parent, so the root layout params from the XML are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifcardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. The card joins parent solely
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gifcard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifcardViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order here decides which id is reported. With gif_lock and gif_share both missing, id
      // ends as R.id.gif_lock and the remaining four lookups are skipped.
      id = R.id.gif_actionlayout;
      LinearLayout gifActionlayout = ViewBindings.findChildViewById(rootView, id);
      if (gifActionlayout == null) {
        break missingId;
      }

      id = R.id.gif_download;
      ImageView gifDownload = ViewBindings.findChildViewById(rootView, id);
      if (gifDownload == null) {
        break missingId;
      }

      id = R.id.gif_favorite;
      ImageView gifFavorite = ViewBindings.findChildViewById(rootView, id);
      if (gifFavorite == null) {
        break missingId;
      }

      id = R.id.gif_imageview;
      ImageView gifImageview = ViewBindings.findChildViewById(rootView, id);
      if (gifImageview == null) {
        break missingId;
      }

      id = R.id.gif_lock;
      RelativeLayout gifLock = ViewBindings.findChildViewById(rootView, id);
      if (gifLock == null) {
        break missingId;
      }

      id = R.id.gif_share;
      ImageView gifShare = ViewBindings.findChildViewById(rootView, id);
      if (gifShare == null) {
        break missingId;
      }

      id = R.id.save_image_textview;
      TextView saveImageTextview = ViewBindings.findChildViewById(rootView, id);
      if (saveImageTextview == null) {
        break missingId;
      }

      id = R.id.share_image_textview;
      TextView shareImageTextview = ViewBindings.findChildViewById(rootView, id);
      if (shareImageTextview == null) {
        break missingId;
      }

      id = R.id.snackbar_messageview;
      CoordinatorLayout snackbarMessageview = ViewBindings.findChildViewById(rootView, id);
      if (snackbarMessageview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView. Each constructor argument is non-null
      // here, because every null case broke out above.
      return new GifcardViewBinding((CardView) rootView, gifActionlayout, gifDownload, gifFavorite,
          gifImageview, gifLock, gifShare, saveImageTextview, shareImageTextview,
          snackbarMessageview);
    }
    // getResourceName gives the full name for the message, for example
    // "com.evmerio.husbandmessages:id/gif_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
