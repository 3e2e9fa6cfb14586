/*
 * Compares values in one of six ways, picked by the mode given at construction. The modes are
 * contacts by sort letter, strings past a four-character prefix, files by name, phone-number info
 * by region, natural ordering, and files newest first; any mode outside 0 to 4 uses the last. Each
 * mode casts both arguments to its own type, so an instance must only be used on elements of that
 * type.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.enity.ContactsBean;

import java.io.File;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ContactsBean contactsBean = (ContactsBean) obj;
                ContactsBean contactsBean2 = (ContactsBean) obj2;
                // Nulls order first: two nulls tie, a null left operand gives -1 and a null right
                // operand gives 1.
                if (contactsBean == null && contactsBean2 == null) {
                    return 0;
                }
                if ((contactsBean != null || contactsBean2 != null) && contactsBean != null) {
                    if (contactsBean2 != null) {
                        if (contactsBean.getSortedLetter().equals(contactsBean2.getSortedLetter())) {
                            return 0;
                        }
                        // '@' sorts before every other letter and '#' after all of them; e.g. '@'
                        // vs 'A' gives -1, 'A' vs '#' gives -1, and '#' vs 'B' gives 1.
                        if (contactsBean.getSortedLetter().equals("@") || contactsBean2.getSortedLetter().equals("#")) {
                            return -1;
                        }
                        if (contactsBean.getSortedLetter().equals("#") || contactsBean2.getSortedLetter().equals("@")) {
                            return 1;
                        }
                        // Letters that are neither marker compare as plain strings.
                        return contactsBean.getSortedLetter().compareTo(contactsBean2.getSortedLetter());
                    }
                    return 1;
                }
                return -1;
            case 1:
                String a = (String) obj;
                String b = (String) obj2;
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                int min = Math.min(a.length(), b.length());
                // The first four characters are skipped.
                int c = 4;
                // Walks the shared length from index 4; e.g. "IMG_a1" vs "IMG_b0" first differ at
                // index 4 and give -1.
                while (true) {
                    if (c < min) {
                        char charAt = a.charAt(c);
                        char charAt2 = b.charAt(c);
                        if (charAt != charAt2) {
                            return Intrinsics.compare(charAt, charAt2) >= 0 ? 1 : -1;
                        }
                        c++;
                    } else {
                        // When the compared part matches, the shorter string comes first, e.g.
                        // "IMG_ab" before "IMG_abc"; strings of four characters or fewer are
                        // ordered by length alone.
                        int length = a.length();
                        int length2 = b.length();
                        if (length == length2) {
                            return 0;
                        }
                        return length < length2 ? -1 : 1;
                    }
                }
            case 2:
                return ((File) obj).getName().compareTo(((File) obj2).getName());
            case 3:
                return ((PhoneNumberInfo) obj).region.compareTo(((PhoneNumberInfo) obj2).region);
            case 4:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            default:
                // Subtracts in reverse so newer files come first: a file modified at 100 against
                // one at 200 yields 100, so it sorts after. The long difference is reduced to its
                // sign rather than cast to int, since a cast could flip it.
                long lastModified = ((File) obj2).lastModified() - ((File) obj).lastModified();
                if (lastModified == 0) {
                    return 0;
                }
                return lastModified < 0 ? -1 : 1;
        }
    }
}
