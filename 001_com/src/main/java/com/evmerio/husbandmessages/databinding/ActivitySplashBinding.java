/*
 * Binds the activity_splash layout, rooted in a RelativeLayout, to twelve typed child views,
 * including buttons, text views, a RecyclerView, a ProgressBar and an AppCompatImageButton.
 * inflate creates the tree and defers to bind, which looks up each id in a fixed order. bind
 * builds the holder only after all lookups succeed, so no field is ever null on an instance. The
 * first missing id stops the process with a NullPointerException that carries its resource name.
 */
package com.evmerio.husbandmessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmerio.husbandmessages.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Returned by getRoot with the RelativeLayout type that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout exitlayout;

  @NonNull
  public final TextView exitmsg;

  @NonNull
  public final RecyclerView moreappsRecycler;

  @NonNull
  public final TextView moreappstxt;

  @NonNull
  public final LinearLayout moreappsview;

  @NonNull
  public final Button nobtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button ratebtn;

  /**
   * Declared as AppCompatImageButton, so the view with id settingsbtn must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton settingsbtn;

  @NonNull
  public final Button startbtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesbtn;

  /**
   * Private, so the non-null guarantee on every field depends on bind being the only caller.
   * nobtn, ratebtn, startbtn and yesbtn are all Buttons, so argument order alone keeps them apart.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout exitlayout, @NonNull TextView exitmsg,
      @NonNull RecyclerView moreappsRecycler, @NonNull TextView moreappstxt,
      @NonNull LinearLayout moreappsview, @NonNull Button nobtn, @NonNull ProgressBar progressBar,
      @NonNull Button ratebtn, @NonNull AppCompatImageButton settingsbtn,
      @NonNull Button startbtn, @NonNull TextView title, @NonNull Button yesbtn) {
    this.rootView = rootView;
    this.exitlayout = exitlayout;
    this.exitmsg = exitmsg;
    this.moreappsRecycler = moreappsRecycler;
    this.moreappstxt = moreappstxt;
    this.moreappsview = moreappsview;
    this.nobtn = nobtn;
    this.progressBar = progressBar;
    this.ratebtn = ratebtn;
    this.settingsbtn = settingsbtn;
    this.startbtn = startbtn;
    this.title = title;
    this.yesbtn = yesbtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving layout params to whatever container the
   * caller later adds the root to.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return this layout's root rather than the parent, which bind needs for
    // its lookups and cast.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Requires a non-null parent. addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The ids are checked in the order exitlayout, exitmsg,
   * moreapps_recycler, moreappstxt, moreappsview, nobtn, progressBar, ratebtn, settingsbtn,
   * startbtn, title, yesbtn.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if only title is missing, the first ten checks pass and the eleventh breaks out
    // with id = R.id.title. yesbtn is not looked up, and the error names title.
    missingId: {
      id = R.id.exitlayout;
      LinearLayout exitlayout = ViewBindings.findChildViewById(rootView, id);
      if (exitlayout == null) {
        break missingId;
      }

      id = R.id.exitmsg;
      TextView exitmsg = ViewBindings.findChildViewById(rootView, id);
      if (exitmsg == null) {
        break missingId;
      }

      id = R.id.moreapps_recycler;
      RecyclerView moreappsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (moreappsRecycler == null) {
        break missingId;
      }

      id = R.id.moreappstxt;
      TextView moreappstxt = ViewBindings.findChildViewById(rootView, id);
      if (moreappstxt == null) {
        break missingId;
      }

      id = R.id.moreappsview;
      LinearLayout moreappsview = ViewBindings.findChildViewById(rootView, id);
      if (moreappsview == null) {
        break missingId;
      }

      id = R.id.nobtn;
      Button nobtn = ViewBindings.findChildViewById(rootView, id);
      if (nobtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratebtn;
      Button ratebtn = ViewBindings.findChildViewById(rootView, id);
      if (ratebtn == null) {
        break missingId;
      }

      id = R.id.settingsbtn;
      AppCompatImageButton settingsbtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsbtn == null) {
        break missingId;
      }

      id = R.id.startbtn;
      Button startbtn = ViewBindings.findChildViewById(rootView, id);
      if (startbtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesbtn;
      Button yesbtn = ViewBindings.findChildViewById(rootView, id);
      if (yesbtn == null) {
        break missingId;
      }

      // Every one of the twelve lookups returned non-null, so the holder can be built.
      return new ActivitySplashBinding((RelativeLayout) rootView, exitlayout, exitmsg,
          moreappsRecycler, moreappstxt, moreappsview, nobtn, progressBar, ratebtn, settingsbtn,
          startbtn, title, yesbtn);
    }
    // Converts the id to its package:type/entry name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
