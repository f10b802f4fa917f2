/*
 * Settings screen whose rows open feedback, log out, delete the stored account, or show the
 * privacy policy and user agreement. Log out and log off both save a user record, start
 * LoginActivity and then finish every activity on the stack; log off does this only after
 * LogoffDialog's confirm. Both text screens wrap a TextDialog view in a non-cancelable AlertDialog
 * that only its agree view closes.
 */
package com.xw.jjyy.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xw.jjyy.R;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.dialog.TextDialog;
import com.xw.jjyy.model.User;
import com.xw.jjyy.utils.ActivityStackManager;
import com.xw.jjyy.utils.AppUtil;
import com.xw.jjyy.utils.LogoffDialog;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.feedback_tv)
    RelativeLayout feedbackTv;
    @BindView(R.id.logout_tv)
    TextView logoutTv;
    @BindView(R.id.logoffTv)
    TextView logoffTv;
    @BindView(R.id.privacy_policy_tv)
    RelativeLayout privacyPolicyTv;
    @BindView(R.id.user_agreement_tv)
    RelativeLayout userAgreementTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_tv, R.id.feedback_tv, R.id.logout_tv,R.id.logoffTv, R.id.privacy_policy_tv, R.id.user_agreement_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.feedback_tv:
                startActivity(FeedbackActivity.class);
                break;
            case R.id.logout_tv:
                User user = AppUtil.getUser();
                // Logging out keeps the saved user data and only clears the login flag.
                user.setLogin(false);
                AppUtil.saveUser(user);
                // LoginActivity is started before the stack is finished.
                startActivity(LoginActivity.class);
                ActivityStackManager.getInstance().finishAllActivities();
                break;
            case R.id.logoffTv:
                LogoffDialog logoffDialog = new LogoffDialog(this, new LogoffDialog.OnClickListener() {
                    @Override
                    public void confirm() {
                        // Logging off replaces the saved user with a fresh User, so the old data
                        // is not kept.
                        AppUtil.saveUser(new User());
                        SettingActivity.this.startActivity(LoginActivity.class);
                        ActivityStackManager.getInstance().finishAllActivities();
                    }
                });
                // Nothing changes until confirm is called; if the dialog closes in another way,
                // the user stays logged in.
                logoffDialog.show();
                break;
            case R.id.privacy_policy_tv:
                showPrivacyPolicy();
                break;
            case R.id.user_agreement_tv:
                showUserAgreement();
                break;
            default:
                break;
        }
    }

    private void showPrivacyPolicy() {
        TextDialog pPDialog = new TextDialog(this);
        pPDialog.setTitle("隐私政策");
        pPDialog.setContentStr(getResources().getString(R.string.pPolice));
        // setCancelable(false) stops back and outside taps from closing it, so agreeTv is the only
        // way out.
        AlertDialog ppAlert = new AlertDialog.Builder(this)
                .setView(pPDialog)
                .setCancelable(false)
                .create();
        // A transparent window background lets the custom view's own shape show instead of the
        // default dialog frame.
        ppAlert.getWindow().setBackgroundDrawableResource(R.color.transparency);
        // The listener refers to ppAlert, so the listener must be set after create.
        pPDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ppAlert.dismiss();
            }
        });
        ppAlert.show();
    }

    /**
     * Same steps as showPrivacyPolicy, using the agreement title and text.
     */
    private void showUserAgreement() {
        TextDialog suDialog = new TextDialog(this);
        suDialog.setTitle("用户协议");
        suDialog.setContentStr(getResources().getString(R.string.uAgreement));
        AlertDialog suAlert = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(suDialog)
                .create();
        // Needs the dialog from create; the window is styled before show.
        suAlert.getWindow().setBackgroundDrawableResource(R.color.transparency);
        suDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suAlert.dismiss();
            }
        });
        suAlert.show();
    }
}
