package com.dorvivia.developer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;

/**
 * The start command (see README): Robolectric creates the Application and launches the manifest's launcher
 * activity as Android does, follows the screens it opens, and saves a picture of each to target/screens/.
 * Not part of the test run (surefire excludes it unless named with -Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // With no launcher activity there is nothing to start, so the command prints a note and
        // ends instead of failing.
        if (found.isEmpty()) {
            System.out.println("The manifest names no launcher activity yet.");
            return;
        }
        // If the manifest names several launcher activities, only the first match is started.
        Intent intent = launcher.setClassName(context, found.get(0).activityInfo.name);
        File dir = new File("target/screens");
        dir.mkdirs();
        // At most four screens are followed, so two screens that start each other cannot loop
        // forever. The chain also ends when a screen starts nothing.
        for (int screen = 1; intent != null && screen <= 4; screen++) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Twelve seconds of looper time lets posts delayed up to that long run before the
            // picture is taken.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
            File picture = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            save(activity, picture);
            // target/screen.png always holds the latest screen and is overwritten each round.
            Files.copy(picture.toPath(), Paths.get("target/screen.png"), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("screen " + screen + ": " + type.getName());
            // The screen on top is the last one started (the splash starts the home screen and, on the
            // first run, the language list above it).
            Intent next = lastStarted(activity);
            if (next == null && clickFirstButton(root(activity))) {
                // A screen that waits for the user (the splash's continue button) is tapped on.
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
                next = lastStarted(activity);
            }
            intent = next;
        }
    }

    /**
     * Drains the whole started-activity queue and keeps only the last entry; earlier starts are
     * dropped.
     */
    private static Intent lastStarted(Activity activity) {
        Intent next = null;
        for (Intent started; (started = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            next = started;
        }
        return next;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static boolean clickFirstButton(View view) {
        // Hidden and gone subtrees are skipped, so an invisible button is never pressed.
        if (view.getVisibility() != View.VISIBLE) return false;
        // Only a TextView (buttons included) with a click listener and non-empty text counts, so
        // icons and empty views are passed over.
        if (view instanceof android.widget.TextView && view.hasOnClickListeners()
                && ((android.widget.TextView) view).getText().length() > 0) {
            // performClick returns true when a listener ran, which ends the search.
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // The search is depth-first in child order, so the first button in layout order wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickFirstButton(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A view not yet laid out has zero size, which createBitmap rejects; the floor of 1 gives
        // a 1x1 picture instead.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
