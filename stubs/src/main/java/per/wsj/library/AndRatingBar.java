// Stand-in: AndRatingBar is not served by any package registry here. The small native-ad layout
// only holds it as a view, so it is a plain RatingBar.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {
    /** Used when a layout inflates it. */
    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
