/*
 * Renders one intro-slider page: a picture from a drawable resource id above a message.
 * newInstance puts position, message and image both on the instance and in its arguments. onCreate
 * reads the arguments back, and onCreateView wraps the inflated intro_layout in a new
 * LinearLayout, fills in the image and text, and returns that wrapper. Building the view also
 * removes any framework fragment tagged "dialog" from the hosting activity.
 */
package com.ixbelio.web.visitdoctorapp.Fragments;

import android.app.FragmentManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixbelio.web.visitdoctorapp.R;

public final class IntroSliderFragment extends Fragment{
    private String msg;
    private int image;
    private int position = 0;


    /**
     * Sets the fields directly and also puts them in the arguments Bundle, so a fragment re-created
     * through the empty constructor reads them back in onCreate.
     */
    public static IntroSliderFragment newInstance(int position, String msg, int image) {
        IntroSliderFragment f = new IntroSliderFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("msg", msg);
        args.putInt("image", image);
        f.setArguments(args);
        f.position = position;
        f.msg = msg;
        f.image = image;
        return f;
    }

    private int dp2Pix(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public IntroSliderFragment() {

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Each read falls back to the current field value, so a missing key keeps what
            // newInstance assigned; a fragment rebuilt by the system gets its values only from
            // here.
            position = args.getInt("position", position);
            msg = args.getString("msg", msg);
            image = args.getInt("image", image);
        }


    }



    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout rootLayout = new LinearLayout(getActivity());
        rootLayout.setLayoutParams(layoutParams);
        // Inflated without a parent, so layout params declared on intro_layout's root are dropped;
        // addView then gives it LinearLayout's default params.
        View v = inflater.inflate(R.layout.intro_layout,null);
        rootLayout.addView(v);
        // Remove any leftover framework dialog fragment
        FragmentManager fm = getActivity().getFragmentManager();
        // The lookup uses the activity's framework android.app FragmentManager, not the androidx
        // one that hosts this fragment, so only a framework fragment with this tag is found.
        android.app.Fragment fragment = fm.findFragmentByTag("dialog");
        if (fragment != null) {
            fm.beginTransaction().remove(fragment).commit();
        }
        // Searching from the wrapper reaches the inflated children; intro_layout must contain img
        // and text_indicator, or the setters below throw NullPointerException.
        ImageView imageView = rootLayout.findViewById(R.id.img);
        imageView.setImageResource(image);
        TextView msgTxt = rootLayout.findViewById(R.id.text_indicator);
        msgTxt.setText(msg);

        return rootLayout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }
}
