/*
 * Finds SettingActivity's annotated views under a given root and assigns them to the activity's
 * fields. Six of them send clicks to onViewClicked through debouncing listeners, and each of these
 * six is kept in a private field here. titleTv is only assigned. The one-argument constructor uses
 * the window's decor view as the root, so the layout must already be set. unbind nulls the seven
 * view fields, removes the six listeners, and throws if called again.
 */
package com.xw.jjyy.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xw.jjyy.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this class fills; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private SettingActivity target;

  /**
   * One field per clicked view; unbind uses them to remove each listener.
   */
  private View backTvClick;
  private View feedbackTvClick;
  private View logoutTvClick;
  private View logoffTvClick;
  private View privacyPolicyTvClick;
  private View userAgreementTvClick;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here, naming the field and the method that need it.
    View view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    backTvClick = view;
    // A debouncing listener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleTv is displayed but not clicked, so it is only assigned.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.feedback_tv, "field 'feedbackTv' and method 'onViewClicked'");
    // The feedback, privacy-policy and user-agreement rows are cast to RelativeLayout, so their
    // layout tags must be of that type.
    target.feedbackTv = Utils.castView(view, R.id.feedback_tv, "field 'feedbackTv'", RelativeLayout.class);
    feedbackTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_tv, "field 'logoutTv' and method 'onViewClicked'");
    target.logoutTv = Utils.castView(view, R.id.logout_tv, "field 'logoutTv'", TextView.class);
    logoutTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The log-off id is camel-cased unlike the others, so layout and code must both use logoffTv.
    view = Utils.findRequiredView(source, R.id.logoffTv, "field 'logoffTv' and method 'onViewClicked'");
    target.logoffTv = Utils.castView(view, R.id.logoffTv, "field 'logoffTv'", TextView.class);
    logoffTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_tv, "field 'privacyPolicyTv' and method 'onViewClicked'");
    target.privacyPolicyTv = Utils.castView(view, R.id.privacy_policy_tv, "field 'privacyPolicyTv'", RelativeLayout.class);
    privacyPolicyTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement_tv, "field 'userAgreementTv' and method 'onViewClicked'");
    target.userAgreementTv = Utils.castView(view, R.id.user_agreement_tv, "field 'userAgreementTv'", RelativeLayout.class);
    userAgreementTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws here before touching the click views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even if a later step fails.
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.feedbackTv = null;
    target.logoutTv = null;
    target.logoffTv = null;
    target.privacyPolicyTv = null;
    target.userAgreementTv = null;

    // Removing the listeners drops the views' references to the activity, so they no longer keep
    // it alive.
    backTvClick.setOnClickListener(null);
    backTvClick = null;
    feedbackTvClick.setOnClickListener(null);
    feedbackTvClick = null;
    logoutTvClick.setOnClickListener(null);
    logoutTvClick = null;
    logoffTvClick.setOnClickListener(null);
    logoffTvClick = null;
    privacyPolicyTvClick.setOnClickListener(null);
    privacyPolicyTvClick = null;
    userAgreementTvClick.setOnClickListener(null);
    userAgreementTvClick = null;
  }
}
