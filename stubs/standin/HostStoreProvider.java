/*
 * Stand-in for the host's content providers that Robolectric lacks: Android's telephony provider
 * (content://sms, content://mms, content://telephony/siminfo) and the device vendor's stores
 * (the private list, the spam blocker, the WAP push store). It is not declared in the app's
 * manifest: the start and the tests register it for each authority (src/test/java/standin/HostStores).
 *
 * One SQLite database holds a table per store. content://sms and content://mms are the tables
 * sms and mms, and the inbox in the path selects and sets the type or msg_box column;
 * content://wappush/si selects the wappush table's type; any other uri names its table by its
 * first path segment. A numeric path segment selects the row with that _id. As on Android, an
 * MMS's addresses are the addr rows at content://mms/<id>/addr and its parts are at
 * content://mms/<id>/part; content://mms-sms/threadID?recipient=... gives the _id of the
 * recipients' thread, making it if need be, and an SMS inserted without a thread_id gets the
 * thread of its address.
 * The sms table also has the vendor's import_sms column, which rows restored from a backup carry.
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class HostStoreProvider extends ContentProvider {
    public static final String DATABASE = "host_stores.db";

    private static final String[] SCHEMA = {
        "CREATE TABLE threads (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT)",
        "CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, address TEXT,"
            + " date INTEGER, date_sent INTEGER DEFAULT 0, protocol INTEGER,"
            + " read INTEGER DEFAULT 0, type INTEGER, subject TEXT, body TEXT, service_center TEXT,"
            + " locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, error_code INTEGER DEFAULT 0,"
            + " seen INTEGER DEFAULT 0, import_sms INTEGER DEFAULT 0)",
        "CREATE TABLE mms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER,"
            + " msg_box INTEGER, ct_l TEXT, tr_id TEXT, m_type INTEGER, m_cls TEXT, m_size INTEGER,"
            + " exp INTEGER, v INTEGER, text_only INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1)",
        "CREATE TABLE addr (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER, address TEXT,"
            + " type INTEGER, charset INTEGER)",
        "CREATE TABLE part (_id INTEGER PRIMARY KEY AUTOINCREMENT, mid INTEGER)",
        "CREATE TABLE siminfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, icc_id TEXT, sim_id INTEGER"
            + " DEFAULT -1, display_name TEXT, number TEXT, display_number_format INTEGER DEFAULT 1,"
            + " color INTEGER DEFAULT 0, data_roaming INTEGER DEFAULT 0)",
        "CREATE TABLE private_person (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT)",
        "CREATE TABLE sms_block_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT,"
            + " date_received INTEGER, date_sent INTEGER, subject TEXT, body TEXT, read INTEGER,"
            + " service_center TEXT, protocol INTEGER, sub_id INTEGER, error_code INTEGER,"
            + " mms_type INTEGER DEFAULT 0, push_data BLOB)",
        "CREATE TABLE wappush (_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER,"
            + " expiration INTEGER, text TEXT)",
    };

    private static final Map<String, String> TABLE_BY_AUTHORITY = new HashMap<>();
    /** "authority/segment" -> { column, value } */
    private static final Map<String, String[]> FILTERS = new HashMap<>();
    /** "authority/segment" after a message's _id -> { table, column holding that _id } */
    private static final Map<String, String[]> MESSAGE_ROWS = new HashMap<>();
    static {
        TABLE_BY_AUTHORITY.put("sms", "sms");
        TABLE_BY_AUTHORITY.put("mms", "mms");
        TABLE_BY_AUTHORITY.put("wappush", "wappush");
        FILTERS.put("sms/inbox", new String[] {"type", "1"});
        FILTERS.put("mms/inbox", new String[] {"msg_box", "1"});
        FILTERS.put("wappush/si", new String[] {"type", "0"});
        MESSAGE_ROWS.put("mms/addr", new String[] {"addr", "msg_id"});
        MESSAGE_ROWS.put("mms/part", new String[] {"part", "mid"});
    }

    private SQLiteOpenHelper mHelper;

    @Override
    public boolean onCreate() {
        mHelper = new SQLiteOpenHelper(getContext(), DATABASE, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String statement : SCHEMA) {
                    db.execSQL(statement);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The table a uri names, the column values its path fixes, and its selection. */
    private static final class Target {
        String table;
        final ContentValues fixed = new ContentValues();
        final List<String> where = new ArrayList<>();
        final List<String> args = new ArrayList<>();

        String selection(String selection) {
            List<String> all = new ArrayList<>(where);
            if (!TextUtils.isEmpty(selection)) {
                all.add("(" + selection + ")");
            }
            return all.isEmpty() ? null : TextUtils.join(" AND ", all);
        }

        String[] selectionArgs(String[] selectionArgs) {
            List<String> all = new ArrayList<>(args);
            if (selectionArgs != null) {
                all.addAll(Arrays.asList(selectionArgs));
            }
            return all.toArray(new String[0]);
        }
    }

    private static Target target(Uri uri) {
        String authority = uri.getAuthority();
        authority = authority.substring(authority.indexOf('@') + 1);
        List<String> segments = new ArrayList<>(uri.getPathSegments());
        Target target = new Target();
        target.table = TABLE_BY_AUTHORITY.get(authority);
        if (target.table == null) {
            if (segments.isEmpty()) {
                throw new IllegalArgumentException("Unknown uri " + uri);
            }
            target.table = segments.remove(0);
        }
        String[] rows = segments.size() == 2 && TextUtils.isDigitsOnly(segments.get(0))
                ? MESSAGE_ROWS.get(authority + "/" + segments.get(1)) : null;
        if (rows != null) {
            target.table = rows[0];
            target.fixed.put(rows[1], segments.get(0));
            target.where.add(rows[1] + " = ?");
            target.args.add(segments.get(0));
            return target;
        }
        for (String segment : segments) {
            String[] filter = FILTERS.get(authority + "/" + segment);
            if (filter != null) {
                target.fixed.put(filter[0], filter[1]);
                target.where.add(filter[0] + " = ?");
                target.args.add(filter[1]);
            } else if (TextUtils.isDigitsOnly(segment)) {
                target.where.add("_id = ?");
                target.args.add(segment);
            } else {
                throw new IllegalArgumentException("Unknown uri " + uri);
            }
        }
        return target;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        if ("mms-sms".equals(uri.getAuthority()) && "/threadID".equals(uri.getPath())) {
            String recipients = TextUtils.join(" ",
                    new TreeSet<>(uri.getQueryParameters("recipient")));
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
            cursor.addRow(new Object[] {threadId(mHelper.getWritableDatabase(), recipients)});
            return cursor;
        }
        Target target = target(uri);
        Cursor cursor = mHelper.getReadableDatabase().query(target.table, projection,
                target.selection(selection), target.selectionArgs(selectionArgs), null, null,
                sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Target target = target(uri);
        ContentValues row = new ContentValues(values);
        row.putAll(target.fixed);
        SQLiteDatabase db = mHelper.getWritableDatabase();
        if ("sms".equals(target.table) && !row.containsKey("thread_id")
                && row.getAsString("address") != null) {
            row.put("thread_id", threadId(db, row.getAsString("address")));
        }
        long id = db.insertOrThrow(target.table, null, row);
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    private static long threadId(SQLiteDatabase db, String address) {
        try (Cursor cursor = db.query("threads", new String[] {"_id"}, "address = ?",
                new String[] {address}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues thread = new ContentValues();
        thread.put("address", address);
        return db.insertOrThrow("threads", null, thread);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target target = target(uri);
        int count = mHelper.getWritableDatabase().update(target.table, values,
                target.selection(selection), target.selectionArgs(selectionArgs));
        notifyChange(uri);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Target target = target(uri);
        int count = mHelper.getWritableDatabase().delete(target.table,
                target.selection(selection), target.selectionArgs(selectionArgs));
        notifyChange(uri);
        return count;
    }

    private void notifyChange(Uri uri) {
        Context context = getContext();
        context.getContentResolver().notifyChange(uri, null);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
