/*
 * Wires HomeMoodReleaseActivity's @BindView fields to views in its layout and routes clicks on
 * five of them to its onViewClicked. The one-argument constructor searches the window's decor
 * view, so it must run after setContentView. A missing id or wrong view type throws during
 * construction, naming the field. References to the clicked views are kept so unbind can detach
 * their listeners. unbind clears every field and may be called only once.
 */
package com.xw.jjyy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.jjyy.R;

public class HomeMoodReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind sets it to null, which also marks this binding as cleared.
   */
  private HomeMoodReleaseActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View releaseTvView;

  private View likeLlView;

  private View sosoLlView;

  private View dislikeLlView;

  private View backTvView;

  public HomeMoodReleaseActivity_ViewBinding(HomeMoodReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeMoodReleaseActivity_ViewBinding(final HomeMoodReleaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then checks the type. The
    // description string names the field and method in either error.
    view = Utils.findRequiredView(source, R.id.release_tv, "field 'releaseTv' and method 'onViewClicked'");
    target.releaseTv = Utils.castView(view, R.id.release_tv, "field 'releaseTv'", TextView.class);
    releaseTvView = view;
    // DebouncingOnClickListener ignores further taps until its posted re-enable runs on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, which tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like_ll, "field 'likeLl' and method 'onViewClicked'");
    target.likeLl = Utils.castView(view, R.id.like_ll, "field 'likeLl'", LinearLayout.class);
    likeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.soso_ll, "field 'sosoLl' and method 'onViewClicked'");
    target.sosoLl = Utils.castView(view, R.id.soso_ll, "field 'sosoLl'", LinearLayout.class);
    sosoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dislike_ll, "field 'dislikeLl' and method 'onViewClicked'");
    target.dislikeLl = Utils.castView(view, R.id.dislike_ll, "field 'dislikeLl'", LinearLayout.class);
    dislikeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and type-checked in one call, and no View copy is
    // kept for them.
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.commendTv = Utils.findRequiredViewAsType(source, R.id.commend_tv, "field 'commendTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", ImageView.class);
    target.coverCv = Utils.findRequiredViewAsType(source, R.id.cover_cv, "field 'coverCv'", CardView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.actorTv = Utils.findRequiredViewAsType(source, R.id.actor_tv, "field 'actorTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeMoodReleaseActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException.
    target.releaseTv = null;
    target.likeLl = null;
    target.sosoLl = null;
    target.dislikeLl = null;
    target.contentEt = null;
    target.title = null;
    target.commendTv = null;
    target.backTv = null;
    target.coverIv = null;
    target.coverCv = null;
    target.titleTv = null;
    target.infoTv = null;
    target.actorTv = null;
    target.timeTv = null;
    target.scoreTv = null;

    // Each listener captures target, so removing it stops a later click from calling the unbound
    // activity.
    releaseTvView.setOnClickListener(null);
    releaseTvView = null;
    likeLlView.setOnClickListener(null);
    likeLlView = null;
    sosoLlView.setOnClickListener(null);
    sosoLlView = null;
    dislikeLlView.setOnClickListener(null);
    dislikeLlView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
