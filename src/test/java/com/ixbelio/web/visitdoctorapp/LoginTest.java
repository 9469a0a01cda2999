package com.ixbelio.web.visitdoctorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ixbelio.web.visitdoctorapp.Activity.LoginActivity;
import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() {
        AppDriver.resetServer();
    }

    @Test
    public void loginKeepsTheTokenAndOpensTheMainScreen() {
        AppDriver.signIn();
        SessionManager session = Visit.getInstance().getSessionManager();
        assertEquals("101", session.getDoctorId());
        assertFalse(session.getAuthToken().trim().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.email)).setText(AppDriver.EMAIL);
        ((EditText) login.findViewById(R.id.password)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        AppDriver.waitFor(() -> AppDriver.texts(login).contains("Incorrect email or password"));
        assertNull(shadowOf(login.getApplication()).getNextStartedActivity());
    }
}
