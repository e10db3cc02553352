/*
 * Moves blocked messages back out of a spam-blocker content provider, one block-history row per ID
 * given in the intent. Each row is read by _id. A row whose mms_type is 0 is written into the SMS
 * inbox, while any other value has its stored WAP push bytes rebroadcast to the messaging MMS push
 * receiver. A row is deleted only after its insert or broadcast call has returned, so a failure
 * before that leaves it in place. As an IntentService, it handles requests one at a time on a
 * worker thread.
 */
package com.android.messaging.sms;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SqliteWrapper;
import android.net.Uri;
import android.provider.Telephony;
import android.util.Log;

import com.android.messaging.Factory;
import com.android.messaging.adapter.IdeafriendAdapterManager;
import com.android.messaging.util.SIMInfo;

public class SpamDataRestoreService extends IntentService {
    private static final String TAG=SpamDataRestoreService.class.getSimpleName();

    /**
     * Table location and column names of the provider's block history, shared by the restore query
     * and both deletes.
     */
    public static final class SpamBlockerDatabase {

        public interface TableSmsBlockHistory {
            Uri TABLE_URI = Uri.withAppendedPath(SPAMBLOCKER_AUTHORITY_URI,"sms_block_history");
        }
        /**
         * Values are fetched by name with getColumnIndexOrThrow, so the order here does not
         * matter, but a name the provider lacks throws and that row is skipped.
         */
        public interface SmsBlockerRestore {
            @SuppressLint("InlinedApi")
            String[] PROJECTION = new String[] {
                    "_id",
                    "number",
                    "date_received",
                    "date_sent",
                    "subject",
                    "body",
                    "read",
                    "service_center",
                    "protocol",
                    "sub_id",
                    "error_code",
                    "mms_type",
                    "push_data"
            };
        }
    }

    /**
     * Base URI of the provider; TABLE_URI appends the sms_block_history path to it.
     */
    public static final Uri SPAMBLOCKER_AUTHORITY_URI = Uri.parse("content://com.lenovo.ideafriend.spamblocker.provider");
    public SpamDataRestoreService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if ("com.android.messaging.intent.action.RESTORE_SPAMDATA".equals(intent.getAction())) {
            int[] IDs = intent.getIntArrayExtra("IDs");
            ContentResolver cr = getContentResolver();
            // Each ID runs in its own try block, so an exception on one row is logged and the loop
            // moves on to the next ID.
            for (int id : IDs) {
                Cursor cursor=null;
                try{
                    // The int is inlined into the selection, e.g. id 42 gives "_id = 42", and the
                    // same string later limits the delete to that single row.
                    String selection = "_id = "+id;
                    cursor = cr.query(SpamBlockerDatabase.TableSmsBlockHistory.TABLE_URI,
                            SpamBlockerDatabase.SmsBlockerRestore.PROJECTION,selection, null, null);
                    // An ID with no matching row is skipped without logging, and only the first
                    // row of the result is used.
                    if (cursor !=null && cursor.getCount()>0) {
                        cursor.moveToFirst();
                        int mms_type = cursor.getInt(cursor.getColumnIndexOrThrow("mms_type"));
                        if (mms_type == 0) {
                            // Plain SMS: write it back into the inbox
                            ContentValues cv = new ContentValues();
                            cv.put(Telephony.TextBasedSmsColumns.ADDRESS, cursor.getString(cursor.getColumnIndexOrThrow("number")));
                            cv.put(Telephony.TextBasedSmsColumns.DATE, cursor.getLong(cursor.getColumnIndexOrThrow("date_received")));
                            cv.put(Telephony.TextBasedSmsColumns.DATE_SENT, cursor.getLong(cursor.getColumnIndexOrThrow("date_sent")));
                            cv.put(Telephony.TextBasedSmsColumns.SUBJECT, cursor.getString(cursor.getColumnIndexOrThrow("subject")));
                            cv.put(Telephony.TextBasedSmsColumns.BODY, cursor.getString(cursor.getColumnIndexOrThrow("body")));
                            cv.put(Telephony.TextBasedSmsColumns.READ, cursor.getInt(cursor.getColumnIndexOrThrow("read")));
                            cv.put(Telephony.TextBasedSmsColumns.SERVICE_CENTER, cursor.getString(cursor.getColumnIndexOrThrow("service_center")));
                            cv.put(Telephony.TextBasedSmsColumns.PROTOCOL, cursor.getInt(cursor.getColumnIndexOrThrow("protocol")));
                            cv.put(Telephony.TextBasedSmsColumns.SUBSCRIPTION_ID, cursor.getInt(cursor.getColumnIndexOrThrow("sub_id")));
                            cv.put(Telephony.TextBasedSmsColumns.ERROR_CODE, cursor.getInt(cursor.getColumnIndexOrThrow("error_code")));
                            // The delete follows the insert, so if reading a column or inserting
                            // throws, the blocked copy is kept.
                            SqliteWrapper.insert(this, cr, Telephony.Sms.Inbox.CONTENT_URI, cv);
                            cr.delete(SpamBlockerDatabase.TableSmsBlockHistory.TABLE_URI,selection,null);
                        } else {
                            // MMS: re-deliver the stored WAP push data
                            byte[] pushData = cursor.getBlob(cursor.getColumnIndexOrThrow("push_data"));
                            int subscription = cursor.getInt(cursor.getColumnIndexOrThrow("sub_id"));

                            // The explicit component sends this broadcast only to
                            // MmsWapPushDeliverReceiver in the messaging package, with the MMS
                            // MIME type and the raw push bytes under "data".
                            Intent deliverIntent = new Intent();
                            deliverIntent.putExtra("data", pushData);
                            deliverIntent.setAction("com.android.messaging.intent.action.SPAMBLOCKER_WAP_PUSH_DELIVER");
                            ComponentName component = new ComponentName("com.android.messaging",
                                    "com.android.messaging.receiver.MmsWapPushDeliverReceiver");
                            deliverIntent.setComponent(component);
                            deliverIntent.setType("application/vnd.wap.mms-message");
                            // On dual-card devices the stored sub_id is treated as a slot index
                            // and replaced by that slot's SIM id, e.g. slot 1 whose SIMInfo has
                            // mSimId 3 yields subscription 3; otherwise no subscription extra is
                            // added.
                            if(IdeafriendAdapterManager.getCallAdapter().isDualCard()){
                                SIMInfo simInfo = SIMInfo.getSIMInfoBySlot(
                                        Factory.get().getApplicationContext(), subscription);
                                if (simInfo == null) {
                                    Log.e(TAG, "SpamDataRestoreService: SIMInfo is null for slot "
                                            + subscription);
                                    // The row is kept and the later IDs are still processed.
                                    continue;
                                }
                                subscription = (int) simInfo.mSimId;
                                deliverIntent.putExtra("subscription", subscription);
                            }
                            sendBroadcast(deliverIntent);
                            cr.delete(SpamBlockerDatabase.TableSmsBlockHistory.TABLE_URI,selection,null);
                        }
                    }
                }catch (Exception e) {
                    Log.w(TAG, "RestoreThreadListener Exception: " + e);
                }finally {
                    // The finally block also runs on the dual-card continue path, so the cursor is
                    // closed however the iteration ends.
                    if (cursor!=null) {
                        cursor.close();
                    }
                }
            }
        }
    }
}
