/*
 * Turns one item_isd_code row into typed references to three text views. inflate inflates against
 * the parent, adds the row only on request, and looks up tv_country_full, tv_country_short and
 * tv_isd_code in that order. It throws naming the first absent id; otherwise the constructor
 * stores the row root and the three views.
 */
package com.dorvivia.caller.id.phone.number.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;

/**
 * Binding for the item_isd_code layout: one country row with its full name, short name and
 * calling code.
 */
public final class ItemIsdCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCountryFull;

  @NonNull
  public final TextView tvCountryShort;

  @NonNull
  public final TextView tvIsdCode;

  public ItemIsdCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCountryFull, @NonNull TextView tvCountryShort, @NonNull TextView tvIsdCode) {
    this.rootView = rootView;
    this.tvCountryFull = tvCountryFull;
    this.tvCountryShort = tvCountryShort;
    this.tvIsdCode = tvIsdCode;
  }

  /**
   * Inflates with parent supplying layout params; the root is added to parent only when
   * attachToParent is true. Throws if any id is absent.
   */
  @NonNull
  public static ItemIsdCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_isd_code, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The row is added before the lookups, so it
      // stays in parent even when one fails.
      parent.addView(rootView);
    }
    int id;
    missingId: {
      // With tv_country_short and tv_isd_code both absent, the message names tv_country_short and
      // the last lookup never runs.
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

      // The root is cast after all three lookups; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemIsdCodeBinding((LinearLayout) rootView, tvCountryFull, tvCountryShort, tvIsdCode);
    }
    // getResourceName turns the id left by the break into its package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
