/*
 * Shows a full-screen, pannable and zoomable image downloaded from the "url" intent extra.
 * onCreate binds the views, sets the zoom options and starts a BitmapDownloadTask, which fetches
 * and decodes the image on a background thread. Its onPostExecute, on the main thread, hands a
 * non-null bitmap to the view. The view's onImageLoaded callback then hides the progress bar. If
 * download or decoding fails, no image is set and the progress bar stays visible.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ixbelio.web.visitdoctorapp.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImagePopupActivity extends AppCompatActivity {
    @BindView(R.id.image_popup)
    SubsamplingScaleImageView mImageView;
    @BindView(R.id.progress)
    ProgressBar progress;
    String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_image_popup);
        ButterKnife.bind(this);
        imageUrl = getIntent().getStringExtra("url");

        mImageView.setPanEnabled(true);
        mImageView.setZoomEnabled(true);
        mImageView.setDoubleTapZoomDpi(160);
        mImageView.setMinimumDpi(80);
        // The anonymous subclass adds the UI step, because onPostExecute runs on the main thread
        // where the view may be touched.
        BitmapDownloadTask bitmapDownloadTask = new BitmapDownloadTask(){

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                // A null bitmap comes from a network error or undecodable data and leaves the view
                // empty.
                if (bitmap != null) mImageView.setImage(ImageSource.bitmap(bitmap));
            }
        };

        // No arguments are needed because the task reads the activity's imageUrl field.
        bitmapDownloadTask.execute();

        mImageView.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
            @Override
            public void onReady() {

            }

            @Override
            public void onImageLoaded() {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onPreviewLoadError(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onImageLoadError(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onTileLoadError(Exception e) {

            }

            @Override
            public void onPreviewReleased() {

            }
        });

    }

    /**
     * The class is inner, not static, so it can read imageUrl of the enclosing activity.
     */
    public class BitmapDownloadTask extends AsyncTask<Void, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(Void... voids) {
            HttpURLConnection connection = null;
            InputStream input = null;
            try {
                URL url = new URL(imageUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                input = connection.getInputStream();
                // decodeStream returns null when the data is not a decodable image; that null
                // reaches onPostExecute.
                return BitmapFactory.decodeStream(input);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                // Runs on success and on failure: the stream is closed with errors ignored, then
                // the connection is released.
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException ignored) {
                    }
                }
                if (connection != null) connection.disconnect();
            }
        }
    }
}
