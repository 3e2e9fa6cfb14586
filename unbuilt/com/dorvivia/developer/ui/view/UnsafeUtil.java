/*
 * Compare-and-set for an object field via Unsafe that retries while the field still holds the
 * expected value, and returns false only once the field differs.
 */
package com.dorvivia.developer.ui.view;

import sun.misc.Unsafe;

public abstract class UnsafeUtil {
    public static boolean compareAndSetObject(Unsafe unsafe, FutureBase o, long j, Object obj, Object obj2) {
        do {
            if (unsafe.compareAndSwapObject(o, j, obj, obj2)) {
                return true;
            }
        } while (unsafe.getObject(o, j) == obj);
        return false;
    }
}
