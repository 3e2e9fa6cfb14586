package com.dorvivia.developer.ui.view;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A reusable statement on friend_list. Kind 0 empties the table; kind 1 removes the friend whose
 * messaging token is bound as argument 1.
 */
public final class FriendListStatement extends SharedSQLiteStatement {
    public final int kind;

    public FriendListStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Room compiles the query once per statement and reuses it, so kind must not change after
        // the first use. Any kind other than 0 becomes the token delete.
        switch (this.kind) {
            case 0:
                return "DELETE FROM friend_list";
            default:
                return "DELETE FROM friend_list WHERE fiendFcmToken = ?";
        }
    }
}
