package com.dorvivia.developer.caller.ui.contact;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A device provider as the host holds it (contacts, SIM, call log), for the tests: rows are kept per path;
 * a query answers the rows of the longest path its URI starts with, narrowed by a "column=?" selection or,
 * for a filter URI (phone_lookup), by the number in its last segment.
 */
public class TableProvider extends ContentProvider {
    public final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();

    /**
     * Arguments alternate column name and value. An odd count throws
     * ArrayIndexOutOfBoundsException on the last name, and a name that is not a String throws
     * ClassCastException. Rows of one path need not share columns.
     */
    public TableProvider add(String path, Object... columnsAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            row.put((String) columnsAndValues[i], columnsAndValues[i + 1]);
        }
        tables.computeIfAbsent(path, k -> new ArrayList<>()).add(row);
        return this;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String table = null;
        for (String path : tables.keySet()) {
            // This is a plain string prefix test, so the longest match wins. With "/a" and "/a/b"
            // both added, "/a/b/c" answers the rows of "/a/b". "/ab" also matches "/a".
            if (uri.getPath().startsWith(path) && (table == null || path.length() > table.length())) {
                table = path;
            }
        }
        // An unknown path gives an empty cursor, never null, with the requested columns or none.
        if (table == null) {
            return new MatrixCursor(projection == null ? new String[0] : projection);
        }
        List<Map<String, Object>> rows = tables.get(table);
        // With no projection the columns come from the first row only. Columns found only in later
        // rows are not returned.
        String[] columns = projection != null ? projection : rows.get(0).keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        // Any path beyond the matched one counts as a filter. For table "/phone_lookup",
        // "/phone_lookup/555" keeps only rows whose "number" equals "555", so the number must be
        // stored as a String.
        String filter = uri.getPath().length() > table.length() ? uri.getLastPathSegment() : null;
        for (Map<String, Object> row : rows) {
            if (filter != null && !filter.equals(row.get("number"))) {
                continue;
            }
            // Only a single "column=?" selection is honoured, compared as text against args[0].
            // Any other selection, or null args, keeps every row. A row without that column
            // compares as "null".
            if (selection != null && selection.matches("\\w+=\\?") && args != null
                    && !args[0].equals(String.valueOf(row.get(selection.substring(0, selection.length() - 2))))) {
                continue;
            }
            // A column the row lacks is added as null.
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
