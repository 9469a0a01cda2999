/*
 * Lists the practices returned by the login-info request and lets the user go on to invite a
 * patient. onCreate binds the views, attaches an empty DoctorInviteLinkAdapter and starts
 * getLinkList. On success the practices fill the adapter, the invite button is made visible and a
 * copy is kept in practices; on failure the progress bar is hidden and a toast is shown. The
 * invite button logs an analytics event and passes that list to InvitePatientFormActivity as a
 * serializable extra. The request lives in compositeSubscription, which onDestroy unsubscribes.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.web.visitdoctorapp.Adapters.DoctorInviteLinkAdapter;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.Utils.AmplitudeTracker;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.Practices;
import com.ixbelio.web.visitdoctorapp.model.ResponseUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class InviteLinkListActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.invite)
    Button invite;

    @BindView(R.id.progress)
    ProgressBar progressBar;
    DoctorInviteLinkAdapter inviteAdapter;
    @BindView(R.id.backArrow)
    ImageView back_button;
    /**
     * Stays null until the request succeeds, which is also when the invite button is made visible.
     */
    List<Practices> practices;
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    private void getLinkList() {

        // The call runs on an io thread and its results arrive on the main thread, so the
        // callbacks below can change views directly.
        compositeSubscription.add(NewOkHttpRequests.getRequest(Api.LOGIN_INFO, ResponseUserInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Here only the stack trace is logged. The subscriber's error callback
                        // hides the progress bar.
                        throwable.printStackTrace();
                    }
                })
                .subscribe(new Action1<ResponseUserInfo>() {
                    @Override
                    public void call(ResponseUserInfo response) {
                        invite.setVisibility(View.VISIBLE);
                        inviteAdapter.addCard(response.practices);
                        progressBar.setVisibility(View.GONE);
                        // The list passed to the next screen is a new ArrayList holding the same
                        // Practices objects as the response.
                        practices = new ArrayList<>();
                        practices.addAll(response.practices);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(InviteLinkListActivity.this, "Could not load practices", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_link_list);
        // Must come after setContentView, because the annotated fields are looked up in the
        // inflated layout and are null before this call.
        ButterKnife.bind(this);

        inviteAdapter = new DoctorInviteLinkAdapter();
        recyclerView.setAdapter(inviteAdapter);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Started after the adapter is set, so the success callback finds inviteAdapter in place.
        getLinkList();

        invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AmplitudeTracker.trackEvent("Invite Form", new JSONObject());
                Intent intent = new Intent(InviteLinkListActivity.this, InvitePatientFormActivity.class);
                // The cast selects the Serializable overload of putExtra; once set, the list is an
                // ArrayList, which is Serializable.
                intent.putExtra("practice", (Serializable) practices);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing drops a request still in flight, so neither callback runs against a
        // destroyed activity.
        compositeSubscription.unsubscribe();
        super.onDestroy();
    }
}
