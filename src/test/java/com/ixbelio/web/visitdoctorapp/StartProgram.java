package com.ixbelio.web.visitdoctorapp;

import android.app.Activity;
import android.content.Intent;

import com.ixbelio.web.visitdoctorapp.Activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start (README): launches the manifest's launcher under Robolectric with the
 * stand-in servers running, lets the start chain run, saves the screen it reaches as
 * target/start-screen.png and prints that screen's visible texts. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void start() throws Exception {
        Activity screen = AppDriver.launch(StartActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        for (Activity next = screen; next != null; next = AppDriver.next()) {
            screen = next;
            AppDriver.waitFor(() -> true);
        }
        AppDriver.screenshot(screen, new File("target/start-screen.png"));
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppDriver.texts(screen)) {
            System.out.println("  " + text);
        }
    }
}
