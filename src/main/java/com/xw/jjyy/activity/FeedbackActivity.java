/*
 * Lets the user type feedback and submit it. Submit is refused with a toast when the text is
 * blank; otherwise a thank-you toast is shown and the screen closes. The text is only checked
 * here, and it is neither stored nor sent.
 */
package com.xw.jjyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xw.jjyy.R;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.utils.StringUtil;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_tv, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.submit_tv:
                // Submit goes ahead only when StringUtil.isBlank returns false for the typed text.
                if (StringUtil.isBlank(contentEt.getText().toString())) {
                    showCustomToast("请输入反馈内容");
                    return;
                }
                showCustomToast("提交成功，感谢您的反馈！");
                finish();
                break;
        }
    }
}
