package com.ixbelio.web.visitdoctorapp.CustomClasses;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view, used in layouts (for example the rows of the Q-doctor pool chooser).
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
