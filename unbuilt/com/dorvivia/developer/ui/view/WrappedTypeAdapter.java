/*
 * Converts JSON to and from wrapper values by letting the delegate read and write each scalar.
 * kind is fixed at construction and selects the matching branch in both read and write, so one
 * instance handles one value type.
 */
package com.dorvivia.developer.ui.view;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class WrappedTypeAdapter extends ValueTypeAdapter {
    // 0: AtomicLong, 1: AtomicLongArray, 2: null-safe pass-through, other: Timestamp.
    public final int kind;
    public final ValueTypeAdapter delegate;
    public WrappedTypeAdapter(ValueTypeAdapter delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        switch (kind) {
            case 0:
                // The delegate's result must be a Number; if it returns null, longValue throws
                // NullPointerException.
                return new AtomicLong(((Number) this.delegate.read(jsonReader)).longValue());
            case 1:
                // Elements are gathered into a list first because the count is unknown until
                // endArray; [1,2,3] becomes a three-element list, then an AtomicLongArray of
                // length 3.
                ArrayList arrayList = new ArrayList();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    arrayList.add(Long.valueOf(((Number) this.delegate.read(jsonReader)).longValue()));
                }
                jsonReader.endArray();
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
                }
                return atomicLongArray;
            case 2:
                // peek consumes nothing; nextNull consumes the null token so the reader moves past
                // it before returning null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    return null;
                } else {
                    return this.delegate.read(jsonReader);
                }
            default:
                // The Timestamp keeps the Date's millisecond time; a null Date from the delegate
                // yields null.
                Date date = (Date) this.delegate.read(jsonReader);
                if (date != null) {
                    return new Timestamp(date.getTime());
                }
                return null;
        }

           }

           @Override        public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Mirrors read: kind 0 unwraps the AtomicLong to a Long, and kind 1 writes each element
        // through the delegate between beginArray and endArray. In kinds 0 and 1 a null obj throws
        // NullPointerException. Kind 2 writes a JSON null itself. Any other kind hands the
        // Timestamp to the delegate as a Date.
        int i = 0;        switch(kind)        {        case 0:            delegate.write(jsonWriter, Long.valueOf(((AtomicLong)obj).get()));            break;        case 1:            obj = (AtomicLongArray)obj;            jsonWriter.beginArray();            for(int j = ((AtomicLongArray) (obj)).length(); i < j; i++)            {                Long long1 = Long.valueOf(((AtomicLongArray) (obj)).get(i));                delegate.write(jsonWriter, long1);            }            jsonWriter.endArray();            break;        case 2:            if(obj == null)                jsonWriter.nullValue();            else                delegate.write(jsonWriter, obj);            break;        default:            obj = (Timestamp)obj;            delegate.write(jsonWriter, obj);            break;        }
                           }
                           }
