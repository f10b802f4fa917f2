/*
 * Connects HomeTypeDetailActivity's annotated fields and its click handler to the inflated layout.
 * The constructor looks up each id under a root view and casts it into the matching field. For the
 * two clickable views it installs listeners that route to onViewClicked and keeps the views for
 * later. unbind reverses all of this and may run only once per instance.
 */
package com.xw.jjyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.jjyy.R;

public class HomeTypeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private HomeTypeDetailActivity target;

  /**
   * Held only so unbind can detach the back button's listener after the activity field has been
   * nulled.
   */
  private View backTvView;

  /**
   * Same role as backTvView, for the release button.
   */
  private View releaseMoodTvView;

  @UiThread
  public HomeTypeDetailActivity_ViewBinding(HomeTypeDetailActivity target) {
    // Searches from the window's decor view, so this must run after setContentView, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTypeDetailActivity_ViewBinding(final HomeTypeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type. The layout must therefore contain all twelve ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.wowTv = Utils.findRequiredViewAsType(source, R.id.wow_tv, "field 'wowTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    backTvView = view;
    // The debouncing listener ignores a tap that follows another too closely, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
    target.coverCv = Utils.findRequiredViewAsType(source, R.id.cover_cv, "field 'coverCv'", CardView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.actorTv = Utils.findRequiredViewAsType(source, R.id.actor_tv, "field 'actorTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.release_mood_tv, "field 'releaseMoodTv' and method 'onViewClicked'");
    target.releaseMoodTv = Utils.castView(view, R.id.release_mood_tv, "field 'releaseMoodTv'", TextView.class);
    releaseMoodTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.moodRlv = Utils.findRequiredViewAsType(source, R.id.mood_rlv, "field 'moodRlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTypeDetailActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.wowTv = null;
    target.backTv = null;
    target.coverIv = null;
    target.coverCv = null;
    target.titleTv = null;
    target.infoTv = null;
    target.actorTv = null;
    target.timeTv = null;
    target.scoreTv = null;
    target.releaseMoodTv = null;
    target.moodRlv = null;

    // Listeners are removed last and through the saved views, because the activity fields pointing
    // at those views were nulled above.
    backTvView.setOnClickListener(null);
    backTvView = null;
    releaseMoodTvView.setOnClickListener(null);
    releaseMoodTvView = null;
  }
}
