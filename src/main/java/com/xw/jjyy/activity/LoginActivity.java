/*
 * Login screen that requires the user to accept the user agreement and privacy policy before going
 * on. The choose flag records acceptance. It is set by the checkbox view or by the consent dialog
 * that showPPUA opens on creation, and again whenever login is tapped without acceptance. With
 * acceptance, a stored user not yet flagged as logged in is marked logged in and sent to
 * MainActivity, and everyone else goes to NameActivity. The two policy texts open in their own
 * dialogs, from links in the consent text or from the tv_agreement and tv_privance views.
 */
package com.xw.jjyy.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xw.jjyy.R;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.dialog.PPDialog;
import com.xw.jjyy.dialog.TextDialog;
import com.xw.jjyy.model.User;
import com.xw.jjyy.utils.AppUtil;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.loginTv)
    TextView loginTv;
    @BindView(R.id.chooseTv)
    TextView chooseTv;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_privance)
    TextView tvPrivance;
    @BindView(R.id.agreementLl)
    LinearLayout agreementLl;
    @BindView(R.id.mLl)
    RelativeLayout mLl;
    /**
     * Acceptance state, starting false. Every change is paired with swapping chooseTv's background
     * between choose_p and choose_n so the picture matches the flag.
     */
    private boolean choose = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        showPPUA();
    }


    @OnClick({R.id.chooseTv, R.id.loginTv, R.id.tv_agreement, R.id.tv_privance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chooseTv:
                if (choose) {
                    choose = false;
                    chooseTv.setBackgroundResource(R.mipmap.choose_n);
                } else {
                    choose = true;
                    chooseTv.setBackgroundResource(R.mipmap.choose_p);
                }
                break;
            case R.id.loginTv:
                if (choose) {
                    // Example: a user with id 5 and isLogin false is flagged logged in, saved, and
                    // sent to MainActivity, and this page finishes. Id 0, or a user already
                    // flagged logged in, goes to NameActivity, and this page stays beneath it.
                    if (AppUtil.getUser().getUserId() != 0 && !AppUtil.getUser().isLogin()) {
                        User user = AppUtil.getUser();
                        user.setLogin(true);
                        AppUtil.saveUser(user);
                        startActivity(MainActivity.class);
                        finish();
                    } else {
                        startActivity(NameActivity.class);
                    }
                } else {
                    // Without acceptance the consent dialog is shown instead of going on.
                    showPPUA();
                }
                break;
            case R.id.tv_agreement:
                showUserAgreement();
                break;
            case R.id.tv_privance:
                showPrivacyPolicy();
                break;
        }
    }

    /**
     * Builds and shows the non-cancelable consent dialog. Each title gets a clickable span and a
     * theme-colored span over its full length, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at
     * either edge out of the spans. The titles are appended agreement first, then privacy, between
     * fixed sentences.
     */
    private void showPPUA() {
        SpannableStringBuilder privacyBuilder = new SpannableStringBuilder("《隐私政策》");
        SpannableStringBuilder agreementBuilder = new SpannableStringBuilder("《用户协议》");

        //分别设置颜色
        ForegroundColorSpan privacySpan = new ForegroundColorSpan(this.getResources().getColor(R.color.theme));
        ForegroundColorSpan agreementSpan = new ForegroundColorSpan(this.getResources().getColor(R.color.theme));

        //设置点击
        privacyBuilder
                .setSpan(new ClickableSpan() {
                             @Override
                             public void onClick(@NonNull View widget) {
                                 //隐私政策
                                 showPrivacyPolicy();
                             }
                         }, 0,
                        privacyBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The span covers the whole bracketed title.
        agreementBuilder
                .setSpan(new ClickableSpan() {
                             @Override
                             public void onClick(@NonNull View widget) {
                                 //用户协议
                                 showUserAgreement();
                             }
                         }, 0,
                        agreementBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //放置染色
        privacyBuilder.setSpan(privacySpan, 0, privacyBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementBuilder.setSpan(agreementSpan, 0, agreementBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        PPDialog ppDialog = new PPDialog(this);
        // setText replaces any earlier content first; the appends that follow build the full
        // sentence and keep the spans on the two titles.
        ppDialog.contentTv.setText("请您务必审慎阅读，充分理解“用户协议与隐私协议各项条款，包括但不分享等服务，我们需要收集你设备信息，操作日志等个人信息。你可阅读");
        ppDialog.contentTv.append(agreementBuilder);
        ppDialog.contentTv.append("和");
        ppDialog.contentTv.append(privacyBuilder);
        ppDialog.contentTv.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务");
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // policy links would do nothing.
        ppDialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());

        // Not cancelable, so the back key and outside taps leave it open; only the two buttons
        // below close it.
        AlertDialog ppuaDialog = new AlertDialog.Builder(this)
                .setView(ppDialog)
                .setCancelable(false)
                .create();
        // The transparent window background leaves only the PPDialog view's own drawing visible.
        ppuaDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);

        // Declining clears acceptance, even if it was set before, and closes the dialog.
        ppDialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choose = false;
                chooseTv.setBackgroundResource(R.mipmap.choose_n);
                ppuaDialog.dismiss();
            }
        });
        // Agreeing sets acceptance but does not log in; the user still has to tap loginTv.
        ppDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choose = true;
                chooseTv.setBackgroundResource(R.mipmap.choose_p);
                ppuaDialog.dismiss();
            }
        });
        ppuaDialog.show();
    }


    /**
     * 显示隐私政策
     */
    private void showPrivacyPolicy() {
        // Shows the pPolice text in a non-cancelable dialog. Its agree button only dismisses it
        // and leaves the choose flag unchanged.
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle("隐私政策");
        textDialog.setContentStr(getResources().getString(R.string.pPolice));
        AlertDialog ppAlert = new AlertDialog.Builder(this)
                .setView(textDialog)
                .setCancelable(false)
                .create();
        ppAlert.getWindow().setBackgroundDrawableResource(R.color.transparency);
        textDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ppAlert.dismiss();
            }
        });
        ppAlert.show();
    }

    /**
     * 显示用户协议
     */
    private void showUserAgreement() {
        // Same pattern with the uAgreement string. Reached from the consent link, it opens over
        // the consent dialog, which is still showing when this one closes.
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle("用户协议");
        textDialog.setContentStr(getResources().getString(R.string.uAgreement));
        AlertDialog suAlert = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(textDialog)
                .create();
        suAlert.getWindow().setBackgroundDrawableResource(R.color.transparency);
        textDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                suAlert.dismiss();
            }
        });
        suAlert.show();
    }
}
