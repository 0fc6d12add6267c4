/*
 * Launches MainActivity as a phone would, against a BusStandInServer, with the browser installed
 * and phone-state and SMS permissions granted. It prints the text of every visible TextView under
 * the decor view, then draws the decor view into a PNG. The try/finally stops the server even if
 * drawing or writing fails.
 */
package com.dalvarel.android.apps.busagent;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.BusStandInServer;

/**
 * The start (README): the app launched as a phone would, under Robolectric, against the stand-in
 * server. Prints what the screen shows and writes target/screenshots/start.png. Not part of the
 * test run (the pom excludes it); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BusStandInServer server = BusStandInServer.start(Device.PORT);
        try {
            Device.installBrowser();
            // Granted before the activity is built, so it starts with the permissions already in
            // place.
            shadowOf(Device.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.SEND_SMS);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getTitle());
            print(root);
            // The bitmap takes the decor view's laid-out size, set by the 360x640dp xhdpi
            // qualifiers. NATIVE graphics mode makes draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/start.png");
            // mkdirs creates target/screenshots if it is missing; the stream below would fail
            // without the folder.
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("== screenshot: " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Walks depth-first, so output follows the view tree order. A view that is not VISIBLE is
     * skipped along with all its children, even visible ones.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
