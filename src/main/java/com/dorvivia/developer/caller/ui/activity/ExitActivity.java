/*
 * Shows an exit dialog pinned to the bottom of the screen, with six clickable tiles, an optional
 * inline ad block and yes and no buttons. getLayoutId inflates activity_exit by hand, checks that
 * every required view is present, builds the ActivityExitBinding held in the public binding field
 * and sets it as content. init then sizes and anchors the window and wires click listeners through
 * that binding, so it depends on getLayoutId having run first. Back presses and logAndClose both
 * end the activity: the first also logs an event and sets the exit animation, the second first
 * hands a message to ErrorHandler.
 */
package com.dorvivia.developer.caller.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityExitBinding;
import com.dorvivia.developer.ui.view.ErrorHandler;
import com.dorvivia.developer.ui.view.ExitClickListener;
import com.dorvivia.developer.ui.view.ExitDialogClickListener;
import com.dorvivia.developer.ui.view.CoroutineUtils;
import com.dorvivia.developer.ui.view.VipSubscriptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

/**
 * Overrides getLayoutId, init and onBackPressed from BaseActivity; the activity field read in
 * logAndClose is inherited from it, since it is not declared here.
 */
public class ExitActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Null until getLayoutId assigns it, so init and any outside caller must not read it before
     * then. It holds the root and only the views passed to the binding constructor, not the
     * barrier, tv_title or the native-ad child views.
     */
    public ActivityExitBinding binding;

    /**
     * Passes the inherited activity, msg and a fixed tag string to ErrorHandler.openLink, then
     * finishes this activity; openLink is called before finish, so it receives the activity before
     * finishing begins.
     */
    public final void logAndClose(String msg) {
        ErrorHandler.openLink(activity, msg, "droid_oldlocator_mainpage");
        finish();
    }

    // Inflates and binds the layout itself; -1 tells the base class not to set a layout.
    @Override
    public final int getLayoutId() {
        // Inflated with a null parent and attachToRoot false, so the view is not attached here;
        // setContentView attaches it only after every lookup below succeeds.
        View exitView = getLayoutInflater().inflate(R.layout.activity_exit, null, false);
        // i holds the ID of the view being looked up, so whichever check fails, the throw that
        // follows names that view; starting at banner covers a failure of the very first lookup.
        int i = R.id.banner;
        // findChildViewById searches the descendants of exitView and returns null when no view has
        // the ID, which is what each null test below catches.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(exitView,  R.id.banner);
        if (frameLayout != null) {
            i = R.id.exitAdAreaBarrier;
            // The barrier is only checked for presence; it is not passed into the binding.
            Barrier barrier =  ViewBindings.findChildViewById(exitView, R.id.exitAdAreaBarrier);
            if (barrier != null) {
                i = R.id.exitAdLiveEarthMap;
                // Each LinearLayoutCompat tile later gets an ExitDialogClickListener in init, so a
                // missing tile fails here with its name rather than later with a bare null
                // dereference.
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(exitView, R.id.exitAdLiveEarthMap);
                if (linearLayoutCompat != null) {
                    i = R.id.exitAdNumberLocator;
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(exitView, R.id.exitAdNumberLocator);
                    if (linearLayoutCompat2 != null) {
                        i = R.id.exitAdRecDelMes;
                        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(exitView, R.id.exitAdRecDelMes);
                        if (linearLayoutCompat3 != null) {
                            i = R.id.exitAdStatusSaver;
                            LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(exitView, R.id.exitAdStatusSaver);
                            if (linearLayoutCompat4 != null) {
                                i = R.id.exitAdVoiceGps;
                                LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewBindings.findChildViewById(exitView, R.id.exitAdVoiceGps);
                                if (linearLayoutCompat5 != null) {
                                    i = R.id.exitAdWhatsWebScanner;
                                    LinearLayoutCompat linearLayoutCompat6 = (LinearLayoutCompat) ViewBindings.findChildViewById(exitView, R.id.exitAdWhatsWebScanner);
                                    if (linearLayoutCompat6 != null) {
                                        i = R.id.exitInlineAds;
                                        // exitInlineAds is the block init shows or hides by VIP
                                        // state.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(exitView, R.id.exitInlineAds);
                                        if (constraintLayout != null) {
                                            i = R.id.exitLiveEarthMapContainer;
                                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(exitView, R.id.exitLiveEarthMapContainer);
                                            if (frameLayout2 != null) {
                                                i = R.id.exitNumberLocatorContainer;
                                                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(exitView, R.id.exitNumberLocatorContainer);
                                                if (frameLayout3 != null) {
                                                    i = R.id.exitRecDelMesContainer;
                                                    FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(exitView, R.id.exitRecDelMesContainer);
                                                    if (frameLayout4 != null) {
                                                        i = R.id.exitRemoteAdArea;
                                                        // exitRemoteAdArea must exist even though init
                                                        // always hides it, because init dereferences it
                                                        // through the binding.
                                                        FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(exitView, R.id.exitRemoteAdArea);
                                                        if (frameLayout5 != null) {
                                                            i = R.id.exitStatusSaverContainer;
                                                            FrameLayout frameLayout6 = (FrameLayout) ViewBindings.findChildViewById(exitView, R.id.exitStatusSaverContainer);
                                                            if (frameLayout6 != null) {
                                                                i = R.id.exitVoiceGpsContainer;
                                                                FrameLayout frameLayout7 = (FrameLayout) ViewBindings.findChildViewById(exitView, R.id.exitVoiceGpsContainer);
                                                                if (frameLayout7 != null) {
                                                                    i = R.id.exitWhatsWebScannerContainer;
                                                                    FrameLayout frameLayout8 = (FrameLayout) ViewBindings.findChildViewById(exitView, R.id.exitWhatsWebScannerContainer);
                                                                    if (frameLayout8 != null) {
                                                                        // native_ad is fetched as a plain View and its
                                                                        // children are searched inside it, not in exitView.
                                                                        // Unlike the outer lookups, i is not set before this
                                                                        // search; a missing native_ad is handled after the
                                                                        // inner block.
                                                                        View nativeAdView = ViewBindings.findChildViewById(exitView, R.id.native_ad);
                                                                        if (nativeAdView != null) {
                                                                            // For the native-ad children i is not updated before
                                                                            // each test; instead the matching else branch below
                                                                            // records the missing child's ID.
                                                                            Button button = (Button) ViewBindings.findChildViewById(nativeAdView, R.id.bt_download);
                                                                            if (button != null) {
                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(nativeAdView, R.id.cl_ad);
                                                                                if (constraintLayout2 != null) {
                                                                                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(nativeAdView, R.id.cv_feature);
                                                                                    if (materialCardView != null) {
                                                                                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(nativeAdView, R.id.cv_icon);
                                                                                        if (materialCardView2 != null) {
                                                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(nativeAdView, R.id.iv_feature);
                                                                                            if (imageView != null) {
                                                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(nativeAdView, R.id.iv_icon);
                                                                                                if (imageView2 != null) {
                                                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(nativeAdView, R.id.iv_tag);
                                                                                                    if (imageView3 != null) {
                                                                                                        MediaView mediaView = (MediaView) ViewBindings.findChildViewById(nativeAdView, R.id.media_view);
                                                                                                        if (mediaView != null) {
                                                                                                            AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(nativeAdView, R.id.rb_rating);
                                                                                                            if (appCompatRatingBar != null) {
                                                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(nativeAdView, R.id.tv_description);
                                                                                                                if (textView != null) {
                                                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(nativeAdView, R.id.tv_name);
                                                                                                                    if (textView2 != null) {
                                                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(nativeAdView, R.id.tv_score);
                                                                                                                        if (textView3 != null) {
                                                                                                                            // The cast throws ClassCastException if the view
                                                                                                                            // with ID native_ad is not a NativeAdView, so the
                                                                                                                            // layout must use that class for it.
                                                                                                                            NativeAdView nativeAdView2 = (NativeAdView) nativeAdView;
                                                                                                                            // Back in the outer root: tv_no, tv_title and tv_yes
                                                                                                                            // are searched in exitView, and a missing one falls
                                                                                                                            // to the throw just after this block.
                                                                                                                            i = R.id.tv_no;
                                                                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(exitView, R.id.tv_no);
                                                                                                                            if (appCompatTextView != null) {
                                                                                                                                i = R.id.tv_title;
                                                                                                                                // tv_title is checked only for presence; it is not
                                                                                                                                // handed to the binding.
                                                                                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(exitView, R.id.tv_title);
                                                                                                                                if (appCompatTextView2 != null) {
                                                                                                                                    i = R.id.tv_yes;
                                                                                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(exitView, R.id.tv_yes);
                                                                                                                                    if (appCompatTextView3 != null) {
                                                                                                                                        // The layout's root must be a ConstraintLayout, or
                                                                                                                                        // this cast throws ClassCastException.
                                                                                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) exitView;
                                                                                                                                        // Argument order must match the ActivityExitBinding
                                                                                                                                        // constructor: root, banner, the six tiles,
                                                                                                                                        // exitInlineAds, the eight containers, then tv_no
                                                                                                                                        // and tv_yes. Swapping two arguments of the same
                                                                                                                                        // type still compiles but wires the wrong view into
                                                                                                                                        // a field.
                                                                                                                                        binding = new ActivityExitBinding(constraintLayout3, frameLayout, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4, linearLayoutCompat5, linearLayoutCompat6, constraintLayout, frameLayout2, frameLayout3, frameLayout4, frameLayout5, frameLayout6, frameLayout7, frameLayout8, appCompatTextView, appCompatTextView3);
                                                                                                                                        setContentView(constraintLayout3);
                                                                                                                                        return -1;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                            // Reached only when tv_no, tv_title or tv_yes is
                                                                                                                            // missing; for example a null tv_title leaves i at
                                                                                                                            // R.id.tv_title from the assignment just before its
                                                                                                                            // lookup, and getResourceName turns that ID into its
                                                                                                                            // full resource name for the message.
                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(exitView.getResources().getResourceName(i)));
                                                                                                                        } else {
                                                                                                                            // Each else branch in this ladder records the child
                                                                                                                            // that was null; for example if iv_icon is missing,
                                                                                                                            // control skips to its else, sets i to R.id.iv_icon
                                                                                                                            // and falls through to the native-ad throw.
                                                                                                                            i = R.id.tv_score;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i = R.id.tv_name;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i = R.id.tv_description;
                                                                                                                }
                                                                                                            } else {
                                                                                                                i = R.id.rb_rating;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i = R.id.media_view;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = R.id.iv_tag;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = R.id.iv_icon;
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.iv_feature;
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.cv_icon;
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.cv_feature;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.cl_ad;
                                                                                }
                                                                            } else {
                                                                                i = R.id.bt_download;
                                                                            }
                                                                            // Reached only through one of the else branches
                                                                            // above, since the success path returns and the
                                                                            // outer-button failures throw earlier; the resource
                                                                            // name is resolved through nativeAdView's resources.
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(nativeAdView.getResources().getResourceName(i)));
                                                                        }
                                                                        // Reached when native_ad itself is missing; i is set
                                                                        // here because it was not set before that lookup,
                                                                        // and control then drops through the closing braces
                                                                        // to the final throw.
                                                                        i = R.id.native_ad;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single exit for every outer lookup failure: if exitAdVoiceGps is null, i still holds
        // R.id.exitAdVoiceGps, each enclosing if ends, and the message names that resource. A full
        // success never reaches here because the innermost branch returns -1.
        throw new NullPointerException("Missing required view with ID: ".concat(exitView.getResources().getResourceName(i)));
    }

    @Override
    public final void init() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width and is
        // only as tall as its content.
        getWindow().setLayout(-1,-2);
        // Combined with the wrap-content height, bottom gravity pins the dialog to the lower edge
        // of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        // vipActive is read once here; a later change does not alter the inline ad block's
        // visibility unless init runs again.
        if(VipSubscriptions.vipActive) binding.exitInlineAds.setVisibility(View.GONE);
        else binding.exitInlineAds.setVisibility(View.VISIBLE);

        // Hidden whatever the VIP state, so only exitInlineAds can show in-dialog ads.
        binding.exitRemoteAdArea.setVisibility(View.GONE);
        // Tiles get indices 0 to 5 in this order: exitAdVoiceGps, exitAdNumberLocator,
        // exitAdLiveEarthMap, exitAdWhatsWebScanner, exitAdRecDelMes, exitAdStatusSaver. This
        // differs from the binding constructor's order, and the index is what tells the six
        // otherwise identical listener instances apart, so renumbering changes which index a tile
        // reports.
        binding.exitAdVoiceGps.setOnClickListener(new ExitDialogClickListener(this, 0));
        binding.exitAdNumberLocator.setOnClickListener(new ExitDialogClickListener(this, 1));
        binding.exitAdLiveEarthMap.setOnClickListener(new ExitDialogClickListener(this, 2));
        binding.exitAdWhatsWebScanner.setOnClickListener(new ExitDialogClickListener(this, 3));
        binding.exitAdRecDelMes.setOnClickListener(new ExitDialogClickListener(this, 4));
        binding.exitAdStatusSaver.setOnClickListener(new ExitDialogClickListener(this, 5));
        // No gets index 0 and yes gets index 1; both use ExitClickListener and differ only by that
        // index.
        binding.tvNo.setOnClickListener(new ExitClickListener(this, 0));
        binding.tvYes.setOnClickListener(new ExitClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        // The platform Activity's back handling finishes the activity; the log and the transition
        // override follow it.
        super.onBackPressed();
        // Logs under the "dialog" category with the action "back", so a back dismissal is recorded
        // apart from the yes and no buttons.
        CoroutineUtils.logEvent("dialog", "back");
        // 0 means no enter animation and anim_act_exit_exit plays for the leaving screen;
        // overridePendingTransition applies to the transition just triggered, so it has to come
        // after the super call.
        overridePendingTransition(0, R.anim.anim_act_exit_exit);
    }
}
