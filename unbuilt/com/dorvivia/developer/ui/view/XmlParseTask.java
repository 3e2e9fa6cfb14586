/*
 * Deferred call that applies one of eight static methods of Fl to the stored parser and helper,
 * chosen by mode when invoke runs: 0 to 6 map to c, a, d, g, e, f and b, and any other value maps
 * to h. The constructor only stores its arguments, so the parser is handed on only when invoke
 * runs.
 */
package com.dorvivia.developer.ui.view;

import org.xmlpull.v1.XmlPullParser;
import kotlin.jvm.functions.Function0;

public final class XmlParseTask implements Function0 {
    public final int mode;
    /**
     * Passed unchanged as the second argument to whichever method mode selects.
     */
    public final com.inmobi.media.Fl parserHelper;
    public final XmlPullParser parser;

    public XmlParseTask(XmlPullParser xmlPullParser, com.inmobi.media.Fl fl, int i) {
        this.mode = i;
        this.parser = xmlPullParser;
        this.parserHelper = fl;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return com.inmobi.media.Fl.c(this.parser, this.parserHelper);
            case 1:
                return com.inmobi.media.Fl.a(this.parser, this.parserHelper);
            case 2:
                return com.inmobi.media.Fl.d(this.parser, this.parserHelper);
            case 3:
                return com.inmobi.media.Fl.g(this.parser, this.parserHelper);
            case 4:
                return com.inmobi.media.Fl.e(this.parser, this.parserHelper);
            case 5:
                return com.inmobi.media.Fl.f(this.parser, this.parserHelper);
            case 6:
                return com.inmobi.media.Fl.b(this.parser, this.parserHelper);
            default:
                return com.inmobi.media.Fl.h(this.parser, this.parserHelper);
        }
    }
}
