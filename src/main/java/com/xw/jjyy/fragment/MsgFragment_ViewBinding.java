/*
 * Binds system_rl and msg_rlv from the fragment's inflated view into MsgFragment, and sends clicks
 * on system_rl through a debouncing listener to onViewClicked. unbind clears both fields, then
 * removes the listener, and throws if called twice.
 */
package com.xw.jjyy.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.jjyy.R;

/**
 * Binds the system messages entry, whose click goes to onViewClicked, and the conversation list.
 */
public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View systemClickView;

  /**
   * Must run on the main thread, since it looks up and changes views.
   */
  @UiThread
  public MsgFragment_ViewBinding(MsgFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.system_rl, "field 'systemRl' and method 'onViewClicked'");
    target.systemRl = Utils.castView(view, R.id.system_rl, "field 'systemRl'", RelativeLayout.class);
    systemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list gets no click binding here; row clicks go through the adapter.
    target.msgRlv = Utils.findRequiredViewAsType(source, R.id.msg_rlv, "field 'msgRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MsgFragment target = this.target;
    // Stops a second unbind before the click field, already null, is used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.systemRl = null;
    target.msgRlv = null;

    systemClickView.setOnClickListener(null);
    systemClickView = null;
  }
}
