/*
 * Runs the doctor's home screen: a three-tab pager built around a cases list, an options menu of
 * case filters, a broadcast receiver that jumps to the second tab, and the in-app update flow.
 * onCreate either sends a restored instance to StartActivity or binds views and builds the tabs,
 * then may forward push or call intents to NewChatActivity before checking for updates. A menu
 * choice writes a query string into the static CasesFragment.filter and rebuilds the pager with a
 * new CasesFragment. Updates go checkForAppUpdate, then handleUpdate, then the immediate or
 * flexible path; the flexible path shows a snackbar whose action registers an install listener,
 * starts the flow and opens a restart dialog once the download finishes. The listener and its
 * manager are kept in fields so unregisterInstallListener can remove them on destroy or on a
 * non-OK update result.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.web.visitdoctorapp.Adapters.MainActivityViewPagerAdapter;
import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.Fragments.CasesFragment;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.OnReceiveListener;
import com.ixbelio.web.visitdoctorapp.OkHttp.OkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.Services.GoToVisitFragReceiver;
import com.ixbelio.web.visitdoctorapp.Utils.AmplitudeTracker;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;
import com.ixbelio.web.visitdoctorapp.Utils.Utils;
import com.ixbelio.web.visitdoctorapp.model.Consultation;
import com.ixbelio.web.visitdoctorapp.model.Sponsor;
import com.ixbelio.web.visitdoctorapp.presenter.CaseFragmentPresenter;
import com.ixbelio.web.visitdoctorapp.ui.animation.SlidingWindowAnimation;
import com.ixbelio.web.visitdoctorapp.view.CaseView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.List;

import org.json.JSONObject;

public class MainActivity extends BaseActivity implements OnReceiveListener, CaseView {

    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.root)
    FrameLayout root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private static final String TAG = "MainActivity";

    /**
     * Assigned in initSlidingTabLayout; onReceiveListener moves it to page 1.
     */
    private ViewPager mPager;

    /**
     * Created and registered in onResume and unregistered in onPause; isReceiverRegistered records
     * which of the two happened last so neither is done twice in a row.
     */
    private GoToVisitFragReceiver mReceiver;
    private OkHttpRequests okHttpRequests;
    private boolean isReceiverRegistered;
    /**
     * True between onResume and onPause.
     */
    private boolean isActivityVisible;

    private SessionManager sessionManager;
    private Visit visit;
    private Activity activity;
    /**
     * Request code passed to both update flows and matched in onActivityResult.
     */
    private static int REQUEST_UPDATE = 100;
    /**
     * Static and shared by all instances; handleUpdate compares it with AppUpdateType.IMMEDIATE
     * and FLEXIBLE, and a value matching neither starts no update.
     */
    static int updateMode = 0;
    private boolean inviteSent = false;
    /**
     * Held with updateManager so unregisterInstallListener can remove it from the manager it was
     * registered on.
     */
    InstallStateUpdatedListener installStateListener;
    private AppUpdateManager updateManager;
    CaseFragmentPresenter casePresenter;
    CasesFragment casesFragment;
    /**
     * Filled by showSponsors; a menu item id of 6 or more indexes this list at id minus 6.
     */
    List<Sponsor> sponsors;
    /**
     * Built at most once in onResume; being non-null stops the sliding window from being added
     * again on later resumes.
     */
    SlidingWindowAnimation slidingWindow;
    boolean fromPush;
    int consultationId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the update flow started with REQUEST_UPDATE returns anything but RESULT_OK, such as
        // the user cancelling, the install listener is dropped so no restart dialog appears later.
        if (requestCode == REQUEST_UPDATE && resultCode != RESULT_OK) {
            unregisterInstallListener();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A saved "restore" flag makes this instance hand over to StartActivity and finish instead
        // of rebuilding its views.
        if (savedInstanceState != null && savedInstanceState.getBoolean("restore")) {

            Log.d("autoRestart", "onSaveInstanceState: ReStoring state ");
            Intent i = new Intent(this, StartActivity.class);
            startActivity(i);
            finish();


        } else {

            setContentView(R.layout.activity_main);
            ButterKnife.bind(this);

            initDependencies();
            initSlidingTabLayout();

            visit = (Visit) getApplicationContext();
            sessionManager = visit.getSessionManager();
            okHttpRequests = visit.okHttpRequests;
        }

        // A push intent forwards its consultationId (0 if the extra is absent) to NewChatActivity
        // and finishes this activity.
        fromPush = getIntent().getBooleanExtra("isPush", false);
        consultationId = getIntent().getIntExtra("consultationId", 0);
        if (fromPush) {
            Intent i = new Intent(MainActivity.this, NewChatActivity.class);
            i.putExtra("consultationId", consultationId);
            startActivity(i);
            finish();
        }

        JSONObject properties = new JSONObject();
        // Sends the "Home" event with empty properties on every creation.
        AmplitudeTracker.trackEvent("Home", properties);

        // The presenter is used by onCreateOptionsMenu to fetch sponsors, which come back through
        // showSponsors.
        casePresenter = new CaseFragmentPresenter(this, this);

        casesFragment = new CasesFragment();
        setSupportActionBar(toolbar);
        // A callType extra opens NewChatActivity with that type and the consultation id; unlike
        // the push path, this activity is not finished.
        if (getIntent().getStringExtra("callType") != null) {
            Intent callActivity = new Intent(this, NewChatActivity.class);
            callActivity.putExtra("callType", getIntent().getStringExtra("callType"));
            callActivity.putExtra("consultationId", getIntent().getIntExtra("consultationId", 0));
            startActivity(callActivity);
        }

        // Runs on every creation, so each new instance queries for an update again.
        checkForAppUpdate();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fixed filters use item ids 0 to 5, matching the cases in onOptionsItemSelected; sponsors
        // are added from id 6 onward by showSponsors.
        menu.add(0, 0, 0, "All");
        menu.add(0, 1, 0, "UnAttended");
        menu.add(0, 2, 0, "Ongoing");
        menu.add(0, 3, 0, "Followups");
        menu.add(0, 4, 0, "Completed");
        menu.add(0, 5, 0, "Scheduled Sessions");
        casePresenter.getAllSponsors(menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        unregisterInstallListener();
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each choice sets the shared filter string and rebuilds the pager. Example: item id 8
        // selects sponsors.get(2) and sets "?sponsorId=" plus that sponsor's id.
        switch (item.getItemId()) {
            case 0:
                CasesFragment.filter = "";
                initSlidingTabLayout();
                break;
            case 1:
                CasesFragment.filter = "?unattented=true";
                initSlidingTabLayout();
                break;
            case 2:
                CasesFragment.filter = "?closed=false";
                initSlidingTabLayout();
                break;
            case 3:
                CasesFragment.filter = "?followupsOnly=true";
                initSlidingTabLayout();
                break;
            case 4:
                CasesFragment.filter = "?closed=true";
                initSlidingTabLayout();
                break;
            case 5:
                CasesFragment.filter = "?callScheduledConsultsOnly=true";
                initSlidingTabLayout();
                break;
            default:
                CasesFragment.filter = "?sponsorId=" + sponsors.get(item.getItemId() - 6).sponsorId;
                initSlidingTabLayout();
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Also stores this activity in the activity field, which the page listener and the update
     * flows use.
     */
    private void initDependencies() {

        visit = (Visit) getApplicationContext();
        okHttpRequests = visit.okHttpRequests;
        sessionManager = visit.getSessionManager();

        activity = this;

    }

    /**
     * Builds a new adapter and a new CasesFragment on each call, so a filter change from the menu
     * reaches a newly created fragment.
     */
    private void initSlidingTabLayout() {
        mPager = findViewById(R.id.pager);
        TabLayout tabs = findViewById(R.id.sliding_tabs);

        MainActivityViewPagerAdapter mainActivityViewPagerAdapter = new MainActivityViewPagerAdapter(getSupportFragmentManager());
        casesFragment = new CasesFragment();

        mainActivityViewPagerAdapter.setFragment(casesFragment);

        int pageCount = 3;
        mainActivityViewPagerAdapter.setVals(pageCount, mPager, tabs);

        mPager.setAdapter(mainActivityViewPagerAdapter);

        // With three pages, a limit of 2 keeps pages up to two away from the current one alive, so
        // all three stay loaded.
        mPager.setOffscreenPageLimit(2);

        // Any page scroll hides the soft keyboard, guarded by activity being set in
        // initDependencies.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (activity != null) {
                    Utils.hideKeyboard(activity);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (tabs != null) {
            tabs.setupWithViewPager(mPager);
        }
        // Labels match the pages by index 0 to 2; each tab gets its own custom view inflated from
        // tab_indicator.
        String[] tabsName = {"Consultation", "Callback Request", "Account"};

        for (int i = 0; i < pageCount; i++) {

            LinearLayout tabOne = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.tab_indicator, null);


            TextView tv = tabOne.findViewById(R.id.tab_text);
            tv.setText(tabsName[i]);
            TabLayout.Tab tab = null;
            if (tabs != null) {
                tab = tabs.getTabAt(i);
            }
            if (tab != null) {
                tab.setCustomView(tabOne);
            }
        }

        // The first tab's custom view is marked selected, since the pager opens on page 0.
        TabLayout.Tab tab = null;
        if (tabs != null) {
            tab = tabs.getTabAt(0);
        }
        if (tab != null) {
            View v = tab.getCustomView();
            if (v != null) {
                v.setSelected(true);
            }
        }
    }

    @Override
    public void onReceiveListener() {
        mPager.setCurrentItem(1);
        visit.clearNotificationsData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityVisible = false;
        if (isReceiverRegistered) {
            try {
                // An IllegalArgumentException from the unregister call is logged, and the flag is
                // reset either way.
                unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            isReceiverRegistered = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityVisible = true;

        final IntentFilter intentFilter = new IntentFilter("GO_TO_VISIT_FRAGMENT");

        if (!isReceiverRegistered) {
            mReceiver = new GoToVisitFragReceiver(this);
            // On API 33 and above the receiver is registered as not exported, so it does not take
            // broadcasts from other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(mReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
            else registerReceiver(mReceiver, intentFilter);
            isReceiverRegistered = true;
        }


        // if user is a Q doctor without an active Q doctor id, show the sliding window (once)
        if (slidingWindow == null && sessionManager.isQDoctor()
                && (sessionManager.getCurrentActiveQDoctorId() == null ||
                sessionManager.getCurrentActiveQDoctorId().equals("-1"))) {
            // The window is inflated into root and added on top of the existing content; logo is
            // passed to the builder with the view and its close button.
            LayoutInflater inflater = LayoutInflater.from(this);
            View slideView = inflater.inflate(R.layout.sliding_window_layout, root, false);
            root.addView(slideView);

            View closeTextView = slideView.findViewById(R.id.done_button);
            slidingWindow = new SlidingWindowAnimation.SlidingWindowBuilder(slideView, closeTextView, logo)
                    .setStartDelay(100L)
                    .setQPooldata(sessionManager.getdocPoolId())
                    .setClosedOnStart(false)
                    .build(this);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isReceiverRegistered) unregisterReceiver(mReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void handleUpdate(AppUpdateManager appUpdateManager, Task<AppUpdateInfo> appUpdateInfoTask) {
        // Chooses the flow by the static updateMode, not by what the update info allows.
        if (updateMode == AppUpdateType.IMMEDIATE) {
            handleImmediateUpdate(appUpdateManager, appUpdateInfoTask);
        } else if (updateMode == AppUpdateType.FLEXIBLE) {
            handleFlexibleUpdate(appUpdateManager, appUpdateInfoTask);
        }
    }

    private void handleFlexibleUpdate(AppUpdateManager appUpdateManager, Task<AppUpdateInfo> appUpdateInfoTask) {

        // A developer-triggered update already in progress that also allows IMMEDIATE is resumed
        // through the immediate flow rather than offered again by snackbar.
        if (appUpdateInfoTask.getResult().updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                && appUpdateInfoTask.getResult().isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            // If an update is already running, resume it.
            handleImmediateUpdate(appUpdateManager, appUpdateInfoTask);
            return;
        }

        // An available or in-progress update that allows FLEXIBLE is only offered; nothing starts
        // until the user taps the snackbar action.
        if ((appUpdateInfoTask.getResult().updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                || appUpdateInfoTask.getResult().updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                && appUpdateInfoTask.getResult().isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            showSnackbar("App update available", "Update", false, appUpdateManager, appUpdateInfoTask);
        }
    }


    private void handleImmediateUpdate(AppUpdateManager appUpdateManager, Task<AppUpdateInfo> appUpdateInfoTask) {
        if ((appUpdateInfoTask.getResult().updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                || appUpdateInfoTask.getResult().updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                && appUpdateInfoTask.getResult().isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                // The flow's outcome comes back to onActivityResult under REQUEST_UPDATE; a
                // SendIntentException is logged and no update starts.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfoTask.getResult(), AppUpdateType.IMMEDIATE, activity, REQUEST_UPDATE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    private void showSnackbar(String message, String action, Boolean isImmediate, AppUpdateManager appUpdateManager, Task<AppUpdateInfo> appUpdateInfoTask) {
        try {
            // Shown for 5000 ms on the content view; the action dismisses it and starts the
            // flexible flow via setUpdateAction.
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, 5000);
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.setAction(action, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                    setUpdateAction(appUpdateManager, appUpdateInfoTask);
                }
            });
            snackbar.show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setUpdateAction(AppUpdateManager appUpdateManager, Task<AppUpdateInfo> appUpdateInfoTask) {
        // The listener is registered before the flow starts so the DOWNLOADED state is seen. That
        // state opens the restart dialog. The listener is removed on INSTALLED, CANCELED, FAILED,
        // a cancelled flow, a new tap, or destroy.
        unregisterInstallListener();
        // Stored so unregisterInstallListener can later remove the listener from this manager.
        updateManager = appUpdateManager;
        installStateListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(@NonNull InstallState state) {
                switch (state.installStatus()) {
                    case InstallStatus.DOWNLOADING:
                    case InstallStatus.PENDING:
                        break;
                    case InstallStatus.DOWNLOADED:
                        launchRestartDialog(appUpdateManager);
                        break;
                    case InstallStatus.CANCELED:
                    case InstallStatus.FAILED:
                        unregisterInstallListener();
                        break;
                    case InstallStatus.UNKNOWN:
                        break;
                    case InstallStatus.INSTALLED:
                        // Unregisters through the captured manager; the installStateListener field
                        // stays set until the next unregisterInstallListener call.
                        appUpdateManager.unregisterListener(installStateListener);
                        break;
                }
            }
        };

        appUpdateManager.registerListener(installStateListener);
        try {
            // Starts the FLEXIBLE flow; DOWNLOADED is then reported to the listener registered
            // just above.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfoTask.getResult(), AppUpdateType.FLEXIBLE, activity, REQUEST_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    private void unregisterInstallListener() {
        // Both fields must be set before unregistering; clearing the listener makes a second call
        // do nothing.
        if (updateManager != null && installStateListener != null) {
            updateManager.unregisterListener(installStateListener);
        }
        installStateListener = null;
    }

    private void launchRestartDialog(AppUpdateManager appUpdateManager) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this)
                .setTitle(getString(R.string.update_title))
                .setMessage(getString(R.string.update_message))
                .setPositiveButton(getString(R.string.action_restart), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // completeUpdate asks Play to install the downloaded update, which
                        // restarts the app.
                        appUpdateManager.completeUpdate();
                    }
                });
        dialog.create().show();
    }

    /**
     * Creates a fresh manager on each call and fetches update info asynchronously; the success
     * callback passes the now-completed task, so getResult in the handlers returns its info.
     */
    void checkForAppUpdate() {

        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();


        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                handleUpdate(appUpdateManager, appUpdateInfoTask);

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Failures are only logged; no update is offered.
                Log.d("mytag", e.getMessage().toString());
            }
        });
    }

    @Override
    public void showSponsors(List<Sponsor> sponsors, Menu menu) {
        // Sponsor i gets item id 6 + i, after the fixed filters 0-5.
        this.sponsors = sponsors;
        // Example: three sponsors get item ids 6, 7 and 8, and choosing id 7 picks sponsors.get(1)
        // in onOptionsItemSelected.
        for (int i = 0; i < sponsors.size(); i++) {
            menu.add(0, 6 + i, 0, sponsors.get(i).sponsorName);
        }
    }

    @Override
    public void showCase(List<Consultation> consultations) {

    }

    @Override
    public void showCaseAfterPagination(List<Consultation> consultations, int scrollTo) {

    }
}
