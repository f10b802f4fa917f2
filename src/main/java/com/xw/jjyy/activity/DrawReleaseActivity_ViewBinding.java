/*
 * Finds back_tv, draw_view and release_tv in the activity's view tree and casts them into
 * DrawReleaseActivity's fields. Clicks on back_tv and release_tv go through debouncing listeners
 * to onViewClicked. The two clickable views are kept so unbind can remove their listeners after
 * clearing the fields, and calling unbind a second time throws.
 */
package com.xw.jjyy.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.jjyy.R;
import com.xw.jjyy.view.DrawView;

/**
 * Binds the three views of DrawReleaseActivity. Two of them send clicks to onViewClicked.
 */
public class DrawReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private DrawReleaseActivity target;

  private View backTvClick;
  private View releaseTvClick;

  public DrawReleaseActivity_ViewBinding(DrawReleaseActivity target) {
    // Binds against the whole window's decor view, so setContentView must come before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DrawReleaseActivity_ViewBinding(final DrawReleaseActivity target, View source) {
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
    // drawView has no click handler here, so it is found and cast in one call and is not kept for
    // unbind.
    target.drawView = Utils.findRequiredViewAsType(source, R.id.draw_view, "field 'drawView'", DrawView.class);
    view = Utils.findRequiredView(source, R.id.release_tv, "field 'releaseTv' and method 'onViewClicked'");
    target.releaseTv = Utils.castView(view, R.id.release_tv, "field 'releaseTv'", TextView.class);
    releaseTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrawReleaseActivity target = this.target;
    // Reading target into a local before nulling the field lets the rest of unbind still clear the
    // activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.drawView = null;
    target.releaseTv = null;

    // Removing the listeners drops the views' reference to the activity, which the anonymous
    // classes capture.
    backTvClick.setOnClickListener(null);
    backTvClick = null;
    releaseTvClick.setOnClickListener(null);
    releaseTvClick = null;
  }
}
