package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the item_language layout: one language row with the name in the system language,
 * the localized name and a check icon that follows the selected state.
 */
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckILanguage;

  @NonNull
  public final TextView langILanguage;

  @NonNull
  public final TextView langTranslatedILanguage;

  public ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckILanguage,
      @NonNull TextView langILanguage, @NonNull TextView langTranslatedILanguage) {
    this.rootView = rootView;
    this.ivCheckILanguage = ivCheckILanguage;
    this.langILanguage = langILanguage;
    this.langTranslatedILanguage = langTranslatedILanguage;
  }

  /**
   * Inflates with parent supplying layout params; the root is added to parent only when
   * attachToParent is true. Throws if any id is absent.
   */
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView below does that when
    // asked, and then parent must be non-null.
    View rootView = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // A failed lookup breaks out with id still holding that view's id, which the error below
    // reports. Lookups run in the order written, so only the first missing id is named.
    int id;
    missingId: {
      id = R.id.iv_check_i_language;
      ImageView ivCheckILanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckILanguage == null) {
        break missingId;
      }

      id = R.id.lang_i_language;
      TextView langILanguage = ViewBindings.findChildViewById(rootView, id);
      if (langILanguage == null) {
        break missingId;
      }

      id = R.id.lang_translated_i_language;
      TextView langTranslatedILanguage = ViewBindings.findChildViewById(rootView, id);
      if (langTranslatedILanguage == null) {
        break missingId;
      }

      // item_language must have a LinearLayout root, or this cast throws ClassCastException.
      return new ItemLanguageBinding((LinearLayout) rootView, ivCheckILanguage, langILanguage,
          langTranslatedILanguage);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
