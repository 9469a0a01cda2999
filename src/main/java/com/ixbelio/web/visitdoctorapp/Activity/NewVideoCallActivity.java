package com.ixbelio.web.visitdoctorapp.Activity;

/**
 * Declares no members and extends nothing, so it has no behaviour.
 */
public class NewVideoCallActivity {
}
