/*
 * Live symptom search screen. Each non-empty edit of the search bar is pushed into needleSource.
 * The stream waits for 1500 ms of no typing, then sends one GET for the latest text, and switchMap
 * drops the result of any earlier query still in flight. Results reach the subscriber on the main
 * thread and are handed to the adapter with the consultationId from the launching intent.
 * onDestroy unsubscribes to end the stream.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.web.visitdoctorapp.Adapters.SympSearchAdapter;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.ResponseSymptom;
import com.ixbelio.web.visitdoctorapp.ui.EqualSpacingItemDecoration;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class SympSearchActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.search_bar)
    EditText search_bar;

    /**
     * Created in onCreate before initSearchNeedle subscribes to it, and fed by the text watcher.
     */
    private PublishSubject<String> needleSource;
    private Subscriber<ResponseSymptom> needleSearchSub;
    SympSearchAdapter adapter;
    int consultationId;

    /**
     * Holds the latest created instance of this activity, set in onCreate.
     */
    public static Activity sympSearch;


    private void initSearchNeedle() {
        // bind the needle subscriber to it
        initSearchSubscriber();
        // Example: typing "fev" and then "fever" within 1.5 s sends only "fever", 1.5 s after the
        // last keystroke.
        needleSource
                .debounce(1500, TimeUnit.MILLISECONDS)
                .switchMap(new Func1<String, Observable<ResponseSymptom>>() {
                    @Override
                    public Observable<ResponseSymptom> call(String query) {
                        return NewOkHttpRequests
                                .getRequest(Api.SEARCH_SYMP(query), ResponseSymptom.class)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorResumeNext(new Func1<Throwable, Observable<ResponseSymptom>>() {
                                    @Override
                                    public Observable<ResponseSymptom> call(Throwable e) {
                                        e.printStackTrace();
                                        progressBar.setVisibility(View.GONE);
                                        return Observable.empty();
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(needleSearchSub);

    }


    /**
     * A failed request is logged and skipped in the search chain, so later typing still shows new
     * results.
     */
    private void initSearchSubscriber() {
        // Must exist before initSearchNeedle subscribes it.
        needleSearchSub = new Subscriber<ResponseSymptom>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

            }

            @Override
            public void onNext(ResponseSymptom response) {
                // The progress bar shown on typing is hidden only here or in the error handler.
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // load the models into the adapter
                adapter.addModel(response.data, consultationId);
            }
        };
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_symp_search);
        ButterKnife.bind(this);
        // The static field keeps this instance after it is destroyed, until another instance
        // replaces it.
        sympSearch = this;
        consultationId = getIntent().getIntExtra("consultationId", 0);
        recyclerView.addItemDecoration(new EqualSpacingItemDecoration(75));
        adapter = new SympSearchAdapter(SympSearchActivity.this);
        recyclerView.setAdapter(adapter);

        needleSource = PublishSubject.create();
        initSearchNeedle();

        search_bar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text sends nothing, so the previous results stay on screen.
                if (s.length() > 0) {
                    progressBar.setVisibility(View.VISIBLE);
                    needleSource.onNext(s.toString());
                }
                if (s.length() > 0) {
                } else if (s.length() == 0) {
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing ends the chain, so a response still in flight does not reach the views of
        // a destroyed activity.
        needleSearchSub.unsubscribe();
    }

}
