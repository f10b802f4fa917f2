/*
 * Finds MainActivity's annotated views under a given root, stores them in the activity's fields,
 * and routes clicks on the four tab layouts to onViewClicked. The one-argument constructor uses
 * the window's decor view as that root, so setContentView must already have run. Each tab layout
 * is also kept in a private field of this class so that unbind can detach its listener. unbind
 * clears the activity's view fields and those listeners, and it may run only once per instance.
 */
package com.xw.jjyy.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.jjyy.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, and that is how a second unbind call is caught.
   */
  private MainActivity target;

  /**
   * Tab layouts that got click listeners; unbind needs them to remove those listeners.
   */
  private View tab1LlClick;
  private View tab2LlClick;
  private View tab3LlClick;
  private View tab4LlClick;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, so layout changes fail here at bind time rather than later.
    target.mFl = Utils.findRequiredViewAsType(source, R.id.mFl, "field 'mFl'", FrameLayout.class);
    target.tab1IconTv = Utils.findRequiredViewAsType(source, R.id.tab1IconTv, "field 'tab1IconTv'", TextView.class);
    // The description names both the field and the click method, so an error for a missing view
    // points at both things that need it.
    View view = Utils.findRequiredView(source, R.id.tab1Ll, "field 'tab1Ll' and method 'onViewClicked'");
    target.tab1Ll = Utils.castView(view, R.id.tab1Ll, "field 'tab1Ll'", LinearLayout.class);
    // The view is stored before the listener is set, so unbind can always reach the listener that
    // was attached.
    tab1LlClick = view;
    // A DebouncingOnClickListener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, store and listen steps repeat for tabs 2 to 4; only the ids and fields
    // change.
    target.tab2IconTv = Utils.findRequiredViewAsType(source, R.id.tab2IconTv, "field 'tab2IconTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab2Ll, "field 'tab2Ll' and method 'onViewClicked'");
    target.tab2Ll = Utils.castView(view, R.id.tab2Ll, "field 'tab2Ll'", LinearLayout.class);
    tab2LlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab3IconTv = Utils.findRequiredViewAsType(source, R.id.tab3IconTv, "field 'tab3IconTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab3Ll, "field 'tab3Ll' and method 'onViewClicked'");
    target.tab3Ll = Utils.castView(view, R.id.tab3Ll, "field 'tab3Ll'", LinearLayout.class);
    tab3LlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab4IconTv = Utils.findRequiredViewAsType(source, R.id.tab4IconTv, "field 'tab4IconTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab4Ll, "field 'tab4Ll' and method 'onViewClicked'");
    target.tab4Ll = Utils.castView(view, R.id.tab4Ll, "field 'tab4Ll'", LinearLayout.class);
    tab4LlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bottomLl is only bound and gets no click listener, so unbind just clears the field.
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottomLl, "field 'bottomLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so an exception further down still leaves this binding marked as unbound.
    this.target = null;

    target.mFl = null;
    target.tab1IconTv = null;
    target.tab1Ll = null;
    target.tab2IconTv = null;
    target.tab2Ll = null;
    target.tab3IconTv = null;
    target.tab3Ll = null;
    target.tab4IconTv = null;
    target.tab4Ll = null;
    target.bottomLl = null;

    // Removing each listener drops the anonymous class's reference to the activity held by the
    // view.
    tab1LlClick.setOnClickListener(null);
    tab1LlClick = null;
    tab2LlClick.setOnClickListener(null);
    tab2LlClick = null;
    tab3LlClick.setOnClickListener(null);
    tab3LlClick = null;
    tab4LlClick.setOnClickListener(null);
    tab4LlClick = null;
  }
}
