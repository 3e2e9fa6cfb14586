/*
 * Deferred call that stores its arguments and runs them later through invoke. Mode 0 holds an
 * XmlPullParser, a flag and an Fl value for Fl.a, while mode 1 holds an InMobiBanner, its
 * PublisherCallbacks and a flag for InMobiBanner.a.
 */
package com.dorvivia.developer.ui.view;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.PublisherCallbacks;
import com.inmobi.media.Fl;

import org.xmlpull.v1.XmlPullParser;
import kotlin.jvm.functions.Function0;

public final class LazyLoader implements Function0 {
    public final Object callbacks;
    public final boolean enabled;
    public final int mode;
    public final Object source;

    public LazyLoader(InMobiBanner inMobiBanner, PublisherCallbacks publisherCallbacks, boolean enabled) {
        this.mode = 1;
        this.source = inMobiBanner;
        this.callbacks = publisherCallbacks;
        this.enabled = enabled;
    }

    public LazyLoader(XmlPullParser xmlPullParser, boolean enabled, Fl fl) {
        this.mode = 0;
        this.source = xmlPullParser;
        this.enabled = enabled;
        this.callbacks = fl;
    }

    @Override
    public final Object invoke() {
        // Any mode other than 0 takes the banner path, and there the flag is passed last rather
        // than second.
        switch (this.mode) {
            case 0:
                return Fl.a((XmlPullParser) this.source, this.enabled, (Fl) this.callbacks);
            default:
                return InMobiBanner.a((InMobiBanner) this.source, (PublisherCallbacks) this.callbacks, this.enabled);
        }
    }
}
