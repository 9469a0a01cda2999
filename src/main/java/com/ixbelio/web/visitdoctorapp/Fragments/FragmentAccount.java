/*
 * Account screen for a doctor. It shows the name, specialization and photo from the session, an
 * active/inactive switch, and actions to invite patients, upload a signature, log out and open
 * info pages. Active status lives in the session's isActive LiveData. The switch sends a request
 * through DoctorAccountPresenter, and the presenter's onSuccessfulLogout callback posts the new
 * value. The observer set up in onCreateView then mirrors that value in the label and the switch.
 * Logout uses the same callback with the message "loggedOut". initThePresenter must run before any
 * click handler fires. Static helpers delete the app's data directories.
 */
package com.ixbelio.web.visitdoctorapp.Fragments;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.ixbelio.web.visitdoctorapp.Activity.InviteLinkListActivity;
import com.ixbelio.web.visitdoctorapp.Activity.LoginActivity;
import com.ixbelio.web.visitdoctorapp.Activity.UploadSignatureActivity;
import com.ixbelio.web.visitdoctorapp.Activity.WebViewActivity;
import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.OkHttp.OkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.Utils.AmplitudeTracker;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.presenter.DoctorAccountPresenter;
import com.ixbelio.web.visitdoctorapp.view.DoctorAccountView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;

public class FragmentAccount extends Fragment implements DoctorAccountView {

    private static final String TAG="fragmentAccount";

    private Activity parentActivity;

    private SessionManager sessionManager;

    private Visit visit;

    private ProgressDialog dialog;

    private View view;

    private DoctorAccountPresenter accountPresenter;

    /**
     * Static, so every instance shares one observable. Because hasChanged is forced to true,
     * notifyObservers reaches observers without a prior setChanged call.
     */
    private static final ObservableChanged _observable = new ObservableChanged();

    private Observer logoutObserver;

    private Intent intent;

    private JSONObject jsonObject;

    private String doctorId;
    private String regId;
    private String name, speciality;
    private int earnings, totalVisits;

    private Subscriber<Long> profileInsertSubscription;
    private Subscriber<Integer> profileUpdateSubscription;

    private Subscription profileSubscription;

    private OkHttpRequests okHttpRequests;

    private int size=-1;

    /**
     * Mirrors isActive; the switch's click handler uses it to undo the tap's own toggle.
     */
    boolean activeState=true;


    public FragmentAccount() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        parentActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This cast requires the application class to be Visit.
        visit = (Visit) getActivity().getApplicationContext();
        sessionManager = visit.getSessionManager();

