package com.dorvivia.developer;

import com.dorvivia.developer.caller.db.AppDatabase;
import com.dorvivia.developer.ui.view.BillingHolder;

/**
 * The Application the tests run (robolectric.properties): MyApp as the manifest names it. Robolectric
 * creates a new Application for every test in one JVM, while Android does so once per process; the
 * billing set-up MyApp.onCreate runs refuses a second start in one process, MyApp keeps the first
 * Application it sees, and the app's database stays open on the previous test's files. So each test begins,
 * as a new process would, with that process-wide holder not yet started, no MyApp.instance and no database.
 */
public class TestMyApp extends MyApp {
    public TestMyApp() {
        // A constructor runs before onCreate, so these resets are in place when MyApp.onCreate
        // starts billing and opens the database.
        BillingHolder.instance.initialized = false;
        MyApp.instance = null;
        AppDatabase.instance = null;
    }
}
