/*
 * Passes lifecycle callbacks on to a set of registered listeners, each treated as an ImageTarget.
 * The set is backed by a WeakHashMap, so it holds listeners weakly, and a listener can drop out
 * once nothing else references it.
 */
package com.dorvivia.developer.ui.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerGroup implements LifecycleEvents {
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onDestroy() {
        // Iterates the ArrayList that BitmapUtils.snapshot returns for the set; any member that is
        // not an ImageTarget throws ClassCastException.
        Iterator imageTarget = ((ArrayList) BitmapUtils.snapshot(listeners))
                .iterator();
        while (imageTarget.hasNext()) {
            ((ImageTarget) imageTarget.next()).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        Iterator imageTarget = ((ArrayList) BitmapUtils.snapshot(listeners))
                .iterator();
        while (imageTarget.hasNext()) {
            ((ImageTarget) imageTarget.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator imageTarget = ((ArrayList) BitmapUtils.snapshot(listeners))
                .iterator();
        while (imageTarget.hasNext()) {
            ((ImageTarget) imageTarget.next()).onStop();
        }
    }
}
