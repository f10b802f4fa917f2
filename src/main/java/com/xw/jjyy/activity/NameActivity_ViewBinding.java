/*
 * Finds NameActivity's annotated views under a given root and stores them in the activity's
 * fields. Clicks on the back, next and random-name views are sent to onViewClicked. The
 * one-argument constructor takes the window's decor view as the root. unbind clears the fields and
 * detaches the three listeners, and may be called only once.
 */
package com.xw.jjyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.jjyy.R;

public class NameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private NameActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View backTvClick;
  private View nextTvClick;
  private View randomNickTvClick;

  public NameActivity_ViewBinding(NameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NameActivity_ViewBinding(final NameActivity target, View source) {
    this.target = target;

    // Throws when back_tv is absent from the layout, so a renamed id fails at bind time.
    View view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    backTvClick = view;
    // A debouncing listener filters rapid repeat taps before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    nextTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nickEt gets no click listener, so it is not kept for unbind.
    target.nickEt = Utils.findRequiredViewAsType(source, R.id.nick_et, "field 'nickEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.random_nick_tv, "field 'randomNickTv' and method 'onViewClicked'");
    target.randomNickTv = Utils.castView(view, R.id.random_nick_tv, "field 'randomNickTv'", TextView.class);
    randomNickTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NameActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.nextTv = null;
    target.nickEt = null;
    target.randomNickTv = null;

    // Removing the listeners drops the views' references to the activity.
    backTvClick.setOnClickListener(null);
    backTvClick = null;
    nextTvClick.setOnClickListener(null);
    nextTvClick = null;
    randomNickTvClick.setOnClickListener(null);
    randomNickTvClick = null;
  }
}
