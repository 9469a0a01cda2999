/*
 * Connects NewChatActivity's view fields to its layout. The constructor looks up each id in the
 * source view and assigns it to the matching field; it fails if a view is missing or has the wrong
 * type. unbind sets every one of those fields back to null.
 */
package com.ixbelio.web.visitdoctorapp.Activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.web.visitdoctorapp.R;

public class NewChatActivity_ViewBinding implements Unbinder {
  private NewChatActivity target;

  @UiThread
  public NewChatActivity_ViewBinding(NewChatActivity target) {
    // The window's decor view is used as the root, so ids anywhere in the content view are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewChatActivity_ViewBinding(NewChatActivity target, View source) {
    this.target = target;

    target.doc_degree = Utils.findRequiredViewAsType(source, R.id.doc_degree, "field 'doc_degree'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.voice_call = Utils.findRequiredViewAsType(source, R.id.voice_call, "field 'voice_call'", AppCompatImageView.class);
    target.video_call = Utils.findRequiredViewAsType(source, R.id.video_call, "field 'video_call'", AppCompatImageView.class);
    target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewChatActivity target = this.target;
    // Unbinding is allowed once: clearing the target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doc_degree = null;
    target.back = null;
    target.title = null;
    target.progress = null;
    target.voice_call = null;
    target.video_call = null;
    target.cross = null;
  }
}
