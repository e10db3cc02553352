package com.android.messaging.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.Preference;
import android.provider.Telephony;
import android.text.format.DateFormat;

import com.android.vcard.R;

import java.io.File;
import java.nio.channels.FileChannel;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.HostStoreProvider;
import standin.HostStores;

@RunWith(RobolectricTestRunner.class)
public class ImportSmsActivityTest {
    /** The folder that the screen names, on this machine's file system. */
    private static final File FOLDER = new File("/sdcard/message");

    /** Test runs on this machine share the folder, so each test holds a lock on it. */
    private FileChannel mLock;
    /** Folders and files this test made, to be removed afterwards (latest first). */
    private final List<File> mMade = new ArrayList<File>();
    /**
     * The Robolectric application, taken when the test instance is built, after the runner has set
     * up the environment.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The lock file lives in the system temp directory, which every JVM on this machine
        // shares.
        mLock = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"),
                "sdcard-message.lock"), StandardOpenOption.CREATE, StandardOpenOption.WRITE);
        // Blocks until no other process holds the lock, then holds it until tearDown closes the
        // channel.
        mLock.lock();
        HostStores.register();
        // Storage is reported as mounted in every test, so in the missing-folder case only the
        // folder's absence differs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() throws Exception {
        // Latest first, so each file is removed before the folder that holds it and every folder
        // is empty when deleted; deleteDatabase also removes SQLite's side files.
        for (int i = mMade.size() - 1; i >= 0; i--) {
            SQLiteDatabase.deleteDatabase(mMade.get(i));
            mMade.get(i).delete();
        }
        mLock.close();
    }

    /** The host's SMS store, rejecting every insert. */
    public static class RejectingStore extends HostStoreProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A null URI tells the resolver's caller that the row was not stored.
            return null;
        }
    }

    /** Makes FOLDER/backup.db whose sms table has three rows and the SIM column simColumn. */
    private File backup(String simColumn) {
        // Only folders that mkdir creates are recorded, so folders that already existed are left
        // in place; the parent comes first because mkdir makes a single level.
        for (File dir : new File[] {FOLDER.getParentFile(), FOLDER}) {
            if (dir.mkdir()) {
                mMade.add(dir);
            }
        }
        File file = new File(FOLDER, "backup.db");
        mMade.add(file);
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The SIM column name is spliced into the schema, so one helper builds both layouts.
        db.execSQL("CREATE TABLE sms (thread_id INTEGER, address TEXT, person INTEGER,"
                + " date INTEGER, protocol INTEGER, read INTEGER, status INTEGER, type INTEGER,"
                + " reply_path_present INTEGER, subject TEXT, body TEXT, service_center TEXT,"
                + " locked INTEGER, " + simColumn + " INTEGER, error_code INTEGER, seen INTEGER)");
        for (int i = 1; i <= 3; i++) {
            // Row i gets address 555000i, date 1000*i, read i % 2, type i, body "body i" and SIM
            // value i, all in thread 9 with seen 0; row 2, for example, has date 2000, read 0 and
            // type 2.
            db.execSQL("INSERT INTO sms (thread_id, address, date, read, type, body,"
                    + " service_center, " + simColumn + ", seen) VALUES (9, ?, ?, ?, ?, ?, ?, ?, 0)",
                    new Object[] {"555000" + i, 1000L * i, i % 2, i, "body " + i, "+1999", i});
        }
        db.close();
        return file;
    }

    /**
     * Polls up to 500 times with 10 ms pauses, about five seconds, and idles the main looper each
     * round so posted UI work runs; the final assertion fails the test if the condition never
     * held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Opens the screen, picks backup.db in its list, confirms and waits for the toast with
     * resultId; returns the listed entry.
     */
    private Preference importBackup(int resultId) throws Exception {
        ImportSmsActivity activity = Robolectric.buildActivity(ImportSmsActivity.class).setup().get();
        // The list fills in later, so the test waits for the entry before using it.
        await(() -> activity.findPreference("backup.db") != null);
        Preference file = activity.findPreference("backup.db");
        // Clicks list position 1, where this test expects backup.db to be.
        activity.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog text is the whether_import_item string followed by a space, the file name and
        // a question mark.
        assertEquals(mContext.getString(R.string.whether_import_item) + " backup.db?",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Success and failure are told apart only by the toast text.
        await(() -> mContext.getString(resultId).equals(ShadowToast.getTextOfLatestToast()));
        return file;
    }

    /**
     * Ordered by date, so the rows come back in backup order 1, 2, 3.
     */
    private Cursor imported() {
        return mContext.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[] {
                "address", "date", "body", "type", "read", "seen", "sub_id", "import_sms"},
                null, null, "date ASC");
    }

    @Test
    public void listsTheBackupAndImportsItsMessages() throws Exception {
        // Taken before the import, from the file whose summary is checked.
        Date modified = new Date(backup("sub_id").lastModified());
        Preference file = importBackup(R.string.import_message_success);
        // The expected summary is the locale's date format, a space, then the 12- or 24-hour time
        // format that the device uses.
        String time = mContext.getString(DateFormat.is24HourFormat(mContext)
                ? R.string.twenty_four_hour_time_format : R.string.twelve_hour_time_format);
        assertEquals(DateFormat.getDateFormat(mContext).format(modified) + " "
                + new SimpleDateFormat(time).format(modified), file.getSummary().toString());

        try (Cursor cursor = imported()) {
            assertEquals(3, cursor.getCount());
            for (int i = 1; cursor.moveToNext(); i++) {
                assertEquals("555000" + i, cursor.getString(0));
                assertEquals(1000L * i, cursor.getLong(1));
                assertEquals("body " + i, cursor.getString(2));
                assertEquals(i, cursor.getInt(3));
                assertEquals(i % 2, cursor.getInt(4));
                // seen is 1 on every row, although the backup stored 0.
                assertEquals(1, cursor.getInt(5));
                // sub_id carries the backup's SIM value i.
                assertEquals(i, cursor.getInt(6));
                // Every row but the last is flagged as imported.
                assertEquals(i < 3 ? 1 : 0, cursor.getInt(7));
            }
        }
    }

    @Test
    public void missingFolderToastsOnceAndFinishes() throws Exception {
        // The folder must be absent; the lock keeps other runs from creating it in the meantime.
        assertTrue(!FOLDER.exists());
        ImportSmsActivity activity = Robolectric.buildActivity(ImportSmsActivity.class).setup().get();
        await(activity::isFinishing);
        // Exactly one toast, carrying the empty-list text, before the screen finishes.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(mContext.getString(R.string.import_message_list_empty),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backupWithTheOtherVendorsColumnIsRead() throws Exception {
        // Only the SIM column's name differs: sim_id instead of sub_id.
        backup("sim_id");
        importBackup(R.string.import_message_success);
        try (Cursor cursor = imported()) {
            assertEquals(3, cursor.getCount());
            for (int i = 1; cursor.moveToNext(); i++) {
                assertEquals("body " + i, cursor.getString(2));
                // The sim_id value lands in sub_id.
                assertEquals(i, cursor.getInt(6));
            }
        }
    }

    @Test
    public void rejectedInsertsEndWithTheFailureToast() throws Exception {
        backup("sub_id");
        // Registering under the authority sms puts RejectingStore behind
        // Telephony.Sms.CONTENT_URI, so each insert returns null.
        ProviderInfo sms = new ProviderInfo();
        sms.authority = "sms";
        Robolectric.buildContentProvider(RejectingStore.class).create(sms);
        importBackup(R.string.import_message_fail);
    }
}
