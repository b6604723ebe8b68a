/*
 * Binds the activity_mirrortext layout: a RelativeLayout root plus fifteen named descendants,
 * among them an EditText, two CheckBoxes, a Button, two output-side TextViews and six LinearLayout
 * containers. inflate builds the view tree from the layout resource and forwards its root to bind,
 * and bind can also be used directly on a tree inflated elsewhere. bind resolves the fifteen ids
 * one after another and stops at the first that is not found, throwing with that id's resource
 * name, so any instance it returns has every public field set to a view from the same tree. The
 * fields are final and are set only in the private constructor, so a binding never changes which
 * views it points to.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ActivityMirrortextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addlayout;

  @NonNull
  public final LinearLayout adslayout2;

  @NonNull
  public final Button btGenerate1;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final CheckBox checkBoxInvert;

  @NonNull
  public final CheckBox checkBoxReverse;

  @NonNull
  public final LinearLayout copyText2;

  @NonNull
  public final TextView etSize2;

  @NonNull
  public final FrameLayout fladplaceholder;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final EditText mytext2;

  @NonNull
  public final RelativeLayout outputBox2;

  @NonNull
  public final TextView outputTv2;

  @NonNull
  public final LinearLayout shareText2;

  private ActivityMirrortextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addlayout, @NonNull LinearLayout adslayout2,
      @NonNull Button btGenerate1, @NonNull LinearLayout btnLayout,
      @NonNull CheckBox checkBoxInvert, @NonNull CheckBox checkBoxReverse,
      @NonNull LinearLayout copyText2, @NonNull TextView etSize2,
      @NonNull FrameLayout fladplaceholder, @NonNull LinearLayout inputLayout,
      @NonNull LinearLayout layoutNative, @NonNull EditText mytext2,
      @NonNull RelativeLayout outputBox2, @NonNull TextView outputTv2,
      @NonNull LinearLayout shareText2) {
    this.rootView = rootView;
    this.addlayout = addlayout;
    this.adslayout2 = adslayout2;
    this.btGenerate1 = btGenerate1;
    this.btnLayout = btnLayout;
    this.checkBoxInvert = checkBoxInvert;
    this.checkBoxReverse = checkBoxReverse;
    this.copyText2 = copyText2;
    this.etSize2 = etSize2;
    this.fladplaceholder = fladplaceholder;
    this.inputLayout = inputLayout;
    this.layoutNative = layoutNative;
    this.mytext2 = mytext2;
    this.outputBox2 = outputBox2;
    this.outputTv2 = outputTv2;
    this.shareText2 = shareText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMirrortextBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent: the root gets no LayoutParams from a parent during inflation
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMirrortextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent; parent only supplies LayoutParams, and the attach happens in the addView call below.
    View root = inflater.inflate(R.layout.activity_mirrortext, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMirrortextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order. With fifteen required views, a layout lacking both
      // checkBoxInvert and shareText2 reports checkBoxInvert, because its check comes first and
      // the break skips the rest.
      id = R.id.addlayout;
      RelativeLayout addlayout = ViewBindings.findChildViewById(rootView, id);
      if (addlayout == null) {
        break missingId;
      }

      id = R.id.adslayout2;
      LinearLayout adslayout2 = ViewBindings.findChildViewById(rootView, id);
      if (adslayout2 == null) {
        break missingId;
      }

      id = R.id.bt_generate1;
      Button btGenerate1 = ViewBindings.findChildViewById(rootView, id);
      if (btGenerate1 == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.checkBoxInvert;
      CheckBox checkBoxInvert = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxInvert == null) {
        break missingId;
      }

      id = R.id.checkBoxReverse;
      CheckBox checkBoxReverse = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReverse == null) {
        break missingId;
      }

      id = R.id.copyText2;
      LinearLayout copyText2 = ViewBindings.findChildViewById(rootView, id);
      if (copyText2 == null) {
        break missingId;
      }

      id = R.id.etSize2;
      TextView etSize2 = ViewBindings.findChildViewById(rootView, id);
      if (etSize2 == null) {
        break missingId;
      }

      id = R.id.fladplaceholder;
      FrameLayout fladplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fladplaceholder == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      LinearLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.mytext2;
      // The lookup returns whatever view carries this id, and the assignment casts it; a view of
      // another class fails here with ClassCastException instead of the missing-view error.
      EditText mytext2 = ViewBindings.findChildViewById(rootView, id);
      if (mytext2 == null) {
        break missingId;
      }

      id = R.id.outputBox2;
      RelativeLayout outputBox2 = ViewBindings.findChildViewById(rootView, id);
      if (outputBox2 == null) {
        break missingId;
      }

      id = R.id.outputTv2;
      TextView outputTv2 = ViewBindings.findChildViewById(rootView, id);
      if (outputTv2 == null) {
        break missingId;
      }

      id = R.id.shareText2;
      LinearLayout shareText2 = ViewBindings.findChildViewById(rootView, id);
      if (shareText2 == null) {
        break missingId;
      }

      // Reachable only once all fifteen lookups returned non-null; rootView must itself be a
      // RelativeLayout for this cast to succeed.
      return new ActivityMirrortextBinding((RelativeLayout) rootView, addlayout, adslayout2,
          btGenerate1, btnLayout, checkBoxInvert, checkBoxReverse, copyText2, etSize2, fladplaceholder,
          inputLayout, layoutNative, mytext2, outputBox2, outputTv2, shareText2);
    }
    // id here is the one whose lookup just returned null; getResourceName gives its full name,
    // such as package:id/outputTv2 when outputTv2 is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // This failure surfaces as a NullPointerException, not as a resource or inflation exception
    // type, so handlers must catch it under that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
