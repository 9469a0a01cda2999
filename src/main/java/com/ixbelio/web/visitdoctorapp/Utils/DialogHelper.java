/*
 * Builds dialogs but does not show them; the caller must call show() on the result. There is an
 * alert dialog that asks for a room name, and there are title-less dialogs inflated from app
 * layouts with transparent window backgrounds. In the alert dialog, the button taps go to the
 * listeners passed in.
 */
package com.ixbelio.web.visitdoctorapp.Utils;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ixbelio.web.visitdoctorapp.R;

public class DialogHelper {


    /**
     * The passed EditText becomes the dialog's content view, so text typed into it stays readable
     * through the caller's own reference. setCancelable(false) stops back presses and outside taps
     * from dismissing the dialog, which leaves the two buttons as the only way out.
     */
    public static AlertDialog createConnectDialog(EditText participantEditText,
                                                  DialogInterface.OnClickListener callParticipantsClickListener,
                                                  DialogInterface.OnClickListener cancelClickListener,
                                                  Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Connect to a room");
        alertDialogBuilder.setPositiveButton("Connect", callParticipantsClickListener);
        alertDialogBuilder.setNegativeButton("Cancel", cancelClickListener);
        alertDialogBuilder.setCancelable(false);

        setRoomNameFieldInDialog(participantEditText, alertDialogBuilder);
        return alertDialogBuilder.create();
    }

    private static void setRoomNameFieldInDialog(EditText roomEditText, AlertDialog.Builder alertDialogBuilder) {
        roomEditText.setHint("room name");
        alertDialogBuilder.setView(roomEditText);
    }

    public static Dialog showAttachmentDialog(Context context) {
        Dialog uploadDialog;
        uploadDialog = new Dialog(context);
        // The no-title feature must be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.layout_choose_attachment);
        // The transparent color replaces the default window background, so only the layout's own
        // drawing is visible.
        uploadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return uploadDialog;
    }


    public static Dialog showFollowUpDate(Context context) {
        Dialog uploadDialog;
        uploadDialog = new Dialog(context);
        uploadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        uploadDialog.setContentView(R.layout.dialog_choose_custom_followup);
        uploadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return uploadDialog;
    }


    public static Dialog showTemplateNameDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_template_send);
        // Unlike the other dialogs, this one is stretched to the full window width while its
        // height follows its content.
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        return dialog;


    }

    public static Dialog showUploadOption(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Builds the same dialog as showAttachmentDialog, from the same layout.
        dialog.setContentView(R.layout.layout_choose_attachment);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return dialog;
    }


}
