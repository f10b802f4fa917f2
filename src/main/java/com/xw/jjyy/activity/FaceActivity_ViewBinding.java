/*
 * Binds back_tv, face_iv and done_tv from the activity's view tree into FaceActivity's fields, and
 * throws an exception if any id is missing. Each view gets a debouncing listener that forwards to
 * onViewClicked, where the view's id picks the action. The three views are kept here so unbind can
 * remove their listeners; unbind clears target first and throws if called again.
 */
package com.xw.jjyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.jjyy.R;

/**
 * Binds the three views of FaceActivity and sends their clicks to onViewClicked.
 */
public class FaceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind.
   */
  private FaceActivity target;

  /**
   * Each click field exists only so unbind can detach that view's listener.
   */
  private View backTvClick;
  private View faceIvClick;
  private View doneTvClick;

  public FaceActivity_ViewBinding(FaceActivity target) {
    // Uses the window's decor view, so FaceActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public FaceActivity_ViewBinding(final FaceActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.face_iv, "field 'faceIv' and method 'onViewClicked'");
    // castView checks the found view against ImageView and names the field in the error if it does
    // not match.
    target.faceIv = Utils.castView(view, R.id.face_iv, "field 'faceIv'", ImageView.class);
    faceIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.done_tv, "field 'doneTv' and method 'onViewClicked'");
    target.doneTv = Utils.castView(view, R.id.done_tv, "field 'doneTv'", TextView.class);
    doneTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaceActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.faceIv = null;
    target.doneTv = null;

    // Detaching the listeners drops the anonymous classes that capture the activity.
    backTvClick.setOnClickListener(null);
    backTvClick = null;
    faceIvClick.setOnClickListener(null);
    faceIvClick = null;
    doneTvClick.setOnClickListener(null);
    doneTvClick = null;
  }
}
