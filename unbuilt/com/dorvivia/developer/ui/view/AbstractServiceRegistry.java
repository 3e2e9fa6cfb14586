/*
 * Abstract base that joins StubBase with ResultReceiver2 and exposes a zero mode constant.
 */
package com.dorvivia.developer.ui.view;

public abstract class AbstractServiceRegistry extends StubBase implements ResultReceiver2 {

    public static final int DEFAULT_MODE = 0;
}
