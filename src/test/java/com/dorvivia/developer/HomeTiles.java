package com.dorvivia.developer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.MainActivity;

import android.content.Context;
import android.content.pm.ResolveInfo;

import com.dorvivia.developer.caller.ui.activity.NewSplashActivity;
import com.dorvivia.developer.ui.view.PreferenceHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** For the tests: drives the home screen as the user does, and waits for work the app hands to its threads. */
public final class HomeTiles {
    private HomeTiles() {
    }

    /**
     * Starts the app, taps the home tile titled {@code title} and returns the screen it starts.
     */
    public static Intent tap(int title) {
        MainActivity main = open(MainActivity.class, startApp());
        RecyclerView list = main.findViewById(R.id.function_entry_list_am);
        String wanted = main.getString(title);
        // A RecyclerView only has holders near its scrolled position. Each position is therefore
        // scrolled to and laid out before its holder is looked up.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            // Measuring and laying out by hand at 1080x1920 makes the holder at this position
            // exist before the lookup.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // Tiles are matched by their shown title, with the title resolved from the string
            // resource id through the screen's resources.
            if (holder != null && wanted.contentEquals(((TextView) holder.itemView.findViewById(R.id.tv_name)).getText())) {
                holder.itemView.performClick();
                idle();
                // Null if the tap started nothing.
                return Shadows.shadowOf(main).getNextStartedActivity();
            }
        }
        // Reached only when no tile bears the title.
        throw new AssertionError("no home tile " + wanted);
    }

    /** Starts the app as the launcher does and returns the home screen's intent, which the splash starts. */
    public static Intent startApp() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) throws if the manifest names no launcher activity.
        ResolveInfo found = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class,
                launcher.setClassName(app, found.activityInfo.name)).setup().get();
        // A one-element array so the lambda can set the result.
        Intent[] home = new Intent[1];
        waitFor("the home screen", () -> {
            // When the splash waits for an ad it offers its continue button; the user presses it.
            if (splash.mBtnContinue.getVisibility() == View.VISIBLE && !splash.isFinishing()) {
                splash.mBtnContinue.performClick();
            }
            // Every start is drained, since the splash may start other screens too; only
            // MainActivity's intent is kept.
            for (Intent next; (next = Shadows.shadowOf(splash).getNextStartedActivity()) != null; ) {
                if (MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                    home[0] = next;
                }
            }
            // The home intent alone is not enough: PreferenceHelper.prefs must also be set before
            // the home screen is opened.
            return home[0] != null && PreferenceHelper.prefs != null;
        });
        return home[0];
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // A null or different start fails with both names, rather than opening the wrong screen.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getName() + ", started " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        // Moves the looper clock two seconds on, running everything posted for that span.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Runs the main looper, its clock moving on, until {@code done} holds (work on the app's threads posts back). */
    public static void waitFor(String what, BooleanSupplier done) {
        // The deadline is ten seconds of wall time, not looper time, because the awaited work runs
        // on real threads.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Each round moves looper time by 100 ms, so delayed posts are reached too. The sleep
            // then gives the other threads real time.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final two seconds lets whatever the awaited work posted next run as well.
        idle();
    }
}
