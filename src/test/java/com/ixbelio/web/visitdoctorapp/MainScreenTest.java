/*
 * Drives the signed-in main screen under Robolectric against the test server that AppDriver resets
 * before each test. It covers the tab pager, the recent cases tab's paging, search and filter
 * menu, and the pool chooser a Q doctor sees. Each test starts from AppDriver.signIn() and reaches
 * the cases fragment through the helpers at the bottom. The filter waits look the fragment and its
 * list up again on every poll and first check that its view exists. Anything loaded asynchronously
 * is awaited with AppDriver.waitFor rather than asserted at once.
 */
package com.ixbelio.web.visitdoctorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixbelio.web.visitdoctorapp.Activity.MainActivity;
import com.ixbelio.web.visitdoctorapp.Activity.NewChatActivity;
import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.Fragments.CasesFragment;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The main screen: tabs, the recent cases tab (list, pages, search, filters) and the Q-pool chooser. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void setUp() {
        // A fresh server per test keeps cases, pools and tokens from one test out of the next.
        AppDriver.resetServer();
        // The filter is a static field, so it outlives the activity and would carry one test's
        // menu choice into the next unless cleared here.
        CasesFragment.filter = "";
    }

    @Test
    public void tabsSwipeAndTheCallbackBroadcast() {
        MainActivity main = AppDriver.signIn();
        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.containsAll(List.of("Consultation", "Callback Request", "Account")));
        ViewPager pager = main.findViewById(R.id.pager);
        EditText search = cases(main).getView().findViewById(R.id.search_bar);
        // Focus the search box and raise the keyboard first, so that the swipe below can be shown
        // to hide it.
        search.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(search, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // A fake drag of -40 pixels pulls toward the next page, which counts as a page swipe for
        // the keyboard check that follows.
        pager.beginFakeDrag();
        pager.fakeDragBy(-40);
        pager.endFakeDrag();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // Start from the first tab so that the broadcast's move to item 1 is observable; the
        // broadcast is limited to the app's own package.
        pager.setCurrentItem(0);
        main.sendBroadcast(new Intent("GO_TO_VISIT_FRAGMENT").setPackage(main.getPackageName()));
        AppDriver.waitFor(() -> pager.getCurrentItem() == 1);
        // the update check ran on create: Play Core has no store here and shows nothing
        assertFalse(StartTest.snackbars(main).contains("App update available"));
    }

    @Test
    public void casesListPagesAndOpensAConsultation() {
        MainActivity main = AppDriver.signIn();
        RecyclerView list = cases(main).getView().findViewById(R.id.recyclerView);
        // The first page of recent cases holds ten rows; scrolling 3000 pixels down reaches its
        // end and loads the next page, which brings the count to 12.
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 10);
        AppDriver.waitFor(() -> AppDriver.texts(main).containsAll(List.of("Ravi Kumar", "Meera Sharma", "Joseph Mathew")));
        list.scrollBy(0, 3000);
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 12);
        // row() only sees rows currently attached to the list, so the list is scrolled back before
        // looking for the patient's row.
        list.scrollToPosition(0);
        AppDriver.waitFor(() -> row(list, "Meera Sharma") != null);
        row(list, "Meera Sharma").performClick();
        // The tap does not open the chat itself in the test; the started intent is read back from
        // the application and checked for its target and consultation id.
        Intent chat = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(NewChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1002, chat.getIntExtra("consultationId", 0));
    }

    @Test
    public void searchFindsByNameReportsNoMatchAndAFailedCall() {
        MainActivity main = AppDriver.signIn();
        View tab = cases(main).getView();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        EditText search = tab.findViewById(R.id.search_bar);
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 10);
        search.setText("Joseph");
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 1);
        AppDriver.waitFor(() -> row(list, "Joseph Mathew") != null);
        search.setText("Nobody");
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("No cases found"));
        assertEquals(0, list.getAdapter().getItemCount());
        // Resetting mid-test leaves the screen with a token the server no longer knows, so the
        // next search is expected to fail and show both a toast and an on-screen message.
        AppDriver.resetServer(); // the token is forgotten: the next call fails
        search.setText("Ravi");
        AppDriver.waitFor(() -> "Unable to load the cases. Please check your connection.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppDriver.texts(main).contains("Unable to load the cases"));
    }

    @Test
    public void filterMenuHasTheFixedFiltersAndTheSponsors() {
        MainActivity main = AppDriver.signIn();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // The menu fills asynchronously: six fixed filters plus the two sponsors the server
        // returns make eight items.
        AppDriver.waitFor(() -> menu.size() == 8);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        assertEquals(List.of("All", "UnAttended", "Ongoing", "Followups", "Completed", "Scheduled Sessions",
                "Acme Industries", "Northwind Traders"), titles);
        // findItem looks items up by id, not by position. Each choice is then awaited by its
        // resulting case count: one row for the sponsor, one for UnAttended, and the full first
        // page of ten for All.
        main.onOptionsItemSelected(menu.findItem(7)); // Northwind Traders: sponsorId 2, Anita's family
        AppDriver.waitFor(() -> cases(main).getView() != null && count(main) == 1 && row(list(main), "Meera Sharma") != null);
        main.onOptionsItemSelected(menu.findItem(1)); // UnAttended
        AppDriver.waitFor(() -> cases(main).getView() != null && count(main) == 1 && row(list(main), "Ravi Kumar") != null);
        main.onOptionsItemSelected(menu.findItem(0)); // All
        AppDriver.waitFor(() -> cases(main).getView() != null && count(main) == 10);
    }

    @Test
    public void qPoolChooserOpensOnceAndChoosingLogsInToThePool() {
        AppDriver.signIn();
        // a Q doctor's session as the legacy login stores it: the pools, then the doctor's own pool id
        SessionManager session = Visit.getInstance().getSessionManager();
        session.setIsQDoctor(true);
        // The stored value is a JSON array whose last element is a bare id string, not a pool
        // object. Here it holds pools 9 and 7, then 7 as the doctor's own pool.
        session.setDocPoolId("[{\"poolId\":\"9\",\"poolName\":\"Night Shift\"},{\"poolId\":\"7\",\"poolName\":\"General Physicians\"},\"7\"]");
        // A new MainActivity is built only after the session is set, so that it sees a Q doctor on
        // create and shows the chooser.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = controller.get();
        assertTrue(AppDriver.texts(main).containsAll(List.of("Choose your pool", "Night Shift", "General Physicians", "All Chats")));
        ViewGroup rows = main.findViewById(R.id.root_menu_items);
        // Pool 9 is refused by the server, so the toast names it and its checkbox must stay
        // unselected.
        rows.getChildAt(0).findViewById(R.id.checkbox).performClick(); // a pool the server doesn't give this doctor
        AppDriver.waitFor(() -> "Unable to select Night Shift. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(rows.getChildAt(0).findViewById(R.id.checkbox).isSelected());
        rows.getChildAt(1).findViewById(R.id.checkbox).performClick();
        AppDriver.waitFor(() -> "Using as General Physicians".equals(ShadowToast.getTextOfLatestToast()));
        // Choosing pool 7 stores 7 both as the active Q doctor id and as the current pool id.
        assertEquals("7", session.getCurrentActiveQDoctorId());
        assertEquals("7", session.getCurrentPoolId());
        // Two seconds on the main looper let the chooser's delayed hide run; its window is the
        // parent of the rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View window = (View) rows.getParent();
        assertEquals(View.GONE, window.getVisibility());
        // Resetting the active id to -1 and then pausing and resuming must not add the chooser a
        // second time. An unchanged child count under the root proves it opened only once.
        int children = ((ViewGroup) main.findViewById(R.id.root)).getChildCount();
        session.setCurrentActiveQDoctorId("-1");
        controller.pause().resume();
        assertEquals(children, ((ViewGroup) main.findViewById(R.id.root)).getChildCount());
    }

    /**
     * Returns the first CasesFragment the activity holds, and fails the test instead of returning
     * null.
     */
    private static Fragment cases(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CasesFragment) {
                return f;
            }
        }
        throw new AssertionError("no cases tab");
    }

    private static RecyclerView list(MainActivity main) {
        return cases(main).getView().findViewById(R.id.recyclerView);
    }

    private static int count(MainActivity main) {
        return list(main).getAdapter().getItemCount();
    }

    /** The shown row of the patient, else null. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View text = row.findViewById(R.id.name);
            if (text != null && name.equals(((android.widget.TextView) text).getText().toString())) {
                return row.findViewById(R.id.container_layout);
            }
        }
        return null;
    }
}
