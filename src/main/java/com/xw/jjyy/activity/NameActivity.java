/*
 * Collects a nickname, either typed or picked at random from a fixed list, and passes it inside a
 * new User to FaceActivity. The next button trims the input and rejects blank text with a toast.
 * Back just finishes the screen.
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
import com.xw.jjyy.model.User;
import com.xw.jjyy.utils.StringUtil;

import java.util.Random;

public class NameActivity extends BaseActivity {
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.nick_et)
    EditText nickEt;
    @BindView(R.id.random_nick_tv)
    TextView randomNickTv;

    /**
     * Holds 25 names; random_nick_tv picks one, which may match the one already shown.
     */
    private String[] randomNick = new String[]{"米迦列", "嘉百列", "拉法尔", "卡西欧", "狼王", "朦胧", "柔", "帝释天", "黛妮", "春华", "白雪", "安", "月亮", "丝诺", "赛莉娜", "爱玛黎丝", "迪德黎", "莱蕾", "克洛娃", "诗安", "阿伊达", "阿拉姆", "若兰", "天后", "凯拉"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.back_tv, R.id.next_tv, R.id.random_nick_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.next_tv:
                // Trimming before the check rejects a name made only of spaces; the same trimmed
                // text is what gets stored.
                if (StringUtil.isBlank(nickEt.getText().toString().trim())) {
                    showCustomToast("请输入一个昵称");
                    // Returns early, so no User is built and FaceActivity is not opened.
                    return;
                }
                User user = new User();
                user.setNick(nickEt.getText().toString().trim());
                FaceActivity.jump(NameActivity.this, user);
                break;
            case R.id.random_nick_tv:
                Random random = new Random();
                // nextInt(randomNick.length) gives 0..24, always a valid index, and the picked
                // name overwrites whatever was typed.
                nickEt.setText(randomNick[random.nextInt(randomNick.length)]);
                break;
            default:
                break;
        }
    }
}
