/*
 * Binds MineFragment's background, settings, name and face views from the given view. Only the
 * settings view gets a debounced click listener, which calls onViewClicked. That view is kept so
 * unbind can remove its listener after nulling the fields. Any missing or mistyped id throws
 * during binding, and unbinding twice throws.
 */
package com.xw.jjyy.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.jjyy.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View settingClickView;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    target.backgroundIv = Utils.findRequiredViewAsType(source, R.id.background_iv, "field 'backgroundIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.setting_tv, "field 'settingTv' and method 'onViewClicked'");
    target.settingTv = Utils.castView(view, R.id.setting_tv, "field 'settingTv'", TextView.class);
    // Kept because unbind nulls target.settingTv before removing this listener.
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.faceIv = Utils.findRequiredViewAsType(source, R.id.face_iv, "field 'faceIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundIv = null;
    target.settingTv = null;
    target.nameTv = null;
    target.faceIv = null;

    // Removes the listener, which holds the fragment.
    settingClickView.setOnClickListener(null);
    settingClickView = null;
  }
}
