/*
 * Gives typed access to the dialog_isd_code_detail layout's three text views and its LinearLayout
 * root. It uses the same three ids, in the same order, as the country list row binding. inflate
 * inflates without a parent, runs the lookups, and either throws naming the first absent id or
 * builds the binding.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the dialog_isd_code_detail layout: the calling code, full name and short name of
 * one country.
 */
public final class DialogIsdCodeDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCountryFull;

  @NonNull
  public final TextView tvCountryShort;

  @NonNull
  public final TextView tvIsdCode;

  public DialogIsdCodeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCountryFull, @NonNull TextView tvCountryShort, @NonNull TextView tvIsdCode) {
    this.rootView = rootView;
    this.tvCountryFull = tvCountryFull;
    this.tvCountryShort = tvCountryShort;
    this.tvIsdCode = tvIsdCode;
  }

  /**
   * Inflates without a parent. Throws if any id is absent.
   */
  @NonNull
  public static DialogIsdCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_isd_code_detail, null, false);
    int id;
    missingId: {
      // Only the first absent id is reported. With tv_country_full and tv_isd_code both gone, the
      // message names tv_country_full.
      id = R.id.tv_country_full;
      TextView tvCountryFull = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFull == null) {
        break missingId;
      }

      id = R.id.tv_country_short;
      TextView tvCountryShort = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryShort == null) {
        break missingId;
      }

      id = R.id.tv_isd_code;
      TextView tvIsdCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIsdCode == null) {
        break missingId;
      }

      // The root is cast after every lookup; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogIsdCodeDetailBinding((LinearLayout) rootView, tvCountryFull, tvCountryShort, tvIsdCode);
    }
    // id holds the failing id when control reaches here; getResourceName gives its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
