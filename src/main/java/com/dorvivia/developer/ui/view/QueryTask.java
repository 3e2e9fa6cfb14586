package com.dorvivia.developer.ui.view;

import android.text.TextUtils;

import com.dorvivia.developer.caller.enity.ContactRowBean;
import com.dorvivia.developer.caller.ui.contact.ContactActivity;
import com.dorvivia.developer.caller.ui.contact.ContactBaseAdapter;

import java.util.ArrayList;
import java.util.Locale;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * A search run off the main thread; kind selects the screen. Kind 4: the contacts screen's search
 * box (MultiTextWatcher kind 2). The grouped rows are rebuilt from the loaded contacts and only the
 * contacts whose name or number contains the text (ignoring case) are kept, each letter header
 * staying only while a contact of its own follows it; an empty text keeps them all. The rows are
 * emitted once, for QueryResultHandler.
 */
public final class QueryTask implements ObservableOnSubscribe {
    public final int kind;
    public final Object target;
    public final String query;
    public final boolean flag;

    public QueryTask(Object target, String query, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.query = query;
        this.flag = flag;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ContactActivity activity = (ContactActivity) this.target;
        // A null query counts as empty. The text is trimmed and lowercased in the default locale,
        // so " Ann " searches for "ann".
        String text = this.query == null ? "" : this.query.trim().toLowerCase(Locale.getDefault());
        ArrayList rows;
        // Built under the screen's lock, as the loader builds the full list.
        synchronized (activity.lock) {
            rows = ContactActivity.buildContactList(activity);
        }
        // An empty text emits every row, headers included.
        if (TextUtils.isEmpty(text)) {
            emitter.onNext(rows);
            emitter.onComplete();
            return;
        }
        ArrayList result = new ArrayList();
        ContactRowBean head = null;
        for (Object o : rows) {
            ContactRowBean row = (ContactRowBean) o;
            // A header is held back until a matching contact follows it. E.g. rows A, Ann, B, Bob
            // with text "ann" give A, Ann; the B header is dropped.
            if (row.getEntityRowType() == ContactBaseAdapter.TYPE_HEAD) {
                head = row;
                continue;
            }
            String name = row.getContactsBean().getName();
            String number = row.getContactsBean().getNumber();
            // A null name or number never matches.
            boolean matches = (name != null && name.toLowerCase(Locale.getDefault()).contains(text))
                    || (number != null && number.toLowerCase(Locale.getDefault()).contains(text));
            if (matches) {
                if (head != null) {
                    result.add(head);
                    // Cleared once added, so a group with several matches shows its header once.
                    head = null;
                }
                result.add(row);
            }
        }
        emitter.onNext(result);
        emitter.onComplete();
    }
}
