/*
 * Renders one run of the app as a picture and as text for a person to read, and asserts nothing.
 * It builds the activity and, as the system properties ask, taps a home row and presses back. It
 * then draws the window and any showing dialog into one bitmap saved as a PNG. Finally it prints
 * the title, the rows of the list on screen, the dialog's text and whether the activity is
 * finishing.
 */
package com.evmevex.tanin.namazrulez;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The app's start: `mvn -q test -Dtest=LaunchApp` (with -Drow=N to tap row N of the home list first,
 * -Dback to press back then). Writes the window to target/screen.png and prints the title, the rows of
 * the list on screen and a dialog that is showing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // setup() runs the whole lifecycle to visible, and unlike MainActivityTest.start, it
        // leaves the home list's random source as it is.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String row = System.getProperty("row");
        if (row != null && !row.isEmpty()) {
            ListView home = (ListView) activity.findViewById(R.id.lvList);
            // A non-numeric -Drow makes parseInt throw, which fails the run.
            int position = Integer.parseInt(row);
            home.performItemClick(home.getAdapter().getView(position, null, home), position, position);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the property's presence is checked, so -Dback with any value, even an empty one,
        // presses back.
        if (System.getProperty("back") != null) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            shadowOf(Looper.getMainLooper()).idle();
        }

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw()
        // paint real pixels.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        window.draw(canvas);
        // A dialog has its own window, outside the activity's decor view, so it must be drawn
        // separately on the same canvas.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogWindow = dialog.getWindow().getDecorView();
            // Centres the dialog: a 480-wide window and a 400-wide dialog shift it right by
            // (480-400)/2 = 40.
            canvas.translate((window.getWidth() - dialogWindow.getWidth()) / 2f,
                    (window.getHeight() - dialogWindow.getHeight()) / 2f);
            dialogWindow.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Title: " + activity.getTitle());
        // The first child of flContent is the current screen's list, whether that is the home list
        // or a topic screen; the cast assumes it is a ListView.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(R.id.flContent)).getChildAt(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println((i + 1) + ". " + texts(list.getAdapter().getView(i, null, list)));
        }
        if (dialog != null && dialog.isShowing()) {
            // texts() joins nested pieces with a newline and three spaces, so replacing that
            // separator prints the dialog on one line: "A\n   B" becomes "A | B".
            System.out.println("Dialog: " + texts(dialog.getWindow().getDecorView()).replace("\n   ", " | "));
        }
        if (activity.isFinishing()) {
            System.out.println("The app has finished.");
        }
        System.out.println("Picture of the screen: target/screen.png");
    }

    /**
     * Collects text depth-first in child order. A TextView returns its own text without looking
     * deeper, empty pieces are dropped, and any other leaf view yields an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder joined = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) {
                joined.append(joined.length() > 0 ? "\n   " : "").append(text);
            }
        }
        return joined.toString();
    }
}
