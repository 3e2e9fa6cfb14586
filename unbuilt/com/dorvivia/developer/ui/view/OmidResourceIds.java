/*
 * Non-instantiable holder that re-exports two raw resource ids from R as static fields.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.caller.id.phone.number.location.R;

public final class OmidResourceIds {
    public static final int omid_session_client_v1_5_7 = R.raw.omid_session_client_v1_5_7;
    public static final int omsdk_v1_5_7 = R.raw.omsdk_v1_5_7;

    private OmidResourceIds() {
    }
}
