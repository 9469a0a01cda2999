/*
 * Shows one practice as a list row with its center name and invite link, plus a copy button that
 * puts the link on the clipboard and a share button that sends the invite text. When the practice
 * has a share image URL, sharing goes through Picasso. The image is loaded, written as a PNG to
 * the app's external pictures folder, exposed through a FileProvider URI and attached to the share
 * intent. Each click also sends an analytics event carrying the center name and link. bind reads
 * practice without a null check, so it must be set first.
 */
package com.ixbelio.web.visitdoctorapp.epoxy;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.Utils.AmplitudeTracker;
import com.ixbelio.web.visitdoctorapp.model.Practices;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

@EpoxyModelClass(layout = R.layout.layout_center_invite_link)
public abstract class DoctorInviteCenterLinkEpoxyModel extends EpoxyModelWithHolder<DoctorInviteCenterLinkEpoxyModel.DoctorInviteCenterLinkEpoxyHolder> {

    /**
     * Set through the builder before binding; bind dereferences it directly.
     */
    @EpoxyAttribute
    Practices practice;

    @Override
    public void bind(DoctorInviteCenterLinkEpoxyHolder holder) {
        //bind content to UI
        holder.textView.setText(practice.centerName);
        holder.text1.setText(practice.inviteLink);

        // Built once per bind and shared by both click handlers as the analytics payload.
        JSONObject details = new JSONObject();

        try {
            details.put("centerName", practice.centerName);
            details.put("inviteLink", practice.inviteLink);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AmplitudeTracker.trackEvent("Share", details);
                //save the image to local path and share with uri
                if (practice.shareImageUrl != null && !practice.shareImageUrl.isEmpty()) {
                    shareImage(practice.shareImageUrl, holder.copy.getContext(), practice);
                } else {
                    // A null or empty image URL falls back to sharing only the invite text as
                    // text/plain, through a chooser with no title.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, practice.inviteText);
                    sendIntent.setType("text/plain");

                    Intent shareIntent = Intent.createChooser(sendIntent, null);
                    holder.copy.getContext().startActivity(shareIntent);
                }
            }
        });

        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AmplitudeTracker.trackEvent("Copy", details);
                // Both branches copy the same link and show the same toast; they differ only in
                // the clipboard call they use.
                if (Build.VERSION.SDK_INT < 11) {
                    ClipboardManager clipboardManager = (ClipboardManager) holder.copy.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(practice.inviteLink);
                    Toast.makeText(holder.copy.getContext(), "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboardManager = (ClipboardManager) holder.copy.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData data = ClipData.newPlainText("Clip", practice.inviteLink);
                    Toast.makeText(holder.copy.getContext(), "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                    clipboardManager.setPrimaryClip(data);
                }
            }
        });


    }

    /**
     * A single static slot, so each shareImage call overwrites it with the newest pending target.
     */
    private static Target shareTarget;

    /**
     * The load is asynchronous, so the chooser opens later from onBitmapLoaded, not before this
     * method returns.
     */
    public static void shareImage(String shareImageUrl, Context context, Practices practice) {
        // Picasso holds a target only weakly: the pending one is kept here, or it could be
        // collected before the image loads and the share would never open.
        Picasso.with(context).load(shareImageUrl).into(shareTarget = new Target() {
            @Override
            public void onBitmapLoaded (final Bitmap bitmap, Picasso.LoadedFrom from) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("image/*");
                i.putExtra(Intent.EXTRA_TEXT, practice.inviteText);
                // If writing the file failed, this extra is null and the chooser still opens with
                // only the text.
                i.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap, context));
                context.startActivity(Intent.createChooser(i, "Share"));
            }

            @Override
            public void onBitmapFailed ( Drawable errorDrawable){

            }

            @Override
            public void onPrepareLoad (Drawable placeHolderDrawable){

            }
        });
    }

    /**
     * Each call writes a new file named share_image_ plus the current millisecond count, so
     * repeated shares do not overwrite one another. It returns null when an IOException occurs.
     */
    public static Uri getLocalBitmapUri(Bitmap bmp, Context context) {
        Uri bmpUri = null;
        try {
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so compress ignores the quality value 90.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // The authority is the package name plus .provider and must match the app's declared
            // FileProvider, otherwise getUriForFile throws IllegalArgumentException.
            bmpUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    /**
     * Epoxy passes the inflated row to bindView, and ButterKnife then fills the four fields from
     * their ids.
     */
    static class DoctorInviteCenterLinkEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.text)
        TextView textView;

        @BindView(R.id.text1)
        TextView text1;

        @BindView(R.id.copy)
        ImageView copy;

        @BindView(R.id.share)
        ImageView share;

        @Override
        protected void bindView(View view) {
            ButterKnife.bind(this, view);

        }

    }
}
