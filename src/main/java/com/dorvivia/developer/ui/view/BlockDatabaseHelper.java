/*
 * Keeps the app's SQLite store of blocked numbers, block logs, dialing codes, languages and city
 * coordinates. getInstance builds one shared helper, copies a prebuilt Datas.db out of the assets
 * when no file is there yet, and opens it. Every query method then works through
 * getReadableDatabase on that helper. The helper declares version 4, so SQLiteOpenHelper calls
 * onUpgrade for a stored file below 4, and for version 3 or lower that adds the CitiesLatLng and
 * Language tables and three coordinate columns on IsdCode. getCityLatLng and getLatLngs turn the
 * stored "lat,lng" text into LatLng objects with the same comma split.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlockDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Folder of the database file, set by getInstance to dataDir plus "/databases/" and empty
     * until then; the trailing slash lets "Datas.db" be appended directly.
     */
    public static String databasePath = "";
    /**
     * The one helper that getInstance hands out; it is assigned only after the copy and open
     * succeed, so a failed copy leaves it null and the next call tries again.
     */
    public static BlockDatabaseHelper instance;
    /**
     * Set by getInstance, not by the constructor; onUpgrade reads it to open the upgrade asset, so
     * it has to be in place before the database is first opened.
     */
    public Context context;

    public BlockDatabaseHelper(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int i) {
        super(context, str, cursorFactory, i);
    }

    /**
     * Later calls return the first helper whatever context they pass.
     */
    public static BlockDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // The version 4 here is what makes SQLiteOpenHelper run onUpgrade for a file stored at
            // a lower version.
            BlockDatabaseHelper blockDatabaseHelper = new BlockDatabaseHelper(context, "Datas.db", null, 4);
            blockDatabaseHelper.context = context;
            StringBuilder sb = new StringBuilder();
            sb.append(context.getApplicationInfo().dataDir);
            String str = "/databases/";
            sb.append(str);
            databasePath = sb.toString();
            File file = new File(databasePath + "Datas.db");
            // The copy happens only when no file exists, so an existing database, even an old one,
            // is kept as it is and left for onUpgrade to bring forward.
            if (!file.exists()) {
                new File(databasePath).mkdir();
                try {
                    // Copy the bundled database out of the assets on first use
                    InputStream input = context.getAssets().open("Datas.db");
                    FileOutputStream output = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = input.read(buffer);
                        // read returns -1 at end of stream; the <= 0 test also stops on a
                        // zero-length read.
                        if (read <= 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    output.close();
                    input.close();
                } catch (IOException unused) {
                    // Removes a partly written file, so the next getInstance call finds no file
                    // and copies again instead of opening a truncated database.
                    file.delete();
                    // Rethrown unchecked, so instance stays null and callers need no try block.
                    throw new IllegalStateException("Cannot copy Datas.db", unused);
                }
            }
            SQLiteDatabase.openOrCreateDatabase(file, (SQLiteDatabase.CursorFactory) null);
            instance = blockDatabaseHelper;
        }
        return instance;
    }

    /**
     * Empty because the schema comes with the copied asset; SQLiteOpenHelper calls this only when
     * the stored version is 0, so such a file is stamped 4 without onUpgrade ever running.
     */
    @Override
    public final void onCreate(SQLiteDatabase database) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        String[] split;
        String str;
        String[] sections = null;
        // The statements below create tables and add columns, which fail on a file that already
        // has them, so they run only for versions up to 3.
        if (oldVersion <= 3) {
            Context context = this.context;
            try {
                // Reads the whole upgrade asset into memory, 1 KB at a time.
                InputStream input = context.getAssets().open("upgrade");
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                try {
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    // A read error leaves null and a failed open leaves an empty string; either
                    // one skips the upgrade below.
                    str = output.toString("UTF-8");
                } catch (IOException ignored) {
                    str = null;
                } finally {
                    try {
                        output.close();
                        input.close();
                    } catch (IOException ignored) {
                    }
                }
            } catch (Exception ignored) {
                str = "";
            }
            // The upgrade asset holds four sections separated by '@'
            if (!(str == null || str.length() == 0 || (split = ViewUtils.decode(str, ViewUtils.keyFrom("iambasi")).split("@")).length != 4)) {
                sections = split;
            }
            // Even when skipped, SQLiteOpenHelper stamps the file as version 4 once this returns,
            // so the upgrade is not tried again.
            if (sections != null) {
                // The schema changes come first because the three loaders below write into these
                // tables and columns.
                database.execSQL("create table CitiesLatLng(isd TEXT, country_abbr TEXT, cities_name TEXT, latlng TEXT);");
                database.execSQL("create table Language(isd TEXT, language TEXT);");
                database.execSQL("alter table IsdCode add latlng TEXT;");
                database.execSQL("alter table IsdCode add ne_latlng TEXT;");
                database.execSQL("alter table IsdCode add sw_latlng TEXT;");
                // Section 0 holds rows split by ';', each isd#country_abbr#city#latlng, e.g.
                // "1#US#Boston#42.36,-71.06".
                String cities = sections[0];
                try {
                    String[] rows = cities.split(";");
                    SQLiteStatement statement = database.compileStatement("insert into CitiesLatLng(isd, country_abbr, cities_name, latlng) values(?,?,?,?)");
                    // All rows go into one transaction, which is marked successful only after the
                    // last row is inserted.
                    database.beginTransaction();
                    int length = rows.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            database.setTransactionSuccessful();
                            break;
                        }
                        // A row with fewer than four '#' fields throws, the catch swallows it, and
                        // because setTransactionSuccessful was not reached, endTransaction rolls
                        // back every city row; only the isd field is trimmed, which removes a line
                        // break left after ';'.
                        String[] columns = rows[index].split("#");
                        String isd = columns[0].trim();
                        String countryAbbr = columns[1];
                        String cityName = columns[2];
                        String latLng = columns[3];
                        statement.bindString(1, isd);
                        statement.bindString(2, countryAbbr);
                        statement.bindString(3, cityName);
                        statement.bindString(4, latLng);
                        // executeInsert returns -1 on failure; breaking here also skips
                        // setTransactionSuccessful, so the rows already inserted roll back as
                        // well.
                        if (statement.executeInsert() < 0) {
                            break;
                        }
                        index++;
                    }
                } catch (Exception ignored) {
                } finally {
                    // Runs on success, failure and exception alike, committing or rolling back
                    // this section before the next one starts.
                    database.endTransaction();
                }
                // Section 1 rows are isd#language, where the language field is itself a comma list
                // that hasLanguage later splits.
                String languages = sections[1];
                try {
                    String[] rows = languages.split(";");
                    SQLiteStatement statement = database.compileStatement("insert into Language(isd, language) values(?,?)");
                    database.beginTransaction();
                    int length = rows.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            database.setTransactionSuccessful();
                            break;
                        }
                        String[] columns = rows[index].split("#");
                        String isd = columns[0].trim();
                        String language = columns[1];
                        statement.bindString(1, isd);
                        statement.bindString(2, language);
                        if (statement.executeInsert() < 0) {
                            break;
                        }
                        index++;
                    }
                } catch (Exception ignored) {
                } finally {
                    database.endTransaction();
                }
                // Section 2 fills the coordinate columns of existing IsdCode rows keyed by
                // country_short, e.g. "US#39.8,-98.6#49.4,-66.9#24.5,-124.8" sets centre,
                // north-east and south-west.
                String bounds = sections[2];
                try {
                    String[] rows = bounds.split(";");
                    SQLiteStatement statement = database.compileStatement("update IsdCode set latlng = ?, ne_latlng = ?, sw_latlng = ? where country_short = ?");
                    database.beginTransaction();
                    for (String row : rows) {
                        String[] columns = row.split("#");
                        String countryShort = columns[0].trim();
                        String latLng = columns[1];
                        String swLatLng = "";
                        // With fewer than four fields, both ne and sw become empty strings, which
                        // parseLatLng later turns into null.
                        String neLatLng = columns.length >= 4 ? columns[2] : swLatLng;
                        if (columns.length >= 4) {
                            swLatLng = columns[3];
                        }
                        statement.bindString(1, latLng);
                        statement.bindString(2, neLatLng);
                        statement.bindString(3, swLatLng);
                        statement.bindString(4, countryShort);
                        // An update that matches no country changes nothing and raises nothing, so
                        // unknown codes are passed over.
                        statement.execute();
                    }
                    // Reached only when every row parsed; a single row with fewer than two fields
                    // rolls back all of section 2.
                    database.setTransactionSuccessful();
                } catch (Exception ignored) {
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * Deletes only rows matching all three values exactly; String.valueOf turns a null argument
     * into the text "null".
     */
    public final void deleteBlockLog(String name, String number, String callTime) {
        getReadableDatabase().execSQL("delete from BlockLog where name=? and number=? and call_time=?;",
                new Object[]{String.valueOf(name), String.valueOf(number), String.valueOf(callTime)});
    }

    /**
     * Same exact three-way match as deleteBlockLog, but on block_time; the number is not stripped
     * of spaces here, unlike in insertBlockNumber.
     */
    public final void deleteBlockNumber(String name, String number, String blockTime) {
        getReadableDatabase().execSQL("delete from BlockNumber where name=? and number=? and block_time=?;",
                new Object[]{String.valueOf(name), String.valueOf(number), String.valueOf(blockTime)});
    }

    /**
     * Gives the isd_code of the first matching row, or an empty string when the short code is
     * unknown.
     */
    public final String getIsdCode(String str) {
        Cursor cursor = getReadableDatabase().rawQuery("select * from IsdCode where country_short = ?;", new String[]{String.valueOf(str)});
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("isd_code")) : "";
        } finally {
            cursor.close();
        }
    }

    /**
     * Null or empty numbers are skipped; spaces are removed, so "+1 555 0100" is stored as
     * "+15550100", and replace into swaps out a row that clashes with a unique constraint instead
     * of failing.
     */
    public final void insertBlockNumber(String name, String number, String blockTime) {
        if (!TextUtils.isEmpty(number)) {
            getReadableDatabase().execSQL("replace into BlockNumber(name, number, block_time) values(?, ?, ?);",
                    new Object[]{String.valueOf(name), number.replaceAll(" ", ""), String.valueOf(blockTime)});
        }
    }

    /**
     * Strips spaces as insertBlockNumber does, so "555 0100" matches a stored "5550100"; any
     * matching row gives true, and a null argument throws NullPointerException.
     */
    public final boolean isBlocked(String str) {
        Cursor cursor = getReadableDatabase().rawQuery("select * from BlockNumber where number = ?;", new String[]{str.replaceAll(" ", "")});
        try {
            if (cursor.moveToFirst()) {
                cursor.close();
                return true;
            }
            cursor.close();
            return false;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }

    /**
     * Reads only the first Language row for the isd and splits its comma list; the match is exact
     * and case-sensitive, so "en" matches neither " en" nor "EN".
     */
    public final boolean hasLanguage(int isd, String language) {
        Cursor cursor = null;
        boolean found = false;
        try {
            cursor = getReadableDatabase().rawQuery("select * from Language where isd = ?;", new String[]{String.valueOf(isd)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                String[] languages = cursor.getString(cursor.getColumnIndex("language")).split(",");
                for (String item : languages) {
                    if (item.equals(language)) {
                        found = true;
                        break;
                    }
                }
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
        return found;
    }

    /**
     * The caller owns the returned cursor and must close it; spaces are stripped as in isBlocked.
     */
    public final Cursor queryBlockNumber(String str) {
        return getReadableDatabase().rawQuery("select * from BlockNumber where number = ?;", new String[]{str.replaceAll(" ", "")});
    }

    /**
     * Empty text lists every IsdCode row; otherwise the text may appear anywhere in the code,
     * short name or full name, e.g. "us" becomes "%us%", and a '%' or '_' typed in acts as a
     * wildcard. Results are sorted by match_table descending, and the caller closes the cursor.
     */
    public final Cursor searchIsdCodes(String str) {
        String[] strArr = null;
        if (str.length() == 0) {
            str = "select * from IsdCode order by match_table desc";
        } else {
            String pattern = "%" + str + "%";
            strArr = new String[]{pattern, pattern, pattern};
            str = "select * from IsdCode where isd_code like ? or country_short like ? or country_full like ? order by match_table desc";
        }
        return getReadableDatabase().rawQuery(str, strArr);
    }

    public final LatLng getCityLatLng(int i, String str) {
        // Apostrophes become commas before the lookup, so only stored names written with a comma
        // in that place match.
        String cityName = str.replace("'", ",");
        String isd = Integer.toString(i);
        Cursor cursor = null;
        try {
            // This first query only checks that a row exists, returning null when none does or on
            // any error.
            cursor = getReadableDatabase().rawQuery("select * from CitiesLatLng where isd = ? and cities_name = ?;", new String[]{isd, cityName});
            if (!cursor.moveToFirst() || cursor.getCount() < 1) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        String isdAgain = Integer.toString(i);
        LatLng latLng = null;
        cursor = null;
        try {
            // The second query reads the "lat,lng" text; a malformed value is caught and logged,
            // and null is returned.
            cursor = getReadableDatabase().rawQuery("select * from CitiesLatLng where isd = ? and cities_name = ?;", new String[]{isdAgain, cityName});
            if (cursor.moveToFirst() && cursor.getCount() >= 1) {
                String[] split = cursor.getString(cursor.getColumnIndex("latlng")).split(",");
                latLng = new LatLng(Double.valueOf(split[0]).doubleValue(), Double.valueOf(split[1]).doubleValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return latLng;
    }

    public static LatLng parseLatLng(String str) {
        // Null or empty gives null; otherwise the first two comma fields are parsed, so
        // "42.36,-71.06" gives LatLng(42.36, -71.06), while text with no comma throws.
        if (str == null || TextUtils.isEmpty(str)) {
            return null;
        }
        String[] split = str.split(",");
        return new LatLng(Double.valueOf(split[0]).doubleValue(), Double.valueOf(split[1]).doubleValue());
    }

    /**
     * Returns three entries in order: centre, north-east and south-west. Each is null when its
     * column is empty or when no IsdCode row has this numeric code, and only the first matching
     * row is read.
     */
    public final LatLng[] getLatLngs(int i) {
        Cursor cursor = null;
        String latLng = null;
        String neLatLng = null;
        String swLatLng = null;
        try {
            cursor = getReadableDatabase().rawQuery("select * from IsdCode where isd_code = ?", new String[]{String.valueOf(i)});
            if (cursor.moveToFirst()) {
                latLng = cursor.getString(cursor.getColumnIndex("latlng"));
                neLatLng = cursor.getString(cursor.getColumnIndex("ne_latlng"));
                swLatLng = cursor.getString(cursor.getColumnIndex("sw_latlng"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return new LatLng[]{parseLatLng(latLng), parseLatLng(neLatLng), parseLatLng(swLatLng)};
    }
}
