/*
 * Drives the splash, the first-run language picker, the home menu and the back-to-exit flow under
 * Robolectric's paused main looper, which idle() advances by twelve seconds after each user step
 * so posted and delayed work runs before the next assertion. Intents an activity starts are queued
 * by its shadow: started() drains that queue, and the tests read it to follow a flow from one
 * screen to the next, building the next activity from the recorded intent. Where work crosses to
 * another thread, the tests poll with short real sleeps plus idles, up to a fixed number of
 * rounds. choose() and texts() let a test pick a language and then read what the screens show.
 */
package com.dorvivia.developer.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.HomeTiles;
import com.dorvivia.developer.caller.ui.areacode.AreaCodeActivity;
import com.dorvivia.developer.caller.ui.areacode.IsdCodeActivity;
import com.dorvivia.developer.caller.ui.callblock.CallBlockActivity;
import com.dorvivia.developer.caller.ui.language.LanguageActivity;
import com.dorvivia.developer.caller.ui.routefinder.RouteFinderActivity;
import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewListActivity;
import com.dorvivia.developer.ui.view.Language;
import com.dorvivia.developer.ui.view.LocaleUtils;
import com.dorvivia.developer.ui.view.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Splash, first-run language choice, the home screen's menu and the exit flow. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Any task posted or delayed within the next twelve seconds of looper time runs here, so a
     * timer longer than that would not have fired by the following assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
    }

    /**
     * Each getNextStartedActivity call removes one intent, so after this loop the queue is empty
     * and a second call at once returns an empty list; the exit-page test relies on this to
     * discard launches from setup.
     */
    private static List<Intent> started(Activity activity) {
        List<Intent> intents = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            intents.add(intent);
        }
        return intents;
    }

    @Test
    public void splashContinuesToHomeWithLanguageChoiceOnFirstRun() {
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class).setup().get();
        idle();
        // the splash saves the country it detects (here from the locale) as the default country
        HomeTiles.waitFor("the default country", () -> !PreferenceHelper.prefs.getString("KEY_DEFAULT_COUNTRY", "").isEmpty());
        // The stored value is name, ISO code and calling code joined by slashes; it depends on the
        // test's default locale, so changing either that locale or the stored format breaks this
        // equality.
        assertEquals("United States/US/+1", PreferenceHelper.prefs.getString("KEY_DEFAULT_COUNTRY", ""));
        View next = splash.findViewById(R.id.btn_continue);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        List<Intent> intents = started(splash);
        List<String> names = new ArrayList<>();
        Intent languageIntent = null;
        for (Intent intent : intents) {
            names.add(intent.getComponent().getClassName());
            if (intent.getComponent().getClassName().equals(LanguageActivity.class.getName())) languageIntent = intent;
        }
        // On a first run the continue button starts exactly two screens, home and the language
        // picker; the picker's own intent is kept so the picker is built with the same extras the
        // splash gave it.
        assertEquals(2, names.size());
        assertTrue(names.toString(), names.contains(MainActivity.class.getName()));
        assertNotNull(names.toString(), languageIntent);
        assertTrue(splash.isFinishing());

        // No language is stored yet; the check after the select button below shows the picker is
        // where it gets saved.
        assertNull(LocaleUtils.getLanguage(RuntimeEnvironment.getApplication()));
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, languageIntent).setup().get();
        idle();
        // Sets the pending choice by its index in Language.all instead of tapping a row, which
        // choose() does.
        LocaleUtils.select(Language.all.indexOf(Language.System));
        language.findViewById(R.id.btn_select_a_language).performClick();
        idle();
        assertEquals(Language.System, LocaleUtils.getLanguage(RuntimeEnvironment.getApplication()));
        assertTrue(language.isFinishing());
    }

    /** Chinese (Taiwan) in the picker shows home and Settings in Traditional Chinese; System brings English back. */
    @Test
    public void chosenLanguageChangesTheAppsTexts() throws Exception {
        choose(null, Language.ChineseTraditional);
        // Only visible TextViews are collected, so a translated string in a hidden view would not
        // satisfy this check.
        assertTrue(texts(HomeTiles.open(MainActivity.class, HomeTiles.startApp())).contains("號碼定位"));
        assertTrue(texts(Robolectric.buildActivity(SettingActivity.class).setup().get()).contains("預設國家"));
        choose(null, Language.System);
        assertTrue(texts(HomeTiles.open(MainActivity.class, HomeTiles.startApp())).contains("Number Locator"));
        assertTrue(texts(Robolectric.buildActivity(SettingActivity.class).setup().get()).contains("Default country"));
    }

    /** Opens the picker (from intent, when given), taps the language's row and the select button. */
    static LanguageActivity choose(Intent intent, Language language) throws InterruptedException {
        LanguageActivity picker = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        idle();
        RecyclerView list = picker.findViewById(R.id.list_a_language);
        // The row to tap is the language's index in Language.all, so the picker's adapter must
        // list languages in that same order.
        int row = Language.all.indexOf(language);
        list.measure(1000, 2000);
        // Without a measure and layout pass the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null; the plain ints act as unspecified-mode
        // specs of 1000 and 2000.
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // the picker's list is diffed off the main thread before the choice shows in it
        for (int i = 0; i < 50 && !list.getChildAt(row).isSelected(); i++) {
            // Up to 50 rounds of 20 ms real sleep, an idle and a re-layout, so the off-thread
            // diff's result is bound to the views; getChildAt(row) equals adapter position only
            // while the list starts at its first row. If the loop runs out, the assertion after
            // the button catches the outcome.
            Thread.sleep(20);
            idle();
            list.measure(1000, 2000);
            list.layout(0, 0, 1000, 2000);
        }
        picker.findViewById(R.id.btn_select_a_language).performClick();
        idle();
        // The choice is saved by the select button, so the stored language must now equal the one
        // tapped.
        assertEquals(language, LocaleUtils.getLanguage(RuntimeEnvironment.getApplication()));
        return picker;
    }

    /** The texts the screen shows. */
    private static List<String> texts(Activity screen) {
        // Idles first so text updates posted while the screen was starting are already applied.
        idle();
        List<String> texts = new ArrayList<>();
        List<View> views = new ArrayList<>();
        // Walks the view tree breadth-first from the decor view, so texts come out level by level
        // rather than in screen order.
        views.add(screen.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.remove(0);
            // isShown is false if this view or any ancestor is not visible, so text in collapsed
            // sections is skipped.
            if (view instanceof android.widget.TextView && view.isShown()) {
                texts.add(((android.widget.TextView) view).getText().toString());
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        return texts;
    }

    @Test
    public void homeMenuTilesOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView menu = main.findViewById(R.id.function_entry_list_am);
        // Indexes match adapter positions, eleven tiles in all; null entries are tiles this test
        // does not follow and are skipped, while the length check still pins the tile count.
        Class<?>[] expected = {FindNumLocationActivity.class, null, null, null, RouteFinderActivity.class,
                StreetViewListActivity.class, null, MyLocationActivity.class, CallBlockActivity.class,
                IsdCodeActivity.class, AreaCodeActivity.class};
        assertEquals(expected.length, menu.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            if (expected[i] == null) continue;
            // Each tap starts from a zero last-click time, since the tiles are tapped only one
            // looper idle apart.
            MainActivity.lastClickTime = 0;
            menu.scrollToPosition(i);
            // Scrolling to the tile and laying out at 1080 by 4000 makes position i bound to a
            // holder before it is looked up.
            menu.measure(0, 0);
            menu.layout(0, 0, 1080, 4000);
            RecyclerView.ViewHolder holder = menu.findViewHolderForAdapterPosition(i);
            assertNotNull("tile " + i, holder);
            holder.itemView.performClick();
            idle();
            // Reads only the oldest queued start; if a tile started more than one screen, the rest
            // would be read by the next tile's check.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertNotNull("tile " + i + " opens a screen", intent);
            assertEquals(expected[i].getName(), intent.getComponent().getClassName());
        }
    }

    @Test
    public void backOnHomeShowsTheExitPage() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Discards anything setup started, so the next intent read is the one caused by the back
        // press.
        started(main);
        main.onBackPressed();
        // The exit page's type is worked out on the shared executor, then started from the UI thread.
        Intent intent = null;
        // At most 50 rounds of 100 ms real sleep, about five seconds, waiting for the executor's
        // result to be posted back and run.
        for (int i = 0; i < 50 && intent == null; i++) {
            Thread.sleep(100);
            idle();
            intent = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(intent);
        assertEquals(NewExitActivity.class.getName(), intent.getComponent().getClassName());
        // The extra's key contains a space; the default of 0 tells a missing extra apart from the
        // expected 1.
        assertEquals(1, intent.getIntExtra("EXTRA TYPE", 0));

        NewExitActivity exit = Robolectric.buildActivity(NewExitActivity.class, intent).setup().get();
        idle();
        // The cancel text closes the exit page without leaving the app.
        exit.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertTrue(exit.isFinishing());
    }
}
