/*
 * Lets the user pick an SMS backup database from the message folder on external storage and copies
 * the rows of its sms table into the system SMS provider. Each time the activity resumes, a worker
 * thread lists the readable .db files in that folder and adds one preference per file on the main
 * thread. Tapping a file stores its name and opens a confirm dialog. Confirming starts a second
 * worker thread that opens the file read-only, reads its sms table oldest first, and inserts the
 * rows through batched provider operations while a progress dialog and a partial wake lock are
 * held. Worker threads report results by sending codes 4, 5 and 6 to a handler on the main thread,
 * which shows the matching toast.
 */
package com.android.messaging.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.provider.Telephony;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.android.messaging.adapter.IdeafriendAdapterManager;
import com.android.messaging.util.Recycler;
import com.android.messaging.util.ResourceUtils;
import com.android.vcard.R;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * importFileName is the state shared by the click listener, both dialog callbacks and the import
 * thread. mMainHandler, progressdialog, mWakeLock and mIsDestroyed link the worker threads back to
 * the activity's lifecycle.
 */
public class ImportSmsActivity extends PreferenceActivity {

    /**
     * Column list tried first. Its SIM column name comes from the message adapter and is fixed
     * when the class is initialised. If the backup's sms table lacks any listed column, the query
     * throws and one of the two fixed lists below is tried instead.
     */
    private static final String[] SMS_COLUMNS = {"thread_id", "address", "person", "date",
            "protocol", "read", "status", "type", "reply_path_present", "subject",
            "body", "service_center", "locked",
            IdeafriendAdapterManager.getMessageAdapter().get_SIM_ID(),
            "error_code", "seen"};

    /**
     * Fallback list with a sim_id column, used when the adapter's column name is sub_id.
     */
    private static final String[] MTK_SMS_COLUMNS = {"thread_id", "address", "person", "date",
            "protocol", "read", "status", "type", "reply_path_present", "subject",
            "body", "service_center", "locked", "sim_id", "error_code", "seen"};

    /**
     * Fallback list with a sub_id column, used when the adapter's column name is sim_id.
     */
    private static final String[] QUALCOMM_SMS_COLUMNS = {"thread_id", "address", "person",
            "date", "protocol", "read", "status", "type", "reply_path_present", "subject",
            "body", "service_center", "locked", "sub_id", "error_code", "seen"};

    private static final String[] ADDRESS_COLUMNS = {"address"};

    /**
     * Emptied and refilled by listSmsFiles, so it must be found in onCreate before onResume starts
     * the listing thread.
     */
    private PreferenceCategory smsCategory;

    /**
     * Set when an import starts. The worker thread checks isShowing on it to detect a stop and to
     * decide whether to post the result.
     */
    private ProgressDialog progressdialog = null;

    /**
     * Name of the file last tapped, without the folder path. The Cancel button sets it back to
     * empty.
     */
    private String importFileName = "";

    /**
     * Created in onCreate on the main thread, so messages sent from the worker threads are handled
     * on the main thread.
     */
    public Handler mMainHandler;

