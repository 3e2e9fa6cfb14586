/*
 * Handles one button on a NewExitActivity, choosing what to do from the action code fixed at
 * construction. Codes 0, 1 and 2 each log an event labelled "function_btn" and open SignInActivity
 * or RealTimeLocatorActivity. Code 3 logs an "exit_app" event and closes the activity with a
 * result. Any other code behaves like the back button.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.view.View;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.SignInActivity;
import com.dorvivia.developer.caller.ui.activity.NewExitActivity;

public final class ExitClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 sign in, 1 add friend, 2 view location, 3 exit, and
     * anything else goes back.
     */
    public final int action;
    public final NewExitActivity activity;

    public ExitClickListener2(NewExitActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String login = "login";
        final NewExitActivity activity = this.activity;
        switch (action) {
            case 0: {
                int flag = NewExitActivity.flag;
                CoroutineUtils.logEvent("login", "function_btn");
                activity.startActivity(new Intent(activity.context, SignInActivity.class));
                return;
            }
            case 1: {
                int flag = NewExitActivity.flag;
                CoroutineUtils.logEvent("addfriend", "function_btn");
                Intent intent = new Intent(activity.context, RealTimeLocatorActivity.class);
                // Only the add-friend path sets this extra to true. Action 2 starts the same
                // activity without it.
                intent.putExtra("from exit2", true);
                activity.startActivity(intent);
                return;
            }
            case 2: {
                int flag = NewExitActivity.flag;
                CoroutineUtils.logEvent("viewlocation", "function_btn");
                activity.startActivity(new Intent(activity.context, RealTimeLocatorActivity.class));
                return;
            }
            case 3: {
                int entryType = activity.entryType;
                // Picks the event name from the activity's entryType: 1 gives "login", 2 gives
                // "addfriend", and any other value, such as 0, gives "viewlocation".
                CoroutineUtils.logEvent(entryType != 1 ? entryType != 2 ? "viewlocation" : "addfriend" : login, "exit_app");
                // -1 is Activity.RESULT_OK, so a caller that started this activity for a result
                // sees success.
                activity.setResult(-1);
                activity.finish();
                // Called right after finish(). The 0 means the screen underneath gets no enter
                // animation, while this one leaves with the custom exit animation.
                activity.overridePendingTransition(0, R.anim.anim_act_exit_exit);
                return;
            }
            default: {
                int flag = NewExitActivity.flag;
                activity.onBackPressed();
                return;
            }
        }
    }
}
