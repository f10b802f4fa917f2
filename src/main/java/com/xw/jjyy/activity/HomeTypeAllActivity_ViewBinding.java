/*
 * Binds HomeTypeAllActivity's title, back button and list to its layout, routes back clicks to
 * onViewClicked, and undoes this once in unbind. Row clicks are not wired here but through
 * setOnRVItemClickListener in initView.
 */
package com.xw.jjyy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.jjyy.R;

public class HomeTypeAllActivity_ViewBinding implements Unbinder {
  private HomeTypeAllActivity target;

  /**
   * Stored only so unbind can detach its click listener.
   */
  private View backTvView;

  public HomeTypeAllActivity_ViewBinding(HomeTypeAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeTypeAllActivity_ViewBinding(final HomeTypeAllActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.movieRlv = Utils.findRequiredViewAsType(source, R.id.movie_rlv, "field 'movieRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeTypeAllActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.backTv = null;
    target.movieRlv = null;

    // The listener captures target, so removing it stops a later back click from reaching the
    // cleared activity.
    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
