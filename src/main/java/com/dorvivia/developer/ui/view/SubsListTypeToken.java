package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.ui.subscribe.entity.SubsItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of the saved product list (PREF_SAVE_SUBS_PRODUCTS).
 */
public final class SubsListTypeToken extends TypeToken<List<SubsItem>> {
}
