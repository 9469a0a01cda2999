/*
 * Doctor home screen. On view creation it reads the doctor's id and names from the session, shows
 * a welcome text, loads the profile photo and sizes it by screen size, and paints the
 * online/offline status block. Status comes only from the status field, which starts as "Online";
 * init_status chooses colours, drawables and texts from it. onDestroy cancels network calls tagged
 * with this fragment's TAG.
 */
package com.ixbelio.web.visitdoctorapp.Fragments;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.OkHttp.OkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.Services.PatientVisitRequest;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;
import com.ixbelio.web.visitdoctorapp.Utils.Window;
import com.ixbelio.web.visitdoctorapp.config.Server;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.squareup.picasso.Picasso;

public class FragmentHome extends Fragment {

    private static final String TAG = "fragmentHome";

    private OkHttpRequests okHttpRequests;

    private ImageView profilePic;

    private Bitmap profile_image;

    private PatientVisitRequest mReceiver;

    private SessionManager sessionManager;


    private String doctorId;
    private String firstName, lastName;

    private Button statusSwitchButton;

    private Activity parentActivity;

    private String status = "Online";

    private View parentView;


    public FragmentHome() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        parentActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        try {
            // If the view was never created, okHttpRequests is null; the resulting
            // NullPointerException is swallowed so destruction still completes.
            OkHttpRequests.cancelCallWithTag(okHttpRequests.getClient(), FragmentHome.TAG);
        } catch (NullPointerException e) {
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_doctor_home, container, false);
        parentView = view;

        // The session comes from the Visit singleton, while the HTTP client comes from the
        // application context cast to Visit.
        sessionManager = Visit.getInstance().getSessionManager();
        okHttpRequests = ((Visit) getActivity().getApplicationContext()).okHttpRequests;

        doctorId = sessionManager.getDoctorId();
        firstName = sessionManager.getFirstName();
        lastName = sessionManager.getLastName();

        String visitRequestData = sessionManager.getDoctorCurrentVisitData();
        Log.d(TAG, "onCreateView: " + visitRequestData);

        // The typeface is loaded from assets again each time the view is created.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/proximanova-semibold.ttf");
        ((Button) view.findViewById(R.id.status_switch_button)).setTypeface(tf);

        ((TextView) view.findViewById(R.id.doc_welcome_msg)).setText("Welcome " + firstName);
        // The photo edge is 140dp, or 160dp when Window.getScreenSize reports more than 4.3. For
        // example, 160dp at density 3.0 becomes a 480×480 pixel square.
        int width = 140;
        if (Window.getScreenSize(getActivity().getWindowManager()) > 4.3) {
            width = 160;
        }

        setDoctorPhoto();

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(dp2Pix(width), dp2Pix(width));
        ((ImageView) view.findViewById(R.id.profile_image)).setLayoutParams(linearParams);

        init_status(view);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setDoctorPhoto() {
        profilePic = parentView.findViewById(R.id.profile_image);
        // The image URL is the base URL plus the doctor id plus ".png". The same placeholder is
        // shown while loading and on error.
        Picasso.with(getActivity()).load(Server.API_URL_DOCTOR_PROFILE_IMAGE + sessionManager.getDoctorId() + ".png").placeholder(R.drawable.place_holder_doc).error(R.drawable.place_holder_doc).into(profilePic);
    }


    private int dp2Pix(float dp) {
        Resources r = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        // The cast truncates toward zero, so fractional pixels are dropped.
        return (int) px;
    }


    private void init_status(View view) {
        // Offline colours are the defaults. The online branch replaces both, and the other branch
        // keeps them.
        int color = getResources().getColor(R.color.offline);
        int color_text = getResources().getColor(R.color.offline_text);
        String buttonStr, statusHelp;
        int statusResId, buttonBackId;


        // Matching ignores case, and any value other than "Online" is treated as offline.
        if (status.equalsIgnoreCase("Online")) {
            color = getResources().getColor(R.color.online);
            statusResId = R.drawable.circle_online;
            color_text = getResources().getColor(R.color.online_text);
            buttonBackId = R.drawable.button_backg_grey;
            statusHelp = "To stop receiving visits Go Offline";
            buttonStr = "go offline";
        } else {
            buttonBackId = R.drawable.button_bg_purple;
            buttonStr = "go online";
            statusHelp = "To get started with your visits Go Online";
            statusResId = R.drawable.circle_offline;
        }

        ((Button) view.findViewById(R.id.status_switch_button)).setText(buttonStr);
        view.findViewById(R.id.status_switch_button).setBackgroundResource(buttonBackId);
        ((TextView) view.findViewById(R.id.status_help)).setText(statusHelp);
        ((TextView) view.findViewById(R.id.status)).setText(status);
        ((CircularImageView) view.findViewById(R.id.profile_image)).setBorderColor(color);
        // The status circle's background is swapped between the online and offline drawables
        // chosen above.
        View statusCircle = view.findViewById(R.id.circle);
        statusCircle.setBackgroundResource(statusResId);
        ((TextView) view.findViewById(R.id.status)).setTextColor(color_text);
    }

}
