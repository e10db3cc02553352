package com.android.messaging;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Telephony.Sms;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.HostStoreProvider;
import standin.HostStores;

/**
 * The start: launches the app's launcher activity under Robolectric as Android would, with the
 * host's stores stood in, prints the texts on screen and writes a PNG screenshot.
 * Arguments: [file.sql [screenshot.png]]. The SQL file fills the stand-in stores first (tables
 * sms, private_person, ...: stubs/standin/HostStoreProvider), each statement ending in ";" at the
 * end of a line.
 * Robolectric runs only inside its test runner, so main() runs this class through JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    public static void main(String[] args) {
        // An empty value means no SQL file; start() checks for exactly that.
        System.setProperty("start.sql", args.length > 0 ? args[0] : "");
        // Without a second argument the screenshot goes to target/start.png, the same default that
        // start() uses.
        System.setProperty("start.png", args.length > 1 ? args[1] : "target/start.png");
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when every test passed and 1 otherwise; failure traces were
        // already printed to stderr above.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HostStores.register();
        String sql = System.getProperty("start.sql", "");
        if (!sql.isEmpty()) {
            // A first query makes the stand-in create its tables; then the file fills them.
            context.getContentResolver().query(Sms.CONTENT_URI, null, null, null, null).close();
            // Schema version 1; trim() drops the file's trailing line break, so splitting on a
            // semicolon plus newline leaves no empty statement after the last one.
            DatabaseUtils.createDbFromSqlStatements(context, HostStoreProvider.DATABASE, 1,
                    new String(Files.readAllBytes(Paths.get(sql)), StandardCharsets.UTF_8).trim());
        }

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(
                context.getPackageName());
        // The activity class is looked up by the name in the launch intent's component, and
        // setup() runs create, start, postCreate, resume and visible.
        Activity activity = Robolectric.buildActivity(Class.forName(
                launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Runs the messages posted during startup, so the views are read in their settled state.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        printTexts(activity.findViewById(android.support.v7.appcompat.R.id.action_bar_container));
        printTexts(activity.findViewById(android.R.id.content));
        Menu menu = ((Toolbar) activity.findViewById(
                android.support.v7.appcompat.R.id.action_bar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("menu: " + menu.getItem(i).getTitle());
        }

        // Sized from the laid-out decor view; with the w360dp-h640dp-xhdpi qualifiers, at 2 px per
        // dp, that is about 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
        // Creates target/ or any other missing parent folder so the stream can open.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    /**
     * Walks depth-first in child order. A view that is not visible hides its whole subtree, and a
     * TextView with empty text prints nothing and has no children to visit.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
