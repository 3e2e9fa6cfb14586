// Stand-in: SVGAPlayer is not served by any package registry here. The splash screen only calls
// View methods on this view, so it is a plain ImageView that plays no animation.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    /** Used when a layout inflates it. */
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
