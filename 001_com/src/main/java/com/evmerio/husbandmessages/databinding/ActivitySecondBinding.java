/*
 * Binds the activity_second layout, rooted in a CoordinatorLayout, to thirteen typed child views,
 * among them an EditText, a Button and three Material FloatingActionButtons. Callers obtain an
 * instance only through inflate or bind. inflate creates the tree and forwards its root to bind,
 * which checks each id in the listed order. The private constructor runs once every check has
 * passed, so each field is non-null for the life of the instance. A missing id ends the process
 * with a NullPointerException naming it.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evmerio.husbandmessages.R;

public final class ActivitySecondBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout, not one of the child views, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout addlayout;

  @NonNull
  public final RelativeLayout addressesConfirmRootView;

  @NonNull
  public final LinearLayout adsLayoutSecond;

  @NonNull
  public final FrameLayout canvasView1;

  /**
   * Typed as EditText, so callers can read or set its text without a cast.
   */
  @NonNull
  public final EditText caption;

  /**
   * fab, fab1 and fab2 share a type, so only the id used in bind decides which view lands in which
   * field.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fab1;

  @NonNull
  public final FloatingActionButton fab2;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final Button processing;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, with arguments in the same order as the call in bind. fab, fab1 and fab2 are adjacent
   * parameters of one type, so a reordering would compile but bind the wrong buttons.
   */
  private ActivitySecondBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout addlayout, @NonNull RelativeLayout addressesConfirmRootView,
      @NonNull LinearLayout adsLayoutSecond, @NonNull FrameLayout canvasView1,
      @NonNull EditText caption, @NonNull FloatingActionButton fab,
      @NonNull FloatingActionButton fab1, @NonNull FloatingActionButton fab2,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutNative, @NonNull Button processing,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.addlayout = addlayout;
    this.addressesConfirmRootView = addressesConfirmRootView;
    this.adsLayoutSecond = adsLayoutSecond;
    this.canvasView1 = canvasView1;
    this.caption = caption;
    this.fab = fab;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.flAdplaceholder = flAdplaceholder;
    this.imageView = imageView;
    this.layoutNative = layoutNative;
    this.processing = processing;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent, so no parent layout params and no
   * attachment.
   */
  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's CoordinatorLayout. With true
    // LayoutInflater returns the parent, and the later cast in bind would be applied to the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_second, parent, false);
    // Attaching happens only here, and it needs a non-null parent or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout for the cast at construction to succeed. A found view
   * whose class differs from its local's type throws ClassCastException at that assignment.
   */
  @NonNull
  public static ActivitySecondBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if fab and fab1 are present but fab2 is absent, the eighth check breaks out with id
    // set to R.id.fab2. fl_adplaceholder through relativeLayout are skipped, so at most one
    // missing id is reported per call.
    missingId: {
      id = R.id.addlayout;
      RelativeLayout addlayout = ViewBindings.findChildViewById(rootView, id);
      if (addlayout == null) {
        break missingId;
      }

      id = R.id.addresses_confirm_root_view;
      RelativeLayout addressesConfirmRootView = ViewBindings.findChildViewById(rootView, id);
      if (addressesConfirmRootView == null) {
        break missingId;
      }

      id = R.id.adsLayoutSecond;
      LinearLayout adsLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (adsLayoutSecond == null) {
        break missingId;
      }

      id = R.id.canvasView1;
      FrameLayout canvasView1 = ViewBindings.findChildViewById(rootView, id);
      if (canvasView1 == null) {
        break missingId;
      }

      id = R.id.caption;
      EditText caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab1;
      FloatingActionButton fab1 = ViewBindings.findChildViewById(rootView, id);
      if (fab1 == null) {
        break missingId;
      }

      id = R.id.fab2;
      FloatingActionButton fab2 = ViewBindings.findChildViewById(rootView, id);
      if (fab2 == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      LinearLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.processing;
      Button processing = ViewBindings.findChildViewById(rootView, id);
      if (processing == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // All thirteen lookups succeeded by this point.
      return new ActivitySecondBinding((CoordinatorLayout) rootView, addlayout,
          addressesConfirmRootView, adsLayoutSecond, canvasView1, caption, fab, fab1, fab2,
          flAdplaceholder, imageView, layoutNative, processing, relativeLayout);
    }
    // getResourceName yields the package:type/entry form, so the error text reads as a layout id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
