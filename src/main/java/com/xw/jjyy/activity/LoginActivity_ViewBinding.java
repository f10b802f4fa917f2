/*
 * Attaches LoginActivity's six view fields to the layout and wires four of them to onViewClicked.
 * Each clickable view is looked up, cast into its field, given a debouncing listener and kept in a
 * private field. The two layouts are only looked up. unbind nulls the activity fields, then
 * detaches the listeners through the kept views, and throws if called twice.
 */
package com.xw.jjyy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.jjyy.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only for unbind, which removes the listener after the activity field is already null; the
   * three fields below do the same for their views.
   */
  private View loginTvView;

  private View chooseTvView;

  private View tvAgreementView;

  private View tvPrivanceView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Resolves ids from the decor view, so setContentView must have run first, as
    // LoginActivity.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports what depends on
    // it.
    view = Utils.findRequiredView(source, R.id.loginTv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.loginTv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    // All four listeners route to the same onViewClicked, which switches on the view id; the
    // debouncing base class ignores a tap that arrives right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseTv, "field 'chooseTv' and method 'onViewClicked'");
    target.chooseTv = Utils.castView(view, R.id.chooseTv, "field 'chooseTv'", TextView.class);
    chooseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privance, "field 'tvPrivance' and method 'onViewClicked'");
    target.tvPrivance = Utils.castView(view, R.id.tv_privance, "field 'tvPrivance'", TextView.class);
    tvPrivanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two are required lookups like the rest, but they get no listener.
    target.agreementLl = Utils.findRequiredViewAsType(source, R.id.agreementLl, "field 'agreementLl'", LinearLayout.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.mLl, "field 'mLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target doubles as the bound flag: it is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTv = null;
    target.chooseTv = null;
    target.tvAgreement = null;
    target.tvPrivance = null;
    target.agreementLl = null;
    target.mLl = null;

    // Listeners are cleared through the saved views rather than the activity fields, which were
    // nulled just above.
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    chooseTvView.setOnClickListener(null);
    chooseTvView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivanceView.setOnClickListener(null);
    tvPrivanceView = null;
  }
}
