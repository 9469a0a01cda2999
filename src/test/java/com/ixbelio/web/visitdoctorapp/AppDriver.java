package com.ixbelio.web.visitdoctorapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbelio.web.visitdoctorapp.Activity.LoginActivity;
import com.ixbelio.web.visitdoctorapp.Activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;
import stubserver.PubNubServer;

/**
 * Drives the app as the host would: the stand-in servers start before any app class reads its
 * settings, activities that a screen starts are created in turn, and the main looper runs while
 * the network calls finish.
 */
public final class AppDriver {
    /** The doctor account seeded in stubs/stubserver/api-seed.json. */
    public static final String EMAIL = "asha.rao@clinic.example";
    public static final String PASSWORD = "visit123";

    static {
        ApiServer.start();
        PubNubServer.start();
    }

    private AppDriver() {
    }

    /** Seeds the API stand-in's state afresh; tests call it first. */
    public static void resetServer() {
        ApiServer.reset();
    }

    /** Logs the seeded doctor in through the login screen, as a user would; returns the main screen. */
    public static MainActivity signIn() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.email)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.password)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        return nextOf(MainActivity.class);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Creates, starts and resumes the activity the intent names. */
    public static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** Creates the activity that was started last, if any, as the system would; else null. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the current screen starts another activity of the given class, and creates it. */
    public static <T extends Activity> T nextOf(Class<T> activityClass) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && activityClass.getName().equals(started[0].getComponent().getClassName()));
        return launch(activityClass, started[0]);
    }

    /** The texts of the visible text views on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
