/*
 * Collects an email address and hands it to ForgotPasswordPresenter to request a password reset
 * link. onCreate binds the views with ButterKnife and gives the presenter this activity as its
 * ForgotPasswordView together with the content view. A send disables the button, and
 * onSuccessfulLinkSent or onError enables it again.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.web.visitdoctorapp.OkHttp.OkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.presenter.ForgotPasswordPresenter;
import com.ixbelio.web.visitdoctorapp.view.ForgotPasswordView;

public class ForgotPasswordActivity extends AppCompatActivity implements ForgotPasswordView {

    private static final String TAG = "forgotPaswordActivity";
    @BindView(R.id.email) EditText email;
    @BindView(R.id.send_button) Button sendButton;
    @BindView(R.id.input_layout) LinearLayout inputLayout;
    @BindView(R.id.display_layout) LinearLayout displayLayout;
    private OkHttpRequests okHttpRequests;
    private ProgressDialog dialog;
    private ForgotPasswordPresenter presenter;

    /**
     * Takes a View so it can serve as a layout click handler; it simply performs Back.
     */
    public void go_to_login(View v){
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        View view =findViewById(android.R.id.content);
        presenter = new ForgotPasswordPresenter(this,view );
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed, so blank input such as "   " sends nothing and the button
                // stays enabled.
                final String emailText = email.getText().toString().trim();
                if(!emailText.isEmpty()){
                    // This view is the clicked button (the parameter shadows the outer view), so
                    // disabling it blocks repeat sends until a presenter callback.
                    view.setEnabled(false);
                    // The keyboard is hidden only when the email field holds focus.
                    if(email.isFocused()) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(email.getWindowToken(), 0);
                    }
                    presenter.sendResetPasswordEmail(emailText);
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSuccessfulLinkSent(String res) {
        sendButton.setEnabled(true);
    }

    @Override
    public void onError(String error) {
        sendButton.setEnabled(true);
    }
}
