package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the activity_exit layout: the bottom exit panel with six promotion tiles, the
 * inline and remote ad areas, No/Yes and a banner container. ExitActivity.getLayoutId inflates
 * the layout, looks the views up itself and passes them in.
 */
public final class ActivityExitBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. Attach this one, not a child, when showing the screen.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final LinearLayoutCompat exitAdLiveEarthMap;

  @NonNull
  public final LinearLayoutCompat exitAdNumberLocator;

  @NonNull
  public final LinearLayoutCompat exitAdRecDelMes;

  @NonNull
  public final LinearLayoutCompat exitAdStatusSaver;

  @NonNull
  public final LinearLayoutCompat exitAdVoiceGps;

  @NonNull
  public final LinearLayoutCompat exitAdWhatsWebScanner;

  @NonNull
  public final ConstraintLayout exitInlineAds;

  @NonNull
  public final FrameLayout exitLiveEarthMapContainer;

  @NonNull
  public final FrameLayout exitNumberLocatorContainer;

  @NonNull
  public final FrameLayout exitRecDelMesContainer;

  @NonNull
  public final FrameLayout exitRemoteAdArea;

  @NonNull
  public final FrameLayout exitStatusSaverContainer;

  @NonNull
  public final FrameLayout exitVoiceGpsContainer;

  @NonNull
  public final FrameLayout exitWhatsWebScannerContainer;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvYes;

  /**
   * Nothing is looked up here: every argument is stored as given. The caller must pass views from
   * a single inflated activity_exit tree so that getRoot and the fields describe the same screen.
   */
  public ActivityExitBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
      @NonNull LinearLayoutCompat exitAdLiveEarthMap,
      @NonNull LinearLayoutCompat exitAdNumberLocator,
      @NonNull LinearLayoutCompat exitAdRecDelMes, @NonNull LinearLayoutCompat exitAdStatusSaver,
      @NonNull LinearLayoutCompat exitAdVoiceGps,
      @NonNull LinearLayoutCompat exitAdWhatsWebScanner, @NonNull ConstraintLayout exitInlineAds,
      @NonNull FrameLayout exitLiveEarthMapContainer,
      @NonNull FrameLayout exitNumberLocatorContainer,
      @NonNull FrameLayout exitRecDelMesContainer, @NonNull FrameLayout exitRemoteAdArea,
      @NonNull FrameLayout exitStatusSaverContainer, @NonNull FrameLayout exitVoiceGpsContainer,
      @NonNull FrameLayout exitWhatsWebScannerContainer, @NonNull AppCompatTextView tvNo,
      @NonNull AppCompatTextView tvYes) {
    this.rootView = rootView;
    this.banner = banner;
    this.exitAdLiveEarthMap = exitAdLiveEarthMap;
    this.exitAdNumberLocator = exitAdNumberLocator;
    this.exitAdRecDelMes = exitAdRecDelMes;
    this.exitAdStatusSaver = exitAdStatusSaver;
    this.exitAdVoiceGps = exitAdVoiceGps;
    this.exitAdWhatsWebScanner = exitAdWhatsWebScanner;
    this.exitInlineAds = exitInlineAds;
    this.exitLiveEarthMapContainer = exitLiveEarthMapContainer;
    this.exitNumberLocatorContainer = exitNumberLocatorContainer;
    this.exitRecDelMesContainer = exitRecDelMesContainer;
    this.exitRemoteAdArea = exitRemoteAdArea;
    this.exitStatusSaverContainer = exitStatusSaverContainer;
    this.exitVoiceGpsContainer = exitVoiceGpsContainer;
    this.exitWhatsWebScannerContainer = exitWhatsWebScannerContainer;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout passed in, so the declared return type View hides its concrete
    // type.
    return rootView;
  }
}
