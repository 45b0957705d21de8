/*
 * Starts the replacement backend and points AppConfig.BASE_URL at it, then launches LaunchActivity
 * under Robolectric with the splash's permissions already granted. It follows each screen the
 * current one starts, for eight clock steps. It then prints the name of the screen it reached and
 * the texts visible on it, renders that screen into target/screen.png, and stops the backend. The
 * run() steps must keep this order: the backend URL has to be set before the first screen is
 * built, or the splash would talk to the old address.
 */
package com.norvotec.eazyloan91;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvotec.eazyloan91.base.AppConfig;
import com.norvotec.eazyloan91.ui.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.Backend;

/**
 * The start command (mvn -B test -Dtest=RunApp): Robolectric hosts the app here. It starts the
 * replacement backend, launches the app as a user would, lets the splash run out, then prints the
 * screen it reached with its visible texts and writes it to target/screen.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RunApp {

    @Test
    public void run() throws Exception {
        Backend backend = new Backend();
        // backend.start takes the port from the system property backend.port, falling back to
        // 8080, and returns the base URL that every later request uses.
        AppConfig.BASE_URL = backend.start(Integer.getInteger("backend.port", 8080));
        System.out.println("backend at " + AppConfig.BASE_URL);
        // Granting the permissions up front stops the splash from opening the system permission
        // dialog, which would leave it waiting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);

        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Each pass runs the clock for 1000 and then checks only the current screen for an
        // activity it started. A screen that was started is built from its own Intent, so its
        // extras reach it, and it becomes the screen checked on the next pass.
        for (int second = 0; second < 8; second++) {
            BackendTest.runClock(1000);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
        }
        // A further 2000 lets the last screen finish its requests and layout before it is read.
        BackendTest.runClock(2000);

        System.out.println("screen: " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
        View root = screen.getWindow().getDecorView();
        // The config qualifiers fix the display at 360×640 dp at xxhdpi, and the decor view's
        // laid-out size is the bitmap's size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
        backend.stop();
    }

    /**
     * Walks the view tree depth first and prints each non-empty TextView. Any view that is not
     * shown is skipped together with its whole subtree.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
