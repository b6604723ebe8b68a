/*
 * Binds the views of layout ad_app_install, whose top view is a NativeAdView, to typed fields.
 * bind requires five child ids and fails on the first one missing, but treats the body text view
 * as optional, so appinstallBody may be null. inflate creates the tree and forwards its root to
 * bind, which casts the root to NativeAdView before building the binding.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.evmerio.husbandmessages.R;

public final class AdAppInstallBinding implements ViewBinding {
  /**
   * The layout's top view, typed as NativeAdView. It is the cast root passed to bind, not a child
   * found by id.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView appinstallAppIcon;

  /**
   * The only nullable field: bind stores whatever the lookup returns, so code using it must check
   * for null.
   */
  @Nullable
  public final TextView appinstallBody;

  @NonNull
  public final Button appinstallCallToAction;

  @NonNull
  public final TextView appinstallHeadline;

  @NonNull
  public final TextView appinstallPrice;

  @NonNull
  public final RatingBar appinstallStars;

  /**
   * appinstallBody is the only parameter allowed to be null.
   */
  private AdAppInstallBinding(@NonNull NativeAdView rootView, @NonNull ImageView appinstallAppIcon,
      @Nullable TextView appinstallBody, @NonNull Button appinstallCallToAction,
      @NonNull TextView appinstallHeadline, @NonNull TextView appinstallPrice,
      @NonNull RatingBar appinstallStars) {
    this.rootView = rootView;
    this.appinstallAppIcon = appinstallAppIcon;
    this.appinstallBody = appinstallBody;
    this.appinstallCallToAction = appinstallCallToAction;
    this.appinstallHeadline = appinstallHeadline;
    this.appinstallPrice = appinstallPrice;
    this.appinstallStars = appinstallStars;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAppInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view, which bind casts; addView then
    // attaches it if asked.
    View root = inflater.inflate(R.layout.ad_app_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAppInstallBinding bind(@NonNull View rootView) {
    // Holds the id of the current required lookup. The optional body lookup does not set it, so
    // the body's id never appears in the error message.
    int id;
    missingId: {
      id = R.id.appinstall_app_icon;
      ImageView appinstallAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (appinstallAppIcon == null) {
        break missingId;
      }

      // The body view is optional and may be absent from the layout.
      TextView appinstallBody = ViewBindings.findChildViewById(rootView, R.id.appinstall_body);

      // id moves on to the call-to-action view. A missing body left id unchanged and caused no
      // break.
      id = R.id.appinstall_call_to_action;
      Button appinstallCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (appinstallCallToAction == null) {
        break missingId;
      }

      id = R.id.appinstall_headline;
      TextView appinstallHeadline = ViewBindings.findChildViewById(rootView, id);
      if (appinstallHeadline == null) {
        break missingId;
      }

      id = R.id.appinstall_price;
      TextView appinstallPrice = ViewBindings.findChildViewById(rootView, id);
      if (appinstallPrice == null) {
        break missingId;
      }

      id = R.id.appinstall_stars;
      RatingBar appinstallStars = ViewBindings.findChildViewById(rootView, id);
      if (appinstallStars == null) {
        break missingId;
      }

      // Reached only after every required lookup succeeds. Throws ClassCastException if the top
      // view is not a NativeAdView.
      return new AdAppInstallBinding((NativeAdView) rootView, appinstallAppIcon, appinstallBody,
          appinstallCallToAction, appinstallHeadline, appinstallPrice, appinstallStars);
    }
    // Never names appinstall_body, since a missing body does not break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
