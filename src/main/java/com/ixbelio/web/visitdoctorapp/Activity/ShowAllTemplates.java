/*
 * Shows prescription templates one page at a time and opens AddPrescriptionActivity to create, use
 * or edit one. fetchAllTemplates requests the page stored in batch: onCreate loads page 0, and the
 * scroll listener loads the next page when the list reaches its bottom. batch, hasMore and
 * isLoading together keep one page request at a time and stop at the last page. A delete clears
 * the list and reloads from page 0. The consultationId, name and isAssistant extras from the
 * intent are passed on to AddPrescriptionActivity unchanged.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.web.visitdoctorapp.Adapters.TemplateListAdapter;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.TemplateInterface;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.TemplateResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShowAllTemplates extends AppCompatActivity implements TemplateInterface {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.addNew)
    Button addNew;
    TemplateListAdapter adapter;
    @BindView(R.id.back_button)
    RelativeLayout back_button;
    int consultationId;
    /**
     * Holds every fetch and delete request so that onDestroy can cancel any that are still
     * running.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Index of the next page to request. It starts at 0, goes up only on a successful load, and a
     * delete sets it back to 0.
     */
    int batch = 0;
    String name;
    boolean isAssistant;
    /**
     * Taken from each page's reply. It starts true so that the first bottom-of-list check can
     * pass.
     */
    boolean hasMore = true;
    boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_templates);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        consultationId=intent.getIntExtra("consultationId",0);
        name=intent.getStringExtra("name");
        isAssistant=intent.getBooleanExtra("isAssistant",false);
        adapter = new TemplateListAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false when the list cannot move further down, which
                // means it is at the bottom or too short to scroll.
                if (!recyclerView.canScrollVertically(1)){
                    // The item-count check skips paging while the list is empty, for example
                    // before page 0 arrives. The loading row added here is removed in either
                    // callback of fetchAllTemplates.
                    if (hasMore && !isLoading && adapter.getItemCount()>0) {
                        adapter.addLoadingModel();
                        fetchAllTemplates();
                    }
                }
            }
        });

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ShowAllTemplates.this, AddPrescriptionActivity.class);
                intent.putExtra("consultationId",consultationId);
                intent.putExtra("name",name);
                intent.putExtra("isAssistant",isAssistant);
                startActivity(intent);
            }
        });
        // The first page is batch 0, and no loading row is added for it. That is why the callbacks
        // remove the loading row only when batch is above 0.
        fetchAllTemplates();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscriptions!=null)
            subscriptions.unsubscribe();
    }

    /**
     * Nothing reloads here. The list changes only through scrolling to the bottom or through a
     * delete.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens AddPrescriptionActivity in template mode for the chosen template. ediTemplate builds
     * the same intent with the same extras.
     */
    @Override
    public void sendTemplate(int templateId, boolean isPublic) {
            Intent intent=new Intent(this, AddPrescriptionActivity.class);
            intent.putExtra("isTemplate",true);
            intent.putExtra("templateId",templateId);
            intent.putExtra("consultationId",consultationId);
            intent.putExtra("name",name);
            intent.putExtra("isAssistant",isAssistant);
            intent.putExtra("isPublic",isPublic);
            startActivity(intent);
    }

    @Override
    public void deleteTemplate(int templateId) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Deleting...");
        progressDialog.show();
        subscriptions.add(
                NewOkHttpRequests.deleteRequest(Api.DELETE_TEMPLATE + templateId, TemplateResult.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {

                            }
                        }).doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        progressDialog.dismiss();
                    }
                }).subscribe(new Action1<TemplateResult>() {
                    @Override
                    public void call(TemplateResult templateResult) {
                        progressDialog.dismiss();
                        // Reloads from the first page, so the deleted template leaves the list.
                        batch = 0;
                        // Clearing the adapter first keeps the reloaded page 0 from being added
                        // after the old rows.
                        adapter.removeAllTemplates();
                        fetchAllTemplates();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        progressDialog.dismiss();
                    }
                }));
    }

    public void fetchAllTemplates() {
        // Example: the third load runs with batch 2, after two successes, and requests
        // GET_ALL_TEMPLATES + "?batch=2".
        String url=Api.GET_ALL_TEMPLATES + "?batch="+batch;
        // Set before the request and cleared when it succeeds or fails, so scrolling can load
        // the page again after an error.
        isLoading = true;
        subscriptions.add(
                NewOkHttpRequests.getRequest(url, TemplateResult.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {

                            }
                        }).doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }).subscribe(new Action1<TemplateResult>() {
                    @Override
                    public void call(TemplateResult templateResult) {
                        // batch still holds the page number just requested. A value above 0
                        // therefore means a scroll-triggered load that added a loading row.
                        if (batch>0)
                            adapter.removeLoadingModel();
                        isLoading=false;
                        // batch moves forward before the results are added, so it already names
                        // the next page to ask for.
                        batch++;
                        adapter.addTemplates(templateResult.results, ShowAllTemplates.this);
                        // A false value stops the scroll listener from requesting any more pages.
                        hasMore=templateResult.hasMore;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // The loading row is removed on failure too, so it does not stay at the
                        // bottom of the list.
                        if (batch>0)
                            adapter.removeLoadingModel();
                        isLoading=false;
                        Toast.makeText(ShowAllTemplates.this, "Could not load templates", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Uses the same intent as sendTemplate, so AddPrescriptionActivity receives identical input
     * whichever path is taken.
     */
    @Override
    public void ediTemplate(int templateId, boolean isPublic) {
        Intent intent=new Intent(this, AddPrescriptionActivity.class);
        intent.putExtra("isTemplate",true);
        intent.putExtra("templateId",templateId);
        intent.putExtra("consultationId",consultationId);
        intent.putExtra("name",name);
        intent.putExtra("isAssistant",isAssistant);
        intent.putExtra("isPublic",isPublic);
        startActivity(intent);
    }
}
