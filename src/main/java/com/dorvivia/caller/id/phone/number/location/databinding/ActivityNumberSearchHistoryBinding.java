package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the activity_number_search_history layout (ids with the _ansh suffix): a
 * ConstraintLayout root with the title bar, the history list, the native ad and the banner
 * container. The constructor order is the one ViewBindingAction uses.
 */
public final class ActivityNumberSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View adDividerAm;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnDeleteAll;

  @NonNull
  public final NativeAdSmallBinding nativeAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Arguments are positional. btnBack and btnDeleteAll share a type, as do rootView and toolbar,
   * so swapping either pair still compiles but binds the wrong view. Here recyclerView comes
   * before nativeAd, unlike the field order.
   */
  public ActivityNumberSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull View adDividerAm,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnDeleteAll,
      @NonNull RecyclerView recyclerView, @NonNull NativeAdSmallBinding nativeAd,
      @NonNull ConstraintLayout toolbar) {
    this.rootLayout = rootView;
    this.adContainer = adContainer;
    this.adDividerAm = adDividerAm;
    this.btnBack = btnBack;
    this.btnDeleteAll = btnDeleteAll;
    this.recyclerView = recyclerView;
    this.nativeAd = nativeAd;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNumberSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the root gets no parent layout params. The
    // caller adds getRoot() to the window or a container.
    View rootView = inflater.inflate(R.layout.activity_number_search_history, null, false);
    int id;
    // Lookups run in alphabetical id order. When several ids are absent, only the first one in
    // that order is reported.
    missingId: {
      // Views are matched by id, not by field name. adContainer is ad_banner, btnDeleteAll is
      // btn_clear_all_history_ansh and toolbar is title_bar_ansh.
      id = R.id.ad_banner;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_divider_am;
      View adDividerAm = ViewBindings.findChildViewById(rootView, id);
      if (adDividerAm == null) {
        break missingId;
      }

      id = R.id.btn_back_ansh;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear_all_history_ansh;
      AppCompatImageButton btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.list_ansh;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.native_ad_ansh;
      View nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }
      // The field holds the binding of the included layout, built from the view found under
      // native_ad_ansh, not that view itself.
      NativeAdSmallBinding nativeAd = NativeAdSmallBinding.bind(nativeAdView);

      id = R.id.title_bar_ansh;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException after
      // every child was found.
      return new ActivityNumberSearchHistoryBinding((ConstraintLayout) rootView, adContainer,
          adDividerAm, btnBack, btnDeleteAll, recyclerView, nativeAd, toolbar);
    }
    // The name has the form "package:id/entry", for example ending in ":id/list_ansh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
