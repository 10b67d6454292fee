/*
 * Starts the app's launcher activity on a 360x720 dp xhdpi screen with native graphics, against
 * the local server, then dumps what the user would see. main runs this class through JUnitCore so
 * it can be launched as a program, and exits 0 on success or 1 on failure. start resolves the
 * launcher from the manifest and prints the texts of the window and of every dialog still showing.
 * saveScreenshot then draws the window and those dialogs into one PNG.
 */
package com.prisavia.chatgpt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start: launches the manifest's launcher activity in Robolectric (the Android host here), with the
 * stand-in server from stubs/, prints the texts that the screen and any dialog show and saves a screenshot to
 * target/screenshot.png. Run through the README's start command; it is no unit test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        // Runs only this class and writes each failure's stack trace to stderr.
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        StubServers.start();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The activity comes from the manifest's launcher intent, so a change of launcher activity
        // needs no change here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work posted during startup, such as server replies and dialogs, before the screen
        // is read.
        ShadowLooper.idleMainLooper();

        System.out.println("== " + launcher.getSimpleName());
        printTexts(activity.getWindow().getDecorView());
        // The shown-dialogs list can keep dialogs that have since closed; only those still showing
        // are printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== " + dialog.getClass().getSimpleName());
                printTexts(dialog.getWindow().getDecorView());
            }
        }
        saveScreenshot(activity, new File("target/screenshot.png"));
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts print depth first in child order, and empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void saveScreenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // Each side is at least 1 px, because createBitmap rejects a zero width or height before
        // the window has been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View dialogDecor = dialog.getWindow().getDecorView();
                // Paints this colour over everything drawn so far before each showing dialog is
                // drawn.
                canvas.drawColor(0x99000000);
                canvas.save();
                // Centres the dialog: a 720x1440 px bitmap (360x720 dp at xhdpi) with a 600x400 px
                // dialog gives offsets 60 and 520.
                canvas.translate((bitmap.getWidth() - dialogDecor.getWidth()) / 2f, (bitmap.getHeight() - dialogDecor.getHeight()) / 2f);
                dialogDecor.draw(canvas);
                // Undoes the translation, so the next dialog is placed from the bitmap's origin
                // again.
                canvas.restore();
            }
        }
        // Creates target/ if it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }
}
