/*
 * Owns the local SQLite analytics database. On first creation it builds three tables: events
 * (category, action, time), per-event custom label/value rows linked by `event_identifier` to
 * `event_table._id`, and client ids. `onUpgrade` walks every version step between the old and new
 * numbers.
 */
package com.zenralia.ambient.analytics.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AnalyticsDbHelper extends SQLiteOpenHelper {


    /**
     * Raising this without adding a matching `case` in `onUpgrade` makes existing installs throw
     * on open.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "analytics.db";


    public AnalyticsDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // `event_time` is declared `LONG`, which SQLite gives numeric affinity, so millisecond
        // values are stored as integers.
        String createEventTable =
                "CREATE TABLE event_table("
                    + "_id INTEGER PRIMARY KEY NOT NULL,"
                    + "event_category TEXT DEFAULT NULL,"
                    + "event_action TEXT DEFAULT NULL,"
                    + "event_time LONG"
                + ");";
        String createEventCustomTable =
                "CREATE TABLE event_custom_table("
                    + "_id INTEGER PRIMARY KEY NOT NULL,"
                    + "event_identifier INTEGER, "
                    + "event_label TEXT,"
                    + "event_value_float REAL, "
                    + "event_value_text TEXT,"
                    + "FOREIGN KEY (event_identifier) REFERENCES event_table (_id));";
        String createClientIdTable =
                "CREATE TABLE id_table("
                    + "_id INTEGER PRIMARY KEY NOT NULL,"
                    + "client_id TEXT DEFAULT NULL"
                + ");";
        db.execSQL(createEventTable);
        db.execSQL(createEventCustomTable);
        db.execSQL(createClientIdTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Steps one version at a time. For example, going from 1 to 2 visits only version 2, which
        // reaches `default` and throws. Version 1 needs no work because `onCreate` builds that
        // schema.
        for (int version = oldVersion + 1; version <= newVersion; version++) {
            switch (version) {
                case 1:
                    break;
                default:
                    throw new IllegalStateException("Attempting upgrade to unsupported version: " + version);
            }
        }
    }

}
