package com.ixbelio.web.visitdoctorapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ixbelio.web.visitdoctorapp.Activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start (README): launches the manifest's launcher under Robolectric with the
 * stand-in servers running, lets the start chain run, saves the screen it reaches as
 * target/start-screen.png and prints that screen's visible texts. With -Dstart.signedIn=true the
 * seeded doctor logs in first, so the start finds a stored session. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.signedIn")) {
            AppDriver.signIn();
        }
        Activity screen = AppDriver.launch(StartActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        for (Activity next = screen; next != null; next = nextWithin(5000)) {
            screen = next;
        }
        AppDriver.screenshot(screen, new File("target/start-screen.png"));
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppDriver.texts(screen)) {
            System.out.println("  " + text);
        }
    }

    /** The activity the screen starts within the time (network answers included), else null. */
    private static Activity nextWithin(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            Activity next = AppDriver.next();
            if (next != null) {
                return next;
            }
        }
        return null;
    }
}
