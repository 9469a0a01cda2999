/*
 * Checks that Robolectric starts the app's Visit application from the manifest, that it is the
 * same object Visit.getInstance returns, and that string resources resolve.
 */
package com.ixbelio.web.visitdoctorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixbelio.web.visitdoctorapp.Application.Visit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VisitTest {
    @Test
    public void applicationStartsWithManifestAndResources() {
        Visit visit = (Visit) RuntimeEnvironment.getApplication();
        // Compares references, not equality, so getInstance must hand back the running application
        // itself.
        assertTrue(visit == Visit.getInstance());
        assertEquals("Visit Doctor", visit.getString(R.string.app_name));
    }
}
