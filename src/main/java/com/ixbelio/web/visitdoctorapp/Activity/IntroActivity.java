/*
 * Shows the intro screen: onCreate sets the layout, applies a bundled font to the login button and
 * fills a swipeable pager with four caption and image slides. A page indicator follows the pager
 * and stores the selected page in pageIndex. go_to_login opens LoginActivity. startTheActivity
 * clears the session's need-permission flag and goes on to StartActivity when a doctor email is
 * stored, then repeats the font and pager setup.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.ixbelio.web.visitdoctorapp.Adapters.IntroSliderFragmentAdapter;
import com.ixbelio.web.visitdoctorapp.CustomClasses.CirclePageIndicator;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;

public class IntroActivity extends BaseActivity {

    private static final String TAG = "Intro Activity";
    ViewPager viewPager;
    int pageIndex;

    /**
     * Gives the adapter the slide count and the parallel text and image arrays, then attaches the
     * circle indicator to the same pager.
     */
    private void initPager() {
        viewPager = findViewById(R.id.pager);

        // Captions and drawables are matched by index, so both arrays must keep the same length
        // and order; the count passed to the adapter comes from the text array.
        String[] onScreenTexts = {"Select a life-style topic", "Request an expert Therapist on-demand", "Consult over Video from anywhere", "Unlimited follow-ups over chat"};
        IntroSliderFragmentAdapter pagerAdapter = new IntroSliderFragmentAdapter(getSupportFragmentManager());
        int[] onScreenImages = {R.drawable.slide1, R.drawable.slide2, R.drawable.slide3, R.drawable.slide4};
        pagerAdapter.setVals(onScreenTexts.length, onScreenTexts, onScreenImages);
        viewPager.setAdapter(pagerAdapter);


        final CirclePageIndicator circlePageIndicator = findViewById(R.id.indicator);
        circlePageIndicator.setViewPager(viewPager);
        // Only onPageSelected does work, copying the selected page (0 to 3 for these four slides)
        // into pageIndex.
        circlePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setButtonFont() {
        // The font is read from the app's assets on every call; createFromAsset throws if the file
        // cannot be loaded.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/proximanova-semibold.ttf");
        Button login_button = findViewById(R.id.login);
        login_button.setTypeface(font);
    }

    /**
     * Opens the login screen without finishing this one, so Back returns to the slides.
     */
    public void go_to_login(View view) {
        Intent login_intent = new Intent(IntroActivity.this, LoginActivity.class);
        startActivity(login_intent);

    }

    public void go_to_signup(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        setButtonFont();
        initPager();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);

    }

    public void startTheActivity() {
        new SessionManager(getApplicationContext()).setNeedPermission(false);
        SessionManager sessionManager = new SessionManager(this);

        // Any non-empty stored doctor email leads to StartActivity; finish() does not return from
        // this method, so the font and pager setup below still run.
        if (!(sessionManager.getDoctorEmail().equals(""))) {
            startActivity(new Intent(IntroActivity.this, StartActivity.class));
            finish();
        }
        setButtonFont();
        initPager();
    }
}
