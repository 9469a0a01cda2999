/*
 * Lets the doctor pick an image with the system content picker, re-encodes it as a PNG in the
 * cache directory, shows it and uploads that file. The signature URL in the answer is stored in
 * the session manager before the screen closes. The current signature is loaded with Picasso only
 * when a non-empty URL is passed in.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixbelio.web.visitdoctorapp.Application.Visit;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.config.Api;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Shows the doctor's current signature (extra "url") and uploads an image picked from the device
 * as the new one. The URL the server answers with is saved in the session.
 */
public class UploadSignatureActivity extends AppCompatActivity {

    /**
     * Request code that marks the picker's answer in onActivityResult.
     */
    private static final int PICK_SIGNATURE = 4101;

    private ImageView signatureImage;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_signature);
        signatureImage = findViewById(R.id.signatureImage);
        progressBar = findViewById(R.id.progress);

        String url = getIntent().getStringExtra("url");
        if (url != null && !url.isEmpty()) {
            Picasso.with(this).load(url).into(signatureImage);
        }

        findViewById(R.id.chooseSignature).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_SIGNATURE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick and an answer without a content URI are all
        // ignored.
        if (requestCode != PICK_SIGNATURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The picked image is written again as a PNG file, which is the part sent to the server.
        File file = new File(getCacheDir(), "signature.png");
        // Each pick overwrites the same cache file. If the content can't be opened, or isn't a
        // decodable image, decodeStream returns null and compress throws; the catch shows a
        // message and nothing is uploaded.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            signatureImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to read the chosen image", Toast.LENGTH_LONG).show();
            return;
        }
        uploadSignature(file);
    }

    private void uploadSignature(File file) {
        progressBar.setVisibility(View.VISIBLE);
        // Results are delivered on the main thread so the views can be updated. A "message" equal
        // to "serverError" in any case shows the server's errorMessage and keeps the screen open.
        // Anything else counts as success, and "signatureImg" is saved as the new signature URL.
        NewOkHttpRequests.postProfileImage(Api.UPLOAD_SIGNATURE, file, "SIGNATURE")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JSONObject>() {
                    @Override
                    public void call(JSONObject response) {
                        progressBar.setVisibility(View.GONE);
                        if (response.optString("message").equalsIgnoreCase("serverError")) {
                            Toast.makeText(UploadSignatureActivity.this, response.optString("errorMessage"), Toast.LENGTH_LONG).show();
                            return;
                        }
                        String url = response.optString("signatureImg");
                        Visit.getInstance().getSessionManager().setKeySignature(url);
                        Toast.makeText(UploadSignatureActivity.this, "Signature uploaded", Toast.LENGTH_LONG).show();
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the screen stays open, so the doctor can pick an image again.
                        throwable.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(UploadSignatureActivity.this, "Unable to upload the signature. Please try again.", Toast.LENGTH_LONG).show();
                    }
                });
    }
}