    /**
     * Partial wake lock, made lazily by createWakeLock and held only while an import thread runs.
     */
    private PowerManager.WakeLock mWakeLock;
    /**
     * Set in onDestroy so that the import thread does not dismiss the progress dialog of a
     * destroyed activity.
     */
    private boolean mIsDestroyed = false;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        addPreferencesFromResource(R.xml.importpreferences);
        smsCategory = (PreferenceCategory) findPreference("pref_key_import_sms");
        // The handler must exist before onResume starts the listing thread, because that thread
        // may send code 4.
        newMainHandler();
        ResourceUtils.setActionBarStyle(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // Only the action bar's home item is handled here, and it closes the screen. Every other
        // item returns false.
        switch (itemId) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return false;
        }
    }

    private void newMainHandler() {
        mMainHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Any code other than 4, 5 or 6 falls back to the empty-list text.
                int output = R.string.import_message_list_empty;
                switch (msg.what) {
                    // Code 4 means the folder could not be listed, so the toast is shown and the
                    // activity closes.
                    case 4:
                        output = R.string.import_message_list_empty;
                        finish();
                        break;
                    // Code 5 comes from an import whose batches all succeeded. Code 6 comes from a
                    // failed open, a failed query or a failed batch.
                    case 5:
                        output = R.string.import_message_success;
                        break;
                    case 6:
                        output = R.string.import_message_fail;
                        break;
                }
                showToast(output);
                return;
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.d("MMS/ImportSmsActivity", "onResume");
        // isSDcardReady shows its own toast, so the screen just closes when storage is not
        // mounted.
        if (!isSDcardReady()) {
            finish();
        } else {
            // Listing touches the file system, so it runs on a new thread each time the activity
            // resumes. listSmsFiles clears the old entries first, so one resume does not stack
            // duplicates.
            new Thread() {
                public void run() {
                    try {
                        listSmsFiles("//sdcard//message//");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                };
            }.start();
        }

    }

    @Override
    protected void onDestroy() {
        Log.v("MMS/ImportSmsActivity", "onDestroy");
        super.onDestroy();
        // The lock is not reference counted, so this single release frees it even while an import
        // thread still runs.
        releaseWakeLock();
        mIsDestroyed = true;
        // Pruning old messages runs on its own thread with the application context, which is still
        // usable after this activity is gone.
        new Thread() {
            public void run() {
                Log.d("MMS/ImportSmsActivity", "onDestroy delete old message");
                Recycler.getSmsRecycler().deleteOldMessages(getApplicationContext());
                Log.d("MMS/ImportSmsActivity", "onDestroy delete old message end");
            };
        }.start();
    }

    private void listSmsFiles(String targetPath) throws IOException {
        // This runs on a worker thread, so the list is changed on the main thread.
        runOnUiThread(new Runnable() {
            public void run() {
                smsCategory.removeAll();
            }
        });
        File f = new File(targetPath);
        FileFilter filter = new FileFilter() {
            public boolean accept(File file) {
                return file.isFile()
                        && (file.getName().toLowerCase().endsWith(".db") && file.canRead());
            }
        };
        // Lists only the readable .db files directly in the folder. A null result (missing or
        // unreadable directory) sends message 4, which shows the empty-list toast and finishes.
        File[] files = f.listFiles(filter);
        if (files == null) {
            Log.w("MMS/ImportSmsActivity",
                    "listFiles() returned null (directory: " + f + ")");
            mMainHandler.sendEmptyMessage(4);
        } else {
            // The key is the bare file name, which importMessages later joins back onto the same
            // folder path. Only plain files directly in the folder pass the filter.
            for (File file : files) {
                String key = file.getName();
                // lastModified gives milliseconds since the epoch, and formatedFileDate turns them
                // into local date and time text.
                String date = formatedFileDate(new Date(file.lastModified()), 1);
                // The preference is built on this worker thread but only added to the category on
                // the main thread. fileRead is final so that the Runnable can capture it.
                final Preference fileRead = new Preference(this);
                fileRead.setKey(key);
                fileRead.setTitle(key);
                fileRead.setSummary(date);
                fileRead.setOnPreferenceClickListener(listener);
                runOnUiThread(new Runnable() {
                    public void run() {
                        smsCategory.addPreference(fileRead);
                    }
                });
            }
        }
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // onCreateDialog runs once for id 2 and the dialog is then reused, so the message is
        // rebuilt here each time to name the file just tapped.
        if (id == 2 && dialog != null) {
            ((AlertDialog) dialog).setMessage(getString(R.string.whether_import_item) + " "
                    + importFileName +
                    getString(R.string.question_mark));
        }
    }

    private Preference.OnPreferenceClickListener listener = new Preference.OnPreferenceClickListener() {

        public boolean onPreferenceClick(Preference preference) {
            // The key is the file name set in listSmsFiles. Storing it in a field lets the dialog
            // text and its OK button read it later.
            importFileName = preference.getKey();
            Log.d("MMS/ImportSmsActivity", "Click listener you choosed file "
                    + importFileName);
            showDialog(2);
            // Returning false leaves the click to the default preference handling.
            return false;
        }
    };

    @Override
    protected Dialog onCreateDialog(int type) {
        Dialog dialog = null;
        switch (type) {
            // Id 2 is the confirm dialog. OK imports the stored file name, and Cancel clears it.
            case 2:
                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle(R.string.pref_summary_import_msg)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        importMessages(importFileName);
                                    }
                                })
                        .setNegativeButton(android.R.string.cancel,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        importFileName = "";
                                    }
                                });
                if (builder != null) {
                    builder.setMessage(getString(R.string.whether_import_item) + " "
                            + importFileName +
                            getString(R.string.question_mark));
                    dialog = builder.create();
                    break;
                }
            default:
                dialog = super.onCreateDialog(type);
                break;
        }
        return dialog;
    }

    /**
     * Returns true when the import thread was started, not when the import succeeded; the result
     * reaches the user only through mMainHandler. Returns false without showing anything more when
     * storage is not mounted or key is null. Must be called on the main thread, because it shows
     * the progress dialog.
     */
    private boolean importMessages(final String key) {
        Log.d("MMS/ImportSmsActivity", "importMessages begin");
        boolean started = true;
        if (!isSDcardReady() || key == null) {
            started = false;
        } else {
            // The progress dialog is indeterminate. The worker treats it being hidden as a request
            // to stop, and the worker itself dismisses it in the finally block.
            progressdialog = ProgressDialog.show(this, "", getString(R.string.import_message_ongoing), true);
            new Thread() {
                public void run() {
                    SQLiteDatabase db = null;
                    Cursor cursor = null;
                    // Held for the whole thread so the device stays awake through a long import.
                    // It is released in the finally block.
                    acquireWakeLock();
                    try {
                        // Opened read-only. A missing file or one that SQLite cannot open throws
                        // SQLiteException, which is caught below and sends failure code 6.
                        db = SQLiteDatabase.openDatabase("//sdcard//message//" + key,
                                null, SQLiteDatabase.OPEN_READONLY);
                        // Sorting by date means older messages are inserted first.
                        try {
                            cursor = db.query("sms", SMS_COLUMNS,
                                    null, null, null, null, "date ASC");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Retried only when the first query threw. Which fallback list is tried
                        // depends on the adapter's SIM column name, so at most two queries run.
                        if (cursor == null
                                && "sub_id".equals(IdeafriendAdapterManager.getMessageAdapter()
                                        .get_SIM_ID())) {
                            try {
                                cursor = db.query("sms", MTK_SMS_COLUMNS, null, null, null,
                                        null, "date ASC");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (cursor == null
                                && "sim_id".equals(IdeafriendAdapterManager.getMessageAdapter()
                                        .get_SIM_ID())) {
                            try {
                                cursor = db.query("sms", QUALCOMM_SMS_COLUMNS, null, null, null,
                                        null, "date ASC");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Every attempted query threw, so the failure toast is sent.
                        if (cursor == null) {
                            Log.w("MMS/ImportSmsActivity",
                                    "importDict sms cursor is null ");
                            mMainHandler.sendEmptyMessage(6);
                        } else {
                            int count = cursor.getCount();
                            Log.d("MMS/ImportSmsActivity",
                                    "importDict sms count = " + count);
                            // An empty table sends no message, so the user sees no toast. Only the
                            // progress dialog closes, in the finally block.
                            if (count > 0) {
                                int num = 0;
                                ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                                boolean isStop = false;
                                boolean lastOne = false;
                                boolean batchFailed = false;
                                // moveToNext is evaluated before the isStop test, so after a stop
                                // the cursor advances once more but nothing further is inserted.
                                while (cursor.moveToNext() && !isStop) {
                                    // Once the progress dialog is no longer showing, the current
                                    // row is still inserted and marked as the last one, and the
                                    // loop then ends.
                                    if (progressdialog != null && !progressdialog.isShowing()) {
                                        isStop = true;
                                    }

                                    // lastOne leaves the import_sms flag off the final inserted
                                    // row, whether that row is the end of the table or the row
                                    // where a stop was seen.
                                    if (cursor.isLast() || isStop) {
                                        lastOne = true;
                                    }
                                    ContentValues values = getValueFromCursor(cursor, lastOne);
                                    ContentProviderOperation.Builder builder = ContentProviderOperation
                                            .newInsert(Telephony.Sms.CONTENT_URI);
                                    builder.withValues(values);
                                    ops.add(builder.build());
                                    num ++;

                                    // Inserts go out in batches of 50. A batch that throws is
                                    // logged and dropped, because the finally block clears it
                                    // either way, and the import then ends with the failure
                                    // toast. For example, 120 rows give batches of 50, 50 and
                                    // then 20 from the flush after the loop.
                                    if (num % 50 == 0 && ops.size() > 0) {
                                        try {
                                            getContentResolver().applyBatch("sms", ops);
                                            Log.d("MMS/ImportSmsActivity", "apply end");
                                        } catch (RemoteException e) {
                                            Log.e("MMS/ImportSmsActivity",
                                                    String.format("%s: %s", e.toString(),
                                                            e.getMessage()));
                                            batchFailed = true;
                                        } catch (OperationApplicationException e) {
                                            Log.e("MMS/ImportSmsActivity",
                                                    String.format("%s: %s", e.toString(),
                                                            e.getMessage()));
                                            batchFailed = true;
                                        } finally {
                                            num = 0;
                                            ops.clear();
                                        }
                                    }
                                }

                                // Sends whatever remains after the loop. num is reset after each
                                // full batch, so this runs only when a partial batch is left.
                                if (num > 0 && ops.size() > 0) {
                                    try {
                                        getContentResolver().applyBatch("sms", ops);
                                    } catch (RemoteException e) {
                                        Log.e("MMS/ImportSmsActivity",
                                                String.format("%s: %s", e.toString(),
                                                        e.getMessage()));
                                        batchFailed = true;
                                    } catch (OperationApplicationException e) {
                                        Log.e("MMS/ImportSmsActivity",
                                                String.format("%s: %s", e.toString(),
                                                        e.getMessage()));
                                        batchFailed = true;
                                    } finally {
                                        ops.clear();
                                    }
                                }
                                Log.d("MMS/ImportSmsActivity",
                                        "import message success");
                                // The result toast is only sent while the progress dialog is
                                // still up, so a stopped import shows no result message.
                                if (progressdialog != null && progressdialog.isShowing()) {
                                    // Sends 6 if any batch threw, even though other batches were
                                    // applied, and 5 otherwise.
                                    mMainHandler.sendEmptyMessage(batchFailed ? 6 : 5);
                                }
                            } else {
                                Log.w("MMS/ImportSmsActivity",
                                        "importDict sms is empty");
                            }
                        }
                    } catch (SQLiteException e) {
                        // Only SQLiteException reaches this handler. The query attempts above
                        // catch their own exceptions.
                        Log.e("MMS/ImportSmsActivity",
                                "can't open the database file");
                        mMainHandler.sendEmptyMessage(6);
                    } finally {
                        Log.d("MMS/ImportSmsActivity",
                                "finally delete old message");
                        // Cleanup runs on every path, and the cursor is closed before its
                        // database.
                        if (cursor != null) {
                            cursor.close();
                        }
                        if (db != null) {
                            db.close();
                        }
                        // The dialog is dismissed from this worker thread. This step is skipped
                        // once the activity has been destroyed.
                        if (progressdialog != null && !mIsDestroyed) {
                            progressdialog.dismiss();
                        }
                        releaseWakeLock();
                    }
                };
            }.start();
        }
        return started;
    }

    /**
     * Builds one insert row from the cursor's current position. The file supplies address, date,
     * body, the SIM value, type, service center and read. seen is written as 1 for every row, and
     * import_sms is set to true unless lastOne is set.
     */
    private ContentValues getValueFromCursor(Cursor cursor, boolean lastOne) {
        getContentResolver();
        // These columns appear in all three column lists, so the lookups find them in whichever
        // query succeeded.
        String address = cursor.getString(cursor.getColumnIndexOrThrow("address"));

        String smsBody = cursor.getString(cursor.getColumnIndexOrThrow("body"));
        Long date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
        int sim_id = 0;

        // The SIM value is read first under the adapter's column name. If that column is absent
        // because a fallback list was queried, the other name is tried, and if that also fails
        // sim_id stays 0. The value is always stored under the adapter's column name.
        try {
            sim_id = cursor.getInt(cursor.getColumnIndexOrThrow(IdeafriendAdapterManager
                    .getMessageAdapter().get_SIM_ID()));
        } catch (Exception e) {
            try {
                if ("sub_id".equals(IdeafriendAdapterManager.getMessageAdapter().get_SIM_ID())) {
                    sim_id = cursor.getInt(cursor.getColumnIndexOrThrow("sim_id"));
                }
                if ("sim_id".equals(IdeafriendAdapterManager.getMessageAdapter().get_SIM_ID())) {
                    sim_id = cursor.getInt(cursor.getColumnIndexOrThrow("sub_id"));
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        String sc_addr = cursor.getString(cursor.getColumnIndexOrThrow("service_center"));
        int type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
        int read = cursor.getInt(cursor.getColumnIndexOrThrow("read"));
        int seen = cursor.getInt(cursor.getColumnIndexOrThrow("seen"));
        ContentValues insertValues = new ContentValues();
        insertValues.put("address", address);
        insertValues.put("date", date);
        insertValues.put("body", smsBody);
        insertValues.put(
                IdeafriendAdapterManager.getMessageAdapter().get_SIM_ID(),
                Integer.valueOf(sim_id));
        insertValues.put("type", Integer.valueOf(type));
        insertValues.put("service_center", sc_addr);
        insertValues.put("read", Integer.valueOf(read));
        insertValues.put("seen", Integer.valueOf(1));
        if (!lastOne) {
            insertValues.put("import_sms", Boolean.valueOf(true));
        }
        return insertValues;
    }

    /**
     * Compares against "mounted", the value of Environment.MEDIA_MOUNTED. Any other state, such as
     * read-only or removed, counts as not ready and shows a toast.
     */
    private boolean isSDcardReady() {
        boolean isSDCardPrepared = Environment
                .getExternalStorageState().equals("mounted");
        if (!isSDCardPrepared) {
            showToast(R.string.no_sd_card);
            Log.d("MMS/ImportSmsActivity", "there is no SD card");
        }
        return isSDCardPrepared;
    }

    /**
     * Uses the application context, so the toast can still show after the activity finishes, as it
     * does with code 4.
     */
    private void showToast(int resourceId) {
        Toast toast = Toast.makeText(getApplicationContext(),
                getString(resourceId), Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Static helper that applies the same readable .db filter as listSmsFiles without needing an
     * activity.
     */
    public static boolean isNoDataBase(String targetPath) throws IOException {
        File f = new File(targetPath);
        FileFilter filter = new FileFilter() {
            public boolean accept(File file) {
                return file.isFile()
                        && (file.getName().toLowerCase().endsWith(".db") && file.canRead());
            }
        };
        File[] files = f.listFiles(filter);
        // Returns true when the path cannot be listed or holds no readable .db file.
        if (files == null || files.length <= 0) {
            return true;
        }
        return false;
    }

    private void createWakeLock() {
        // Create a new wake lock if we haven't made one yet.
        if (mWakeLock == null) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // setReferenceCounted(false) means a single release undoes any number of acquires,
            // whether it comes from onDestroy or from the import thread's finally block.
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SOS MMS Connectivity");
            mWakeLock.setReferenceCounted(false);
        }
    }

    /**
     * Runs on the import thread. createWakeLock makes the lock on first use.
     */
    private void acquireWakeLock() {
        createWakeLock();
        mWakeLock.acquire();
        Log.e("MMS/ImportSmsActivity", "acquireWakeLock");
    }

    private void releaseWakeLock() {
        // Don't release the wake lock if it hasn't been created and acquired.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
            Log.e("MMS/ImportSmsActivity", "releaseWakeLock");
        }
    }

    /**
     * flags 0 gives date and time as plain text, 1 shrinks the AM/PM part to 0.7 size, and 2 drops
     * it. Only listSmsFiles calls this, with 1.
     */
    private final String formatedFileDate(Date d, int flags) {
        Context context = getApplicationContext();
        // The time pattern comes from a resource chosen by the user's 12-hour or 24-hour setting.
        int timeRes = DateFormat.is24HourFormat(context) ? R.string.twenty_four_hour_time_format
                : R.string.twelve_hour_time_format;

        String fmt = context.getString(timeRes);
        // Wrap the AM/PM marker and the whitespace before it in private-use markers
        if (flags != 0) {
            // Finds the first 'a' outside single-quoted literal text. Each quote toggles
            // isLiteral, so an 'a' inside quotes is skipped.
            int begin = -1;
            boolean isLiteral = false;
            for (int i = 0; i < fmt.length(); i++) {
                char ch = fmt.charAt(i);
                if (ch == '\'') {
                    isLiteral = !isLiteral;
                }
                if (!isLiteral && ch == 'a') {
                    begin = i;
                    break;
                }
            }
            // Example: with the pattern h:mm a, the 'a' is at index 5. Backing up over the space
            // gives begin 4, so the pattern becomes h:mm, U+EF00, a space, a, U+EF01.
            // SimpleDateFormat copies these non-letter characters through unchanged.
            if (begin >= 0) {
                int aPos = begin;
                // Back up over whitespace
                while (begin > 0 && Character.isWhitespace(fmt.charAt(begin - 1))) {
                    begin--;
                }
                fmt = fmt.substring(0, begin) + "\uef00" + fmt.substring(begin, aPos) + "a\uef01"
                        + fmt.substring(aPos + 1);
            }
        }

        // A 24-hour pattern with no 'a' gets no markers, so the search below finds none and the
        // plain text is returned at the end.
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        Calendar destCal = Calendar.getInstance(TimeZone.getDefault());
        destCal.setTimeInMillis(d.getTime());
        String timeText = sdf.format(destCal.getTime());
        // The date part uses the user's short date format. It always comes first and is joined to
        // the time by a space.
        java.text.DateFormat df = DateFormat.getDateFormat(getApplicationContext());
        String dateText = df.format(Long.valueOf(d.getTime()));
        if (flags == 0) {
            return dateText+" "+timeText;
        }
        // Locate the markers around the AM/PM part
        int start = timeText.indexOf(0xef00);
        int end = timeText.indexOf(0xef01);
        if (start >= 0 && end > start) {
            SpannableStringBuilder sb = new SpannableStringBuilder(timeText);
            // With the example, flag 2 leaves just 3:05 as the time text.
            if (flags == 2) { // Eliminate the am/pm marker
                // For flags == 2, deleting start..end inclusive removes both markers, the AM/PM text
                // and the space before it.
                sb.delete(start, end + 1);
            } else {
                if (flags == 1) {
                    // Make am/pm markers just a little be smaller.
                    CharacterStyle style = new MetricAffectingSpan() {
                        public void updateDrawState(TextPaint tp) {
                            tp.baselineShift = 0;
                        }

                        @Override
                        public void updateMeasureState(TextPaint p) {
                        }
                    };
                    CharacterStyle style1 = new RelativeSizeSpan(0.7f);

                    sb.setSpan(style, start, end, Spannable.SPAN_POINT_POINT);
                    sb.setSpan(style1, start, end, Spannable.SPAN_POINT_POINT);
                }
                // The end marker is deleted first so that the index start still points at the start
                // marker.
                sb.delete(end, end + 1);
                sb.delete(start, start + 1);
            }
            // With the example and flag 1, both markers are removed, and the result is the date, a
            // space and 3:05 PM. sb.toString() turns the builder into a String.
            return new StringBuilder().append(dateText).append(" ").append(sb.toString()).toString();
        }
        // Reached when no marker pair was found, such as with a 24-hour pattern.
        return new StringBuilder().append(dateText).append(" ").append(timeText).toString();
    }
}
