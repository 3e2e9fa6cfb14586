/*
 * A deferred call to one of two static Fl.a overloads with a parser and a target; the constructor
 * used fixes which overload runs. Both constructors fill the same two Serializable fields, but in
 * different roles, and invoke casts the fields back to the types that mode stored.
 */
package com.dorvivia.developer.ui.view;

import java.io.Serializable;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import kotlin.jvm.functions.Function0;

public final class XmlParseTask2 implements Function0 {
    public final XmlPullParser parser_;
    public final com.inmobi.media.Fl target;
    public final Serializable secondValue;
    public final Serializable firstValue;
    public final ArrayList items;
    public final int mode;

    public XmlParseTask2(XmlPullParser parser, com.inmobi.media.Fl target, ArrayList itemList, SerializableHolder holder, ArrayList extraList) {
        mode = 0;
        parser_ = parser;
        this.target = target;
        items = itemList;
        // In mode 0, firstValue holds the holder and secondValue holds the extra list, and they
        // are passed in that order.
        firstValue = holder;
        secondValue = extraList;
    }

    public XmlParseTask2(XmlPullParser parser, com.inmobi.media.Fl target, SerializableRef firstRef, SerializableRef secondRef, ArrayList itemList) {
        mode = 1;
        parser_ = parser;
        this.target = target;
        // Mode 1 stores the refs crossed: firstRef goes to secondValue and secondRef to
        // firstValue. invoke then passes secondValue before firstValue, so the refs reach Fl.a in
        // the order they were given to the constructor.
        secondValue = firstRef;
        firstValue = secondRef;
        items = itemList;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0 :
            return com.inmobi.media.Fl.a(parser_, target, items, (SerializableHolder) firstValue, (ArrayList) secondValue);
            // This branch runs only for mode 1, because the constructors set no other mode.
            default :
            return com.inmobi.media.Fl.a(parser_, target, (SerializableRef) secondValue, (SerializableRef) firstValue, items);
        }
    }
}
