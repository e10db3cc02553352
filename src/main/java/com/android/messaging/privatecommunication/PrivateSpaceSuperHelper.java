/*
 * Queries a content provider at a fixed authority for two answers: whether a phone number is in
 * the private list, and whether a named private preference exists. isNumberInPrivatelist scans
 * every row of the private_person table for a number that PhoneNumberUtils.compare treats as
 * equal. isPrivatePrefSupport asks the private_pref table for a row whose pref_key matches the
 * key. Both target user 0, swallow any exception and report false, and close their cursor in
 * finally.
 */
package com.android.messaging.privatecommunication;

import android.content.ContentProvider;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.util.Log;

public class PrivateSpaceSuperHelper {
    private static final String TAG = PrivateSpaceSuperHelper.class.getSimpleName();

    public static final Uri AUTHORITY_URI = Uri.parse(
            "content://com.lenovo.ideafriend.privatecommunication.provider");

    public interface TablePrivateNumber {
        /** The content:// style URL for this table */
        Uri TABLE_URI = Uri.withAppendedPath(AUTHORITY_URI, "private_person");
    }

    /**
     * Unlike TablePrivateNumber, this URI has user id 0 added once at class initialization rather
     * than on each query.
     */
    public interface TablePrivatePref {
        /** The content:// style URL for this table */
        Uri TABLE_URI = ContentProvider.maybeAddUserId(
                Uri.withAppendedPath(AUTHORITY_URI, "private_pref"), 0);
    }

    public static boolean isNumberInPrivatelist(Context mContext, String number) {
        Cursor cursor = null;
        boolean isMatched = false;

        try {
            int userId = 0;

            Uri uri = ContentProvider.maybeAddUserId(TablePrivateNumber.TABLE_URI, userId);

            cursor = mContext.getContentResolver().query(uri,
                    new String[]{
                            "number"},
                    null, null, null);
            // If query returned null, this throws NullPointerException, and the catch turns that
            // into a false result.
            while (cursor.moveToNext()) {
                String privateNumber = cursor.getString(0);
                Log.d(TAG, "[isNumberInPrivatelist] ========================== ");
                Log.d(TAG, "[isNumberInPrivatelist] number=" + number);
                // The comparison is loose, so formatting differences such as separators can still
                // match. The first match ends the scan.
                if (PhoneNumberUtils.compare(number, privateNumber)) {
                    Log.d(TAG, "[isNumberInPrivatelist] get Matched!");
                    isMatched = true;
                    break;
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return isMatched;
    }

    public static boolean isPrivateMessageNotificationEnabled(Context mContext) {
        return isPrivatePrefSupport(mContext, "pref_private_message_notification");
    }

    public static boolean isPrivatePrefSupport(Context mContext, String key) {
        Cursor cursor = null;
        boolean isMatched = false;

        try {


            Uri uri = TablePrivatePref.TABLE_URI;
            String mSelection = "pref_key = ?";
            String[] mSelectionArgs = {key};

            cursor = mContext.getContentResolver().query(uri,
                    new String[]{
                            "pref_key"},
                    mSelection, mSelectionArgs, null);

            // Any row with the key counts as enabled. The column value itself is never read.
            if (cursor != null && cursor.moveToFirst()) {
                isMatched = true;
            }

        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        Log.d(TAG, "isPrivatePrefSupport isMatched: " + isMatched);
        return isMatched;

    }
}
