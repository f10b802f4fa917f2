/*
 * Connects HomeTypeActivity's view fields, including two RecyclerViews, to its layout. Clicks on
 * the back, all-book, all-mood and follow-mood views go to its onViewClicked. Lookups run in the
 * constructor and fail, naming the field, if an id is missing or of the wrong type. unbind
 * reverses them once, clearing fields and listeners.
 */
package com.xw.jjyy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.jjyy.R;

public class HomeTypeActivity_ViewBinding implements Unbinder {
  private HomeTypeActivity target;

  /**
   * Held for unbind so each clickable view's listener can be removed. Views that only fill a field
   * need no such copy.
   */
  private View backTvView;

  private View allBookTvView;

  private View allMoodTvView;

  private View followMoodTvView;

  public HomeTypeActivity_ViewBinding(HomeTypeActivity target) {
    // The decor view spans the whole window, so this form needs setContentView already done.
    this(target, target.getWindow().getDecorView());
  }

  public HomeTypeActivity_ViewBinding(final HomeTypeActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.hotTitleTv = Utils.findRequiredViewAsType(source, R.id.hot_title_tv, "field 'hotTitleTv'", TextView.class);
    target.moodTitleTv = Utils.findRequiredViewAsType(source, R.id.mood_title_tv, "field 'moodTitleTv'", TextView.class);
    // Clickable views use findRequiredView then castView, keeping the plain View for the listener
    // and unbind.
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_book_tv, "field 'allBookTv' and method 'onViewClicked'");
    target.allBookTv = Utils.castView(view, R.id.all_book_tv, "field 'allBookTv'", TextView.class);
    allBookTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.movieRlv = Utils.findRequiredViewAsType(source, R.id.movie_rlv, "field 'movieRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all_mood_tv, "field 'allMoodTv' and method 'onViewClicked'");
    target.allMoodTv = Utils.castView(view, R.id.all_mood_tv, "field 'allMoodTv'", TextView.class);
    allMoodTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_mood_tv, "field 'followMoodTv' and method 'onViewClicked'");
    target.followMoodTv = Utils.castView(view, R.id.follow_mood_tv, "field 'followMoodTv'", TextView.class);
    followMoodTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity receives the clicked view itself, so it can tell the four sources apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    target.moodRlv = Utils.findRequiredViewAsType(source, R.id.mood_rlv, "field 'moodRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeTypeActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.hotTitleTv = null;
    target.moodTitleTv = null;
    target.backTv = null;
    target.allBookTv = null;
    target.movieRlv = null;
    target.allMoodTv = null;
    target.followMoodTv = null;
    target.moodRlv = null;

    // Removing the listeners stops them, each holding target, from calling the activity after
    // unbind.
    backTvView.setOnClickListener(null);
    backTvView = null;
    allBookTvView.setOnClickListener(null);
    allBookTvView = null;
    allMoodTvView.setOnClickListener(null);
    allMoodTvView = null;
    followMoodTvView.setOnClickListener(null);
    followMoodTvView = null;
  }
}
