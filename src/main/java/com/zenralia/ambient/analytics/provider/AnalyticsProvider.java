/*
 * Content provider over the AnalyticsDbHelper database, exposing three tables: events, client ids
 * and custom event fields. onCreate registers one URI per table under an authority built from the
 * package name, fills the column maps and creates the helper. query, insert and delete then
 * dispatch on the matched code. Deleting an event also removes its custom rows through the content
 * resolver, and update always throws.
 */
package com.zenralia.ambient.analytics.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.zenralia.ambient.analytics.internal.AnalyticsDbHelper;
import com.zenralia.ambient.internal.ClientIdContract;
import com.zenralia.ambient.internal.EventsContract;
import com.zenralia.ambient.internal.EventsCustomContract;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsProvider extends ContentProvider {
    /**
     * Each map lists the columns a query may request for one table, each mapped to itself.
     * SQLiteQueryBuilder rejects a requested column missing from the map, and a null projection
     * selects all mapped columns.
     */
    private static final Map customProjectionMap;
    private static final Map eventProjectionMap;
    private static final Map idProjectionMap;
    /**
     * Static, so the codes added in onCreate are shared by every instance of the provider.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private AnalyticsDbHelper dbHelper;

    static {
        // Maps start empty and are filled in onCreate.
        eventProjectionMap = new HashMap();
        idProjectionMap = new HashMap();
        customProjectionMap = new HashMap();
    }

    /**
     * The manifest declares this provider under the package name followed by ".analytics".
     */
    private String getAuthority() {
        return getContext().getPackageName() + ".analytics";
    }

    public boolean onCreate() {
        Uri eventUri = EventsContract.getEventsUri(getAuthority());
        Uri clientIdUri = ClientIdContract.getClientIdUri(getAuthority());
        Uri customUri = EventsCustomContract.getCustomEventsUri(getAuthority());
        // Codes 1000, 1001 and 1002 stand for the events, client id and custom tables in every
        // switch below.
        uriMatcher.addURI(eventUri.getAuthority(), eventUri.getPath(), 1000);
        uriMatcher.addURI(clientIdUri.getAuthority(), clientIdUri.getPath(), 1001);
        uriMatcher.addURI(customUri.getAuthority(), customUri.getPath(), 1002);
        eventProjectionMap.put("_id", "_id");
        eventProjectionMap.put("event_category", "event_category");
        eventProjectionMap.put("event_action", "event_action");
        eventProjectionMap.put("event_time", "event_time");
        idProjectionMap.put("_id", "_id");
        idProjectionMap.put("client_id", "client_id");
        customProjectionMap.put("_id", "_id");
        customProjectionMap.put("event_identifier", "event_identifier");
        customProjectionMap.put("event_label", "event_label");
        customProjectionMap.put("event_value_text", "event_value_text");
        customProjectionMap.put("event_value_float", "event_value_float");
        this.dbHelper = new AnalyticsDbHelper(getContext());
        return false;
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = uriMatcher.match(uri);
        SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        switch (match) {
            case 1000:
                queryBuilder.setProjectionMap(eventProjectionMap);
                queryBuilder.setTables("event_table");
                break;
            case 1001:
                queryBuilder.setProjectionMap(idProjectionMap);
                queryBuilder.setTables("id_table");
                break;
            case 1002:
                queryBuilder.setProjectionMap(customProjectionMap);
                queryBuilder.setTables("event_custom_table");
                break;
        }
        // No grouping, having clause or limit is applied; filtering comes only from the caller's
        // selection and sort order.
        return queryBuilder.query(readableDatabase, projection, selection, selectionArgs, null, null, sortOrder, null);
    }

    public String getType(Uri uri) {
        return null;
    }

    public Uri insert(Uri uri, ContentValues contentValues) {
        int match = uriMatcher.match(uri);
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        long rowId;
        switch (match) {
            case 1000:
                // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value
                // becomes the last path segment of the returned URI.
                rowId = writableDatabase.insert("event_table", null, contentValues);
                uri = EventsContract.getEventsUri(getAuthority()).buildUpon().appendPath(String.valueOf(rowId)).build();
                // Observers of the new row's URI are told of the change, and no observer is
                // excluded.
                getContext().getContentResolver().notifyChange(uri, null);
                return uri;
            case 1001:
                rowId = writableDatabase.insert("id_table", null, contentValues);
                uri = ClientIdContract.getClientIdUri(getAuthority()).buildUpon().appendPath(String.valueOf(rowId)).build();
                getContext().getContentResolver().notifyChange(uri, null);
                return uri;
            case 1002:
                rowId = writableDatabase.insert("event_custom_table", null, contentValues);
                uri = EventsCustomContract.getCustomEventsUri(getAuthority()).buildUpon().appendPath(String.valueOf(rowId)).build();
                getContext().getContentResolver().notifyChange(uri, null);
                return uri;
            default:
                throw new UnsupportedOperationException("Unable to insert " + uri.toString());
        }
    }

    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = uriMatcher.match(uri);
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        switch (match) {
            case 1000:
                // The caller's selection is ignored and selectionArgs fill fixed clauses, so they
                // should hold a single event _id. Custom rows whose event_identifier equals that
                // id are removed first, through the resolver back to this provider's custom URI.
                getContext().getContentResolver().delete(EventsCustomContract.getCustomEventsUri(getAuthority()), "event_identifier=?", selectionArgs);
                // Only the count of deleted event rows is returned, not the count of custom rows.
                return writableDatabase.delete("event_table", "_id=?", selectionArgs);
            case 1001:
                // Removes client id rows by _id, again ignoring the selection.
                return writableDatabase.delete("id_table", "_id=?", selectionArgs);
            case 1002:
                return writableDatabase.delete("event_custom_table", "event_identifier=?", selectionArgs);
            default:
                throw new UnsupportedOperationException("Cannot update uri for " + uri.toString());
        }
    }

    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        // Rows can only be inserted or deleted; every update throws.
        throw new UnsupportedOperationException("Cannot update uri for " + uri.toString());
    }
}
