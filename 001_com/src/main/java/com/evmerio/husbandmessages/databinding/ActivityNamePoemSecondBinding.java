/*
 * Maps the activity_name_poem_second layout onto a RelativeLayout root and ten typed references to
 * its descendants, among them a GridView, an EditText and a Button. inflate turns the layout
 * resource into a view tree, optionally adds it to a parent, and passes the root to bind, while
 * bind alone wraps a tree inflated elsewhere. bind checks the ten ids in a fixed order and throws
 * at the first absent one, so construction yields either every view or no binding at all. The
 * constructor is private, so bind is the only route to an instance.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.husbandmessages.R;

public final class ActivityNamePoemSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addlayout;

  @NonNull
  public final LinearLayout ads;

  @NonNull
  public final LinearLayout adslayoutq;

  @NonNull
  public final GridView bggrid;

  @NonNull
  public final EditText editname;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final Button resultbtn;

  @NonNull
  public final TextView selectbg;

  @NonNull
  public final TextView txtname;

  private ActivityNamePoemSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addlayout, @NonNull LinearLayout ads,
      @NonNull LinearLayout adslayoutq, @NonNull GridView bggrid, @NonNull EditText editname,
      @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout layoutNative,
      @NonNull Button resultbtn, @NonNull TextView selectbg, @NonNull TextView txtname) {
    this.rootView = rootView;
    this.addlayout = addlayout;
    this.ads = ads;
    this.adslayoutq = adslayoutq;
    this.bggrid = bggrid;
    this.editname = editname;
    this.flAdplaceholder = flAdplaceholder;
    this.layoutNative = layoutNative;
    this.resultbtn = resultbtn;
    this.selectbg = selectbg;
    this.txtname = txtname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNamePoemSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamePoemSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root, and passing parent still
    // gives that root LayoutParams matching the parent's type.
    View root = inflater.inflate(R.layout.activity_name_poem_second, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNamePoemSecondBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The order of these checks decides which id the error names when several are absent; with
      // ads and bggrid both missing, ads is reported.
      id = R.id.addlayout;
      RelativeLayout addlayout = ViewBindings.findChildViewById(rootView, id);
      if (addlayout == null) {
        break missingId;
      }

      id = R.id.ads;
      LinearLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.adslayoutq;
      LinearLayout adslayoutq = ViewBindings.findChildViewById(rootView, id);
      if (adslayoutq == null) {
        break missingId;
      }

      id = R.id.bggrid;
      GridView bggrid = ViewBindings.findChildViewById(rootView, id);
      if (bggrid == null) {
        break missingId;
      }

      id = R.id.editname;
      EditText editname = ViewBindings.findChildViewById(rootView, id);
      if (editname == null) {
        break missingId;
      }

      // The layout id fl_adplaceholder becomes the field flAdplaceholder: the underscore is
      // dropped and the following letter upper-cased.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      LinearLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.resultbtn;
      Button resultbtn = ViewBindings.findChildViewById(rootView, id);
      if (resultbtn == null) {
        break missingId;
      }

      id = R.id.selectbg;
      TextView selectbg = ViewBindings.findChildViewById(rootView, id);
      if (selectbg == null) {
        break missingId;
      }

      id = R.id.txtname;
      TextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root must be a RelativeLayout, or this
      // cast throws.
      return new ActivityNamePoemSecondBinding((RelativeLayout) rootView, addlayout, ads,
          adslayoutq, bggrid, editname, flAdplaceholder, layoutNative, resultbtn, selectbg, txtname);
    }
    // id is the value assigned just before the failing lookup. If txtname is the first absent
    // view, getResourceName expands it into a name of the form package:id/txtname for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
