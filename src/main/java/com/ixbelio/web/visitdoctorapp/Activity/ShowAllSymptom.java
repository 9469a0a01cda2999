/*
 * Lists the symptoms recorded for a consultation, with edit and delete on each row and a send
 * action for the whole set. onResume asks SymptomPresenter for the list. showSymptom, the
 * ShowSymptomInterface callback, rebuilds every row from a response and sets hasSymptoms, which
 * gates sending. A delete posts to the server and then asks the presenter for the list again. A
 * send posts the consultation id and closes the screen on success. One ProgressDialog serves both
 * actions, and its message changes between "Deleting" and "Sending".
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.web.visitdoctorapp.InterfaceClasses.ShowSymptomInterface;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.ixbelio.web.visitdoctorapp.model.ResponseQuestion;
import com.ixbelio.web.visitdoctorapp.model.ResponseSymptom;
import com.ixbelio.web.visitdoctorapp.presenter.SymptomPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ShowAllSymptom extends AppCompatActivity implements ShowSymptomInterface {

    @BindView(R.id.backArrow)
    ImageView backArrow;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.send)
    Button send;
    ProgressDialog progressDialog;
    /**
     * Set to 0 when the intent lacks it. It is passed to the add and edit screens and used by the
     * load and send requests.
     */
    int consultationId;
    SymptomPresenter presenter;
    /**
     * True while any symptom is shown; it is set back to false each time the list is rebuilt.
     */
    boolean hasSymptoms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_all_symptom);
        ButterKnife.bind(this);
        consultationId=getIntent().getIntExtra("consultationId",0);
        presenter=new SymptomPresenter(this,this);
        progressDialog=new ProgressDialog(this);
        // This is the message for deletes; the send click overwrites it with "Sending".
        progressDialog.setMessage("Deleting");

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Send does nothing while no symptom is shown.
                if (hasSymptoms){
                    progressDialog.setMessage("Sending");
                    progressDialog.show();
                    sendSymptom();
                }
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ShowAllSymptom.this,SympSearchActivity.class);
                intent.putExtra("consultationId",consultationId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the user comes back
        // from adding or editing a symptom.
        presenter.getAllSymptom(consultationId);
    }

    @Override
    public void showSymptom(ResponseSymptom response) {
        // Clearing the rows and the flag first means an empty response shows no rows and leaves
        // send inactive.
        parent.removeAllViews();
        hasSymptoms=false;
        for (int i=0;i<response.data.size();i++) {
            hasSymptoms=true;
            LayoutInflater layoutInflater = (LayoutInflater)
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The view is inflated without a parent, so its size comes from the LayoutParams
            // passed to addView below.
            final View addView = layoutInflater.inflate(R.layout.layout_symptom, null);
            TextView textOut = addView.findViewById(R.id.sympname);
            textOut.setText(response.data.get(i).symptomName);
            Button edit=addView.findViewById(R.id.edit);
            Button delete=addView.findViewById(R.id.delete);
            // Each row keeps its own index, so its edit and delete buttons act on the symptom it
            // shows.
            final int index = i;
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(ShowAllSymptom.this,AddSymptomActivity.class);
                    // The symptom object travels as an intent extra, so its type must be one that
                    // putExtra accepts, such as Serializable or Parcelable.
                    intent.putExtra("responseQuestion", response.data.get(index));
                    intent.putExtra("consultationId",consultationId);
                    startActivity(intent);
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progressDialog.show();
                    deleteSymptom(response.data.get(index));
                }
            });
            // Inserting at position 0 reverses the order: data [A, B, C] is shown as C, B, A from
            // the top.
            parent.addView(addView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }
    /**
     * Uses the ids stored on the symptom itself, not the activity's consultationId. A
     * JSONException is only logged, and the request is still sent.
     */
    private void deleteSymptom(ResponseQuestion responseQuestion) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("consultationId", responseQuestion.consultationId);
            jsonObject.put("symptomId", responseQuestion.symptomId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // On success the dialog closes and the presenter is asked for the list again, so the
        // removed row goes away. On failure the dialog only closes, and the row stays.
        NewOkHttpRequests.postRequestHandler(Api.DELETE_SYMP, jsonObject, "removeFragment")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        Log.d("app", "onNext: remove :" + jsonObject);
                        progressDialog.dismiss();
                        presenter.getAllSymptom(consultationId);

                    }
                });
    }

    /**
     * The body carries only the consultation id. Send is reached only while hasSymptoms is true.
     */
    private void sendSymptom() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("consultationId", consultationId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // On success the screen closes. On failure the dialog closes and a toast appears, and the
        // list stays, so send can be tried again.
        NewOkHttpRequests.postRequestHandler(Api.SEND_SYMP, jsonObject, "removeFragment")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        progressDialog.dismiss();
                        Toast.makeText(ShowAllSymptom.this,"Something went wrong",Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        Log.d("app", "onNext: remove :" + jsonObject);
                        progressDialog.dismiss();
                        finish();

                    }
                });
    }
}
