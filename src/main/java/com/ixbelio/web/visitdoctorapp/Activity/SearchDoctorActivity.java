/*
 * Lets the user search for a doctor for the consultation id passed in the intent, then posts the
 * chosen doctor back to the server. Each non-empty keystroke clears the adapter and pushes the
 * text into needleSource. That stream waits for 1.5 seconds without typing, requests suggestions,
 * and hands the replies to needleSearchSub on the main thread, which fills the list. selectDoctor,
 * the DoctorSuggestionInterface method, sends the doctor and consultation ids and closes the
 * screen on success. onDestroy unsubscribes the search subscriber, which stops the whole search
 * chain.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.web.visitdoctorapp.Adapters.SearchDoctorAdapter;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.ResponseAddMedcine;
import com.ixbelio.web.visitdoctorapp.model.ResponseDoctorSuggestion;
import com.ixbelio.web.visitdoctorapp.view.DoctorSuggestionInterface;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class SearchDoctorActivity extends AppCompatActivity implements DoctorSuggestionInterface {

    @BindView(R.id.search_bar)
    EditText search_bar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    SearchDoctorAdapter searchAdapter;
    @BindView(R.id.backArrow)
    ImageView backArrow;
    /**
     * Receives every non-empty search text. A PublishSubject does not replay earlier values, so
     * initSearchNeedle must subscribe to it before any text is typed.
     */
    private PublishSubject<String> needleSource;
    /**
     * Last stage of the search chain. initSearchSubscriber creates it just before it is
     * subscribed, and unsubscribing it in onDestroy also cancels the debounce and any pending
     * request upstream.
     */
    private Subscriber<ResponseDoctorSuggestion> needleSearchSub;
    CompositeSubscription subscriptions;
    /**
     * Falls back to 0 when the intent has no such extra. It is used both in the search URL and in
     * the selection request.
     */
    int consultationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_doctor);
        ButterKnife.bind(this);
        consultationId=getIntent().getIntExtra("consultationId",0);
        searchAdapter=new SearchDoctorAdapter();
        recyclerView.setAdapter(searchAdapter);
        // Both must exist before initSearchNeedle subscribes and before any selection can reach
        // selectDoctor.
        needleSource = PublishSubject.create();
        subscriptions = new CompositeSubscription();
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runs before the text watcher is added, so even the first typed character already has a
        // subscriber waiting.
        initSearchNeedle();
        search_bar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text pushes nothing, so clearing the field keeps the results shown for the
                // last query. A query still inside its debounce window is still sent.
                if (charSequence.length() > 0){
                    // Old results disappear at once on every keystroke, even though the new query
                    // goes out only after the debounce.
                    searchAdapter.remove();
                    needleSource.onNext(charSequence.toString());
                }
                else if (charSequence.length() == 0)
                {

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initSearchNeedle() {
        initSearchSubscriber();

        // Example: typing "car" quickly emits "c", "ca" and "car", and only "car" passes if no key
        // follows within 1500 ms, so one request is made. If a newer query passes while an older
        // request is still running, switchMap unsubscribes the older one, so its reply never
        // reaches the list.
        needleSource
                .debounce(1500, TimeUnit.MILLISECONDS)
                .switchMap(new Func1<String, Observable<ResponseDoctorSuggestion>>() {
                    @Override
                    public Observable<ResponseDoctorSuggestion> call(String query) {
                        // A failure shows a toast and then turns into an empty completion through
                        // onErrorResumeNext. That ends only this request, not needleSource's
                        // chain, so later typing still searches.
                        return NewOkHttpRequests.getRequest(Api.SEARCH_DOCTOR(consultationId,query), ResponseDoctorSuggestion.class).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        throwable.printStackTrace();
                                        Toast.makeText(SearchDoctorActivity.this, "Search failed. Please try again.", Toast.LENGTH_SHORT).show();
                                    }
                                })
                                .onErrorResumeNext(Observable.<ResponseDoctorSuggestion>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(needleSearchSub);

    }

    private void initSearchSubscriber() {
        needleSearchSub = new Subscriber<ResponseDoctorSuggestion>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ResponseDoctorSuggestion resp) {
                // The list is filled only when the message equals "success", ignoring case, and at
                // least one doctor came back. Any other reply is ignored, which leaves the list as
                // the last keystroke cleared it.
                if (resp.message.equalsIgnoreCase("success") && resp.doctors.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    searchAdapter.addSearchResult(resp.doctors,SearchDoctorActivity.this);
                } else if (resp != null && resp.doctors.size()>0) {

                }
            }
        };

    }

    /**
     * Posts the chosen doctor for this consultation and closes the screen once it succeeds. The
     * response is not used.
     */
    @Override
    public void selectDoctor(int doctorId){
        // The request body is {doctorId, consultationId}. For example, picking doctor 7 with no
        // consultation extra sends consultationId 0.
        JsonObject req=new JsonObject();
        req.addProperty("doctorId",doctorId);
        req.addProperty("consultationId",consultationId);
        // Only a successful reply closes the screen. On failure the user stays on the list, sees a
        // toast, and can pick again.
        subscriptions.add(
                NewOkHttpRequests
                        .postRequest(Api.REC_DOCTOR,req, ResponseAddMedcine.class)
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

                            }
                        }).subscribe(new Action1<ResponseAddMedcine>() {
                    @Override
                    public void call(ResponseAddMedcine responseAddMedcine) {

                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(SearchDoctorActivity.this, "Could not select the doctor. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                })
        );
    }

    @Override
    protected void onDestroy() {
        // Stays null only if onCreate never reached initSearchNeedle.
        if (needleSearchSub != null) {
            needleSearchSub.unsubscribe();
        }
        super.onDestroy();
    }
}
