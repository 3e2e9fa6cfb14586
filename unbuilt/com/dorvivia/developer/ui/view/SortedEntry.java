/*
 * A map entry with a Comparable key, ordered by key alone. Its setValue first asks the owning
 * SortedMapWrapper to confirm the map is mutable. equals and hashCode follow the Map.Entry rules,
 * so an instance matches any entry with an equal key and value.
 */
package com.dorvivia.developer.ui.view;

import java.util.Map;

public final class SortedEntry implements java.util.Map.Entry, Comparable {

    final SortedMapWrapper outer;
    private final Comparable<Object> key;
    private Object value;

    public SortedEntry(SortedMapWrapper outer, Map.Entry entry){
        this(outer, (Comparable) entry.getKey(), entry.getValue());
    }

    public SortedEntry(SortedMapWrapper outer, Comparable key, Object value){
        this.outer = outer;
        this.key = key;
        this.value = value;
    }

    public int compareTo(Object o) {
        return compareTo((SortedEntry) o);
    }


    public int compareTo(SortedEntry sortedEntry){
        // Ordering uses only the key, so two entries with equal keys but different values compare
        // as 0 and yet are not equal.
        return getKey().compareTo(sortedEntry.getKey());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry == false) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        return (equalsNullable(key, other.getKey()) &&
                equalsNullable(value, other.getValue()));
    }

    private boolean equalsNullable(Object obj1, Object obj2){
        return obj1 == null ?
                obj2 == null :
                obj1.equals(obj2);
    }

    public Comparable<Object> getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // XORs the key and value hashes, using 0 for null, as Map.Entry requires; key "a" with a
        // null value hashes to "a".hashCode().
        return (key == null ? 0 : key.hashCode()) ^
                (value == null ? 0 : value.hashCode());
    }

    public Object setValue(Object obj) {
        // The check runs before the write, so if checkMutable throws, the value stays unchanged.
        outer.checkMutable();
        Object old = value;
        value = obj;
        return old;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

}
