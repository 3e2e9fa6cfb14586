/*
 * Builds one star cell of a custom rating bar and switches its icon by state. getRatingView
 * inflates the cell layout, sizes it for a horizontal LinearLayout and keeps it in mViewGroup.
 * setCurrentState then looks up the star image inside that same view, so it must be called only
 * after getRatingView.
 */
package com.dorvivia.developer.caller.ui.view.customratebar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvivia.caller.id.phone.number.location.R;

public class CustomRatingView {

    ViewGroup mViewGroup;

    public ViewGroup getRatingView(Context context, int i, int length){
        mViewGroup = (ViewGroup) View.inflate(context, R.layout.custom_rate_view, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Weight 1 with wrap_content lets several cells share the parent row's width equally.
        params.weight = 1.0f;
        mViewGroup.setLayoutParams(params);
        return mViewGroup;
    }

    public void setCurrentState(int state, int pos, int mDefStars) {
        ImageView imageView = mViewGroup.findViewById(R.id.iv_star);
        // The last position uses the "best" icons, so with mDefStars 5 only pos 4 takes this
        // branch. State 0 shows the dim icon and states 1 and 2 the lit one, while any other state
        // leaves the image as it was.
        if(pos == (mDefStars - 1)){
            switch (state){
                case 0:
                    imageView.setImageResource(R.drawable.ic_rate_best_slake);
                    break;
                case 1:
                    imageView.setImageResource(R.drawable.ic_rate_best_light);
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.ic_rate_best_light);
                    break;
            }
        } else{
            switch (state){
                case 0:
                    imageView.setImageResource(R.drawable.ic_rate_star_slake);
                    break;
                case 1:
                    imageView.setImageResource(R.drawable.ic_rate_star_light);
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.ic_rate_star_light);
                    break;
            }
        }
    }
}
