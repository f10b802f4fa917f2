/*
 * Finds back_tv, content_et and submit_tv in FeedbackActivity's view tree and stores them in its
 * fields. back_tv and submit_tv get debouncing listeners that call onViewClicked. Only the two
 * clickable views are remembered, so unbind can detach their listeners after clearing the
 * activity's fields, and unbind throws if the bindings were already cleared.
 */
package com.xw.jjyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.jjyy.R;

/**
 * Binds the three views of FeedbackActivity. Two of them send clicks to onViewClicked.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards.
   */
  private FeedbackActivity target;

  private View backTvClick;
  private View submitTvClick;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The window's decor view is the root, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    backTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text field has no click handler, so no field is kept for it here.
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Stops a repeated unbind before it reaches the already nulled click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.contentEt = null;
    target.submitTv = null;

    // Detaches the listeners, which capture the activity.
    backTvClick.setOnClickListener(null);
    backTvClick = null;
    submitTvClick.setOnClickListener(null);
    submitTvClick = null;
  }
}
