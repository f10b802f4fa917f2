/*
 * Looks up each required view by id in the activity's window, or in a given root, casts it to its
 * field type, and stores it on the DrawActivity. The clickable views also get a debouncing
 * listener that forwards to onViewClicked, and this object keeps them so unbind can detach those
 * listeners later. unbind clears target first, so a second call throws instead of running again.
 */
package com.xw.jjyy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.jjyy.R;

/**
 * Binds the seven views of DrawActivity. Four of them send clicks to onViewClicked.
 */
public class DrawActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private DrawActivity target;

  /**
   * Each of these click fields is kept only so unbind can remove the listener set on that view.
   */
  private View backTvClick;
  private View drawTvClick;
  private View myDrawClick;
  private View everyoneDrawClick;

  public DrawActivity_ViewBinding(DrawActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window's view
    // tree, and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DrawActivity_ViewBinding(final DrawActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field and method if back_tv is not in the tree, instead of
    // leaving backTv null.
    View view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    backTvClick = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is found and cast in one call and is not kept for unbind.
    target.drawRlv = Utils.findRequiredViewAsType(source, R.id.draw_rlv, "field 'drawRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.draw_tv, "field 'drawTv' and method 'onViewClicked'");
    target.drawTv = Utils.castView(view, R.id.draw_tv, "field 'drawTv'", TextView.class);
    drawTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_draw, "field 'myDraw' and method 'onViewClicked'");
    target.myDraw = Utils.castView(view, R.id.my_draw, "field 'myDraw'", TextView.class);
    myDrawClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // myLine is bound as a plain View, so no cast is needed.
    target.myLine = Utils.findRequiredView(source, R.id.my_line, "field 'myLine'");
    view = Utils.findRequiredView(source, R.id.everyone_draw, "field 'everyoneDraw' and method 'onViewClicked'");
    target.everyoneDraw = Utils.castView(view, R.id.everyone_draw, "field 'everyoneDraw'", TextView.class);
    everyoneDrawClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.everyoneLine = Utils.findRequiredView(source, R.id.everyone_line, "field 'everyoneLine'");
  }

  @Override
  public void unbind() {
    DrawActivity target = this.target;
    // The target is read into a local and the field nulled, so a repeated unbind fails here while
    // this call can still clear the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.drawRlv = null;
    target.drawTv = null;
    target.myDraw = null;
    target.myLine = null;
    target.everyoneDraw = null;
    target.everyoneLine = null;

    // Each anonymous listener captures the activity, so leaving it on the view would keep the
    // activity reachable from that view.
    backTvClick.setOnClickListener(null);
    backTvClick = null;
    drawTvClick.setOnClickListener(null);
    drawTvClick = null;
    myDrawClick.setOnClickListener(null);
    myDrawClick = null;
    everyoneDrawClick.setOnClickListener(null);
    everyoneDrawClick = null;
  }
}
