/*
 * Gives typed access to the activity_new_splash layout's four named views and its ConstraintLayout
 * root. inflate inflates with no parent and looks up btn_continue, iv_logo, svga_splash and
 * tv_app_name in that order. It throws naming the first absent one; otherwise the constructor
 * keeps each view in a final field.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.view.SplashIv;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for the activity_new_splash layout (NewSplashActivity): the full-screen SVGA animation,
 * the logo and app name above it, and the continue button, hidden until the splash ad is ready.
 */
public final class ActivityNewSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  /**
   * Typed as SplashIv, so that class's own methods are reachable without a cast. A view of another
   * class under iv_logo fails at the lookup's cast.
   */
  @NonNull
  public final SplashIv ivLogo;

  /**
   * An SVGAImageView from the SVGA player library. The binding only holds it and starts no
   * animation.
   */
  @NonNull
  public final SVGAImageView svgaSplash;

  @NonNull
  public final AppCompatTextView tvAppName;

  public ActivityNewSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull SplashIv ivLogo,
      @NonNull SVGAImageView svgaSplash, @NonNull AppCompatTextView tvAppName) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivLogo = ivLogo;
    this.svgaSplash = svgaSplash;
    this.tvAppName = tvAppName;
  }

  /**
   * Inflates without a parent. Throws if any id is absent.
   */
  @NonNull
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_new_splash, null, false);
    int id;
    missingId: {
      id = R.id.btn_continue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      SplashIv ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.svga_splash;
      SVGAImageView svgaSplash = ViewBindings.findChildViewById(rootView, id);
      if (svgaSplash == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups; a top element other than ConstraintLayout
      // throws ClassCastException.
      return new ActivityNewSplashBinding((ConstraintLayout) rootView, btnContinue, ivLogo,
          svgaSplash, tvAppName);
    }
    // Reached only by a break; id names the absent view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
