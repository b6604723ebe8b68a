/*
 * Binds the views of layout activity_textrepeater to thirteen typed public fields plus the private
 * root. Callers normally start with an inflate overload, which inflates the layout and forwards
 * its root to bind; bind can also be called directly on a tree that is already inflated. bind
 * looks up each id in the order listed and stops at the first one not found, so only the earliest
 * missing view is reported. The fields are final, so a new binding is needed whenever the tree is
 * inflated again.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.husbandmessages.R;

public final class ActivityTextrepeaterBinding implements ViewBinding {
  /**
   * Top view of the layout as passed to bind; getRoot is its only accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final RelativeLayout adsnew;

  @NonNull
  public final Button btGenerate;

  @NonNull
  public final LinearLayout copyText;

  @NonNull
  public final TextView etSize;

  @NonNull
  public final FrameLayout fladplace;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final EditText mytext;

  @NonNull
  public final RelativeLayout outputBox;

  @NonNull
  public final TextView outputTv;

  @NonNull
  public final TextView reSize;

  @NonNull
  public final EditText repeattimes;

  @NonNull
  public final LinearLayout shareText;

  /**
   * Takes every resolved view in the same order bind finds them. Adding a view to this binding
   * needs a parameter here, a field, and a lookup in bind.
   */
  private ActivityTextrepeaterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsLayout, @NonNull RelativeLayout adsnew, @NonNull Button btGenerate,
      @NonNull LinearLayout copyText, @NonNull TextView etSize, @NonNull FrameLayout fladplace,
      @NonNull LinearLayout inputLayout, @NonNull EditText mytext,
      @NonNull RelativeLayout outputBox, @NonNull TextView outputTv, @NonNull TextView reSize,
      @NonNull EditText repeattimes, @NonNull LinearLayout shareText) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.adsnew = adsnew;
    this.btGenerate = btGenerate;
    this.copyText = copyText;
    this.etSize = etSize;
    this.fladplace = fladplace;
    this.inputLayout = inputLayout;
    this.mytext = mytext;
    this.outputBox = outputBox;
    this.outputTv = outputTv;
    this.reSize = reSize;
    this.repeattimes = repeattimes;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextrepeaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextrepeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Passing false keeps the returned view as the
    // layout root, which bind needs, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_textrepeater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextrepeaterBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after any break, it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.adsLayout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.adsnew;
      RelativeLayout adsnew = ViewBindings.findChildViewById(rootView, id);
      if (adsnew == null) {
        break missingId;
      }

      // The R constant keeps the layout's underscore name while the field uses camel case, so
      // bt_generate becomes btGenerate.
      id = R.id.bt_generate;
      Button btGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btGenerate == null) {
        break missingId;
      }

      id = R.id.copyText;
      LinearLayout copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.etSize;
      TextView etSize = ViewBindings.findChildViewById(rootView, id);
      if (etSize == null) {
        break missingId;
      }

      id = R.id.fladplace;
      FrameLayout fladplace = ViewBindings.findChildViewById(rootView, id);
      if (fladplace == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.mytext;
      EditText mytext = ViewBindings.findChildViewById(rootView, id);
      if (mytext == null) {
        break missingId;
      }

      id = R.id.outputBox;
      RelativeLayout outputBox = ViewBindings.findChildViewById(rootView, id);
      if (outputBox == null) {
        break missingId;
      }

      id = R.id.outputTv;
      TextView outputTv = ViewBindings.findChildViewById(rootView, id);
      if (outputTv == null) {
        break missingId;
      }

      id = R.id.reSize;
      TextView reSize = ViewBindings.findChildViewById(rootView, id);
      if (reSize == null) {
        break missingId;
      }

      id = R.id.repeattimes;
      EditText repeattimes = ViewBindings.findChildViewById(rootView, id);
      if (repeattimes == null) {
        break missingId;
      }

      id = R.id.shareText;
      LinearLayout shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast needs the layout's top view to
      // be a RelativeLayout.
      return new ActivityTextrepeaterBinding((RelativeLayout) rootView, adsLayout, adsnew,
          btGenerate, copyText, etSize, fladplace, inputLayout, mytext, outputBox, outputTv, reSize,
          repeattimes, shareText);
    }
    // Only reached through a break, so id names the first missing view in lookup order. A later
    // missing view is not reported until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so bind and inflate never hand
    // back a null binding for callers to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