        dialog = new ProgressDialog(parentActivity);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_account_layout, container, false);

        visit = (Visit) getActivity().getApplicationContext();

        // Seeds the state before the observer is attached, so the switch starts in the right
        // position.
        activeState = visit.getSessionManager().isActive.getValue();

        SwitchCompat activitySwitch=view.findViewById(R.id.activitySwitch);

        activitySwitch.setChecked(activeState);

        // Tied to the view lifecycle, so updates stop after onDestroyView. Each value rewrites the
        // label text, the label colour and the switch.
        visit.getSessionManager().isActive.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                activeState = aBoolean;
                if(aBoolean){
                    ((TextView) view.findViewById(R.id.activityStatus)).setText("(Active)");
                    ((TextView)view.findViewById(R.id.activityStatus)).setTextColor(Color.parseColor("#00FF00"));
                    ((SwitchCompat)view.findViewById(R.id.activitySwitch)).setChecked(true);
                }
                else{
                    ((TextView) view.findViewById(R.id.activityStatus)).setText("(Inactive)");
                    ((TextView)view.findViewById(R.id.activityStatus)).setTextColor(Color.parseColor("#FF0000"));
                    ((SwitchCompat)view.findViewById(R.id.activitySwitch)).setChecked(false);
                }

            }
        });

        okHttpRequests = visit.okHttpRequests;
        // Falls back to the host activity when onAttach did not store one.
        if (parentActivity == null)
            parentActivity = getActivity();
        doctorId = sessionManager.getDoctorId();
        regId = sessionManager.getGcmRegId();

        // Profile JSON saved in the session is applied once. On the first run it goes to
        // insertDataToDB, which sets the inserted flag and empties the stored string. Later runs
        // go to updateDataToDB. For example, the first open with stored details inserts them; the
        // next open finds "" and does nothing.
        try {
            if (!sessionManager.isProfileDataInserted()) {
                if (!sessionManager.getDoctorProfileDetails().equals("")) {
                    JSONObject response = new JSONObject(sessionManager.getDoctorProfileDetails());
                    insertDataToDB(response);
                }
            } else {
                if (!sessionManager.getDoctorProfileDetails().equals("")) {
                    JSONObject response = new JSONObject(sessionManager.getDoctorProfileDetails());
                    updateDataToDB(response);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The presenter is created first because the click listeners below call it. setProfileData
        // relies on view having been assigned above.
        initThePresenter();
        setProfileData();
        getProfileDataFromDB();

        // Both memory and network caches are skipped, so a changed profile image is fetched again
        // instead of being shown stale. The placeholder covers loading and errors.
        Picasso.with(getActivity()).load(sessionManager.getProfileImage()).memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(R.drawable.place_holder_doc).error(R.drawable.place_holder_doc).into((ImageView) view.findViewById(R.id.img));

        (view.findViewById(R.id.activitySwitch)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((SwitchCompat)view.findViewById(R.id.activitySwitch)).setChecked(activeState);
                // The inner view parameter is the switch itself, so the line above resets it to
                // activeState. The switch then only changes when the observer receives the
                // confirmed value.
                JSONObject jsonObject = new JSONObject();

                // The current LiveData value picks the direction: active goes to an inactive
                // endpoint, otherwise to an active endpoint. In-house doctors get their own pair
                // of endpoints.
                if(visit.getSessionManager().isActive.getValue()){
                    // make request to doctor inactive end point

                    AmplitudeTracker.trackEvent("Go InActive",jsonObject);
                    if(Visit.getInstance().getSessionManager().getInHouseDoctor()) {
                        // onSuccessfulLogout compares this message against its own literals to
                        // choose the new state, so both strings must stay identical.
                        changeActiveState(Api.IN_HOUSE_IN_ACTIVE, "You are inactive");
                    }
                    else {
                        changeActiveState(Api.DOCTOR_IN_ACTIVE, "You are inactive");
                    }
                }
                else{
                    // make request to doctor active end point
                    AmplitudeTracker.trackEvent("Go Active",jsonObject);
                    if(Visit.getInstance().getSessionManager().getInHouseDoctor()) {
                        changeActiveState(Api.IN_HOUSE_ACTIVE, "You are active");
                    }
                    else {
                        changeActiveState(Api.DOCTOR_ACTIVE, "You are active");
                    }
                }

            }
        });

        view.findViewById(R.id.invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                JSONObject jsonObject = new JSONObject();
                AmplitudeTracker.trackEvent("Invite Patients",jsonObject);

                Intent intent = new Intent(FragmentAccount.this.getContext(), InviteLinkListActivity.class);
                startActivity(intent);
            }
        });

        view.findViewById(R.id.signature).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                JSONObject jsonObject = new JSONObject();
                AmplitudeTracker.trackEvent("Upload Signature",jsonObject);
                Intent intent = new Intent(FragmentAccount.this.getContext(), UploadSignatureActivity.class);


                // Hands the stored signature URL to the upload screen under the key "url".
                intent.putExtra("url",sessionManager.getDoctorSignature());
                startActivity(intent);
            }
        });

        (view.findViewById(R.id.logout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is not cancelable, so the user waits until onSuccessfulLogout or
                // onFailedLogout dismisses it.
                dialog.setTitle("Please wait");
                dialog.setMessage("Logging Out...");
                dialog.setCancelable(false);
                dialog.show();
                accountPresenter.logout();
            }
        });

        setInfoViewers(view);

        return view;
    }

    private void getProfileDataFromDB() {
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes any subscribers created for this view so none outlive it.
        if (profileInsertSubscription != null)
            profileInsertSubscription.unsubscribe();
        if (profileUpdateSubscription != null)
            profileUpdateSubscription.unsubscribe();
        // Detaches this fragment's logout observer from the shared static observable.
        getObservable().deleteObserver(logoutObserver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }


    /**
     * The message given here comes back to onSuccessfulLogout and selects the new state.
     */
    private void changeActiveState(String endPoint,String message){
        // Uses the same dialog as logout; whichever presenter callback arrives dismisses it.
        dialog.setTitle("Please wait");
        dialog.setMessage("Changing Status...");
        dialog.setCancelable(false);
        dialog.show();
        accountPresenter.changeState(endPoint, message);
    }



    public static Observable getObservable(){
        return _observable;
    }

    protected static class ObservableChanged extends Observable {
        @Override
        public boolean hasChanged(){
            return true;
        }
    }

    private void insertDataToDB(final JSONObject response){
        // Any earlier subscriber is unsubscribed before being replaced, so at most one is held in
        // the field.
        if(profileInsertSubscription!=null)
            profileInsertSubscription.unsubscribe();
        profileInsertSubscription = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Long aLong) {

            }
        };

        // Setting the flag and clearing the pending JSON sends later onCreateView runs to the
        // update branch, and only when new details have been stored.
        sessionManager.setProfileDataInserted(true);
        sessionManager.setDoctorProfileDetails("");
    }

    private void updateDataToDB(final JSONObject response){
        if(profileUpdateSubscription!=null)
            profileUpdateSubscription.unsubscribe();
        profileUpdateSubscription = new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Integer integer) {

            }
        };
    }

    private void setInfoViewers(View view) {
        view.findViewById(R.id.terms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTermsDialog();
            }
        });

        view.findViewById(R.id.privacyPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPolicyDialog();
            }
        });

        view.findViewById(R.id.aboutVisit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAboutVisit();
            }
        });
    }

    private void launchWebView(String url){
        // Opens the URL in WebViewActivity under the key "WEB_VIEW", with a slide-in/slide-out
        // animation bundle.
        Intent intent = new Intent(getActivity().getApplicationContext(), WebViewActivity.class);
        ActivityOptions options =
                ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_from_right,
                        R.anim.slide_to_left);
        Bundle bundle = options.toBundle();
        intent.putExtra("WEB_VIEW",url);
        startActivity(intent, bundle);
    }

    private void showAboutVisit() {
        launchWebView("https://clinic.example/index.html");
    }

    public void showTermsDialog() {
        launchWebView("https://clinic.example/terms.html");
    }

    private void showPolicyDialog() {
        launchWebView("https://clinic.example/privacy.html");
    }

    private void setProfileData(){
        // Only the first name is displayed below; the last name is just logged.
        Log.d(TAG, "setProfileData: " + sessionManager.getFirstName());
        Log.d(TAG, "setProfileData: " + sessionManager.getLastName());
        Log.d(TAG, "setProfileData: " + sessionManager.getDoctorSpecialization());
        ((TextView) view.findViewById(R.id.name)).setText(sessionManager.getFirstName());
        ((TextView) view.findViewById(R.id.specialization)).setText(sessionManager.getDoctorSpecialization());
        ((TextView) view.findViewById(R.id.versionName)).setText("Version 4.0.90");
    }

    private void initThePresenter(){
        accountPresenter = new DoctorAccountPresenter(this,getContext());
        // The activity's content root is given to the presenter as the anchor for its snackbars.
        accountPresenter.setSnackBarContent(getActivity().findViewById(android.R.id.content));
    }

    private int dp2Pix(float dp) {
        // Converts dp to pixels using display density, truncating the result; for example, 10dp at
        // density 2.0 gives 20 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Deletes depth-first: children are deleted before their directory. It returns false at the
     * first failing child and leaves the remaining children in place. A plain file is deleted
     * directly.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        // The directory is now empty so delete it
        return dir.delete();
    }

    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            // The parent of the cache directory is taken, and every entry in it except "lib" is
            // deleted recursively, one by one.
            File dir1 = new File(dir.getParent());
            if (dir1.exists()) {
                String[] children = dir1.list();
                for (String s : children) {
                    if (!s.equals("lib")) {
                        deleteDir(new File(dir1, s));
                        // Logs each deleted entry name, whether or not its deletion succeeded.
                        Log.i("TAG", "**************** File /data/data/APP_PACKAGE/" + s + " DELETED *******************");
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailedLogout() {
        // Only the dialog is closed; isActive is not touched, so the switch keeps its previous
        // state.
        dialog.dismiss();
    }

    @Override
    public void onSuccessfulLogout(String message) {
        dialog.dismiss();
        // The message chooses the action. "You are inactive" and "You are active" post to the
        // LiveData; postValue makes the observer run later on the main thread. "loggedOut" clears
        // the session and restarts at login. Matching ignores case.
        if(message.equalsIgnoreCase("You are inactive")){
            visit.getSessionManager().isActive.postValue(false);
        }
        else if(message.equalsIgnoreCase("You are active")){
            visit.getSessionManager().isActive.postValue(true);
        }
        else if(message.equalsIgnoreCase("loggedOut")){
            sessionManager.clearData();
            Intent intent = new Intent(getContext(), LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return to
            // the logged-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
        }
        // The toast is shown for every message, including one that matched no branch.
        Toast.makeText(getContext(),message, Toast.LENGTH_LONG).show();


    }

}
