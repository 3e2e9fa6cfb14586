package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.dorvivia.developer.caller.ui.streetview.entity.StreetViewBean;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Helpers that take an ads-library value; emptyList ignores its argument.
 */
public abstract class ListUtils {
    /**
     * The street view places: the asset streetview/street_view_place_data, a JSON list of
     * StreetViewBean, read whole by StreetViewDataLoader (which never suspends) and parsed by Gson.
     */
    public static List<StreetViewBean> loadPlaces(Context context) {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        new StreetViewDataLoader(context, holder, null).invokeSuspend(Unit.INSTANCE);
        String json = new String((byte[]) holder.element, StandardCharsets.UTF_8);
        return new Gson().fromJson(json, new StreetViewBeanListType().type);
    }
}
