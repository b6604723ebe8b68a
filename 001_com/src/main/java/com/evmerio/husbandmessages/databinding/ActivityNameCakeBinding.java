/*
 * Gives typed access to the activity_name_cake layout: its RelativeLayout root and thirteen
 * descendants, including a RecyclerView, three Buttons, two TextViews and four nested
 * RelativeLayouts. Both inflate overloads end in bind, which is also the entry point for a tree
 * inflated elsewhere. bind requires each of the thirteen ids to be present under the root and
 * throws a NullPointerException naming the first missing one, so a caller holding an instance can
 * use every field without null checks. Nothing is cached between calls, and each inflate or bind
 * creates a new binding for its own tree.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.husbandmessages.R;

public final class ActivityNameCakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addlayout;

  @NonNull
  public final LinearLayout adsLayoutMain;

  @NonNull
  public final Button btRateUs;

  @NonNull
  public final TextView exitmsg;

  @NonNull
  public final RelativeLayout exitrelative;

  @NonNull
  public final RelativeLayout exitrelative2;

  @NonNull
  public final RelativeLayout exitrelative3;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final Button nobtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button yesbtn;

  private ActivityNameCakeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addlayout, @NonNull LinearLayout adsLayoutMain,
      @NonNull Button btRateUs, @NonNull TextView exitmsg, @NonNull RelativeLayout exitrelative,
      @NonNull RelativeLayout exitrelative2, @NonNull RelativeLayout exitrelative3,
      @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout layoutNative, @NonNull Button nobtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull Button yesbtn) {
    this.rootView = rootView;
    this.addlayout = addlayout;
    this.adsLayoutMain = adsLayoutMain;
    this.btRateUs = btRateUs;
    this.exitmsg = exitmsg;
    this.exitrelative = exitrelative;
    this.exitrelative2 = exitrelative2;
    this.exitrelative3 = exitrelative3;
    this.flAdplaceholder = flAdplaceholder;
    this.layoutNative = layoutNative;
    this.nobtn = nobtn;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.yesbtn = yesbtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameCakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone and has no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameCakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root itself. With
    // true it would return parent, and the lookups and the cast in bind would run against the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_name_cake, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; passing true with a null parent fails at this addView
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameCakeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves it pointing at the view that failed.
      // For example, if exitrelative2 is missing, id equals R.id.exitrelative2, and exitrelative3
      // and the ids after it are never looked up.
      id = R.id.addlayout;
      RelativeLayout addlayout = ViewBindings.findChildViewById(rootView, id);
      if (addlayout == null) {
        break missingId;
      }

      id = R.id.adsLayoutMain;
      LinearLayout adsLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (adsLayoutMain == null) {
        break missingId;
      }

      id = R.id.bt_rateUs;
      Button btRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btRateUs == null) {
        break missingId;
      }

      id = R.id.exitmsg;
      TextView exitmsg = ViewBindings.findChildViewById(rootView, id);
      if (exitmsg == null) {
        break missingId;
      }

      id = R.id.exitrelative;
      RelativeLayout exitrelative = ViewBindings.findChildViewById(rootView, id);
      if (exitrelative == null) {
        break missingId;
      }

      id = R.id.exitrelative2;
      RelativeLayout exitrelative2 = ViewBindings.findChildViewById(rootView, id);
      if (exitrelative2 == null) {
        break missingId;
      }

      id = R.id.exitrelative3;
      RelativeLayout exitrelative3 = ViewBindings.findChildViewById(rootView, id);
      if (exitrelative3 == null) {
        break missingId;
      }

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

      id = R.id.nobtn;
      Button nobtn = ViewBindings.findChildViewById(rootView, id);
      if (nobtn == null) {
        break missingId;
      }

      // The layout id recycler_view maps to the field recyclerView: the underscore is dropped and
      // the next letter upper-cased, just as bt_rateUs became btRateUs above.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.yesbtn;
      Button yesbtn = ViewBindings.findChildViewById(rootView, id);
      if (yesbtn == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the layout's root
      // element to be a RelativeLayout.
      return new ActivityNameCakeBinding((RelativeLayout) rootView, addlayout, adsLayoutMain,
          btRateUs, exitmsg, exitrelative, exitrelative2, exitrelative3, flAdplaceholder,
          layoutNative, nobtn, recyclerView, textView, yesbtn);
    }
    // Uses the resources of rootView's context to turn the numeric id of the first missing view
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
