package com.ixbelio.web.visitdoctorapp.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the start chain and home screens (Start, Intro, Login, Main).
 */
public abstract class BaseActivity extends AppCompatActivity {
}
