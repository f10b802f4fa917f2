/*
 * Shows a form for posting a mood note about one item passed in through jump, where type 1, 2 or 3
 * picks the wording and which details appear. jump packs the HomeMo and type into the Intent,
 * onCreate reads them back, and initView fills the header card from them, so the HomeMo extra must
 * be present. Clicks on the three recommend rows move the highlighted background and record the
 * choice in commend. Release checks that the text is not blank, then shows a toast and closes the
 * screen.
 */
package com.xw.jjyy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.xw.jjyy.R;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.model.HomeMo;
import com.xw.jjyy.utils.StringUtil;

public class HomeMoodReleaseActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.cover_iv)
    ImageView coverIv;
    @BindView(R.id.cover_cv)
    CardView coverCv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.info_tv)
    TextView infoTv;
    @BindView(R.id.actor_tv)
    TextView actorTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.like_ll)
    LinearLayout likeLl;
    @BindView(R.id.soso_ll)
    LinearLayout sosoLl;
    @BindView(R.id.dislike_ll)
    LinearLayout dislikeLl;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.release_tv)
    TextView releaseTv;
    @BindView(R.id.commend_tv)
    TextView commendTv;
    private HomeMo homeMo;
    private int type;
    /**
     * Recommend choice, set by onViewClicked: 1 like, 2 so-so, 3 dislike. It starts at 1, the like
     * choice, before any row is tapped.
     */
    private int commend = 1;

    /**
     * The extra keys written here must match the ones read in onCreate and initView.
     */
    public static void jump(Context context, HomeMo homeMo, int type) {
        Intent intent = new Intent(context, HomeMoodReleaseActivity.class);
        intent.putExtra("homeMo", homeMo);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_mood_release);
        ButterKnife.bind(this);
        // A missing type extra gives 0, which matches no branch in initView, so the title keeps
        // its layout text and the else branch fills the card.
        type = getIntent().getIntExtra("type", 0);
        homeMo = (HomeMo) getIntent().getSerializableExtra("homeMo");
        initView();
    }

    private void initView() {
        if (type == 1) {
            title.setText("发布电影心情");
            commendTv.setText("是否推荐这部电影");
        } else if (type == 2) {
            title.setText("发布书籍心情");
            commendTv.setText("是否推荐这本书籍");
        } else if (type == 3) {
            title.setText("发布音乐心情");
            commendTv.setText("是否推荐这首音乐");
        }
        // Type 1 shows genre, duration, release date and score. Any other type shows only cover,
        // title and the getdN text, and hides the rest with INVISIBLE so the layout keeps their
        // space.
        if (type == 1) {
            homeMo = (HomeMo) getIntent().getSerializableExtra("homeMo");
            Glide.with(this).load(homeMo.getImg()).into(coverIv);
            titleTv.setText(homeMo.gettCn());
            infoTv.setText(homeMo.getMovieType() + "/" + homeMo.getD() + "分钟");
            timeTv.setText(homeMo.getRd() + " 上映");
            // The int cast only tests the sign, and the untruncated value is what gets shown: -1
            // shows 0分, 8.6 shows 8.6分. A value such as -0.5 casts to 0 and is shown as -0.5分.
            int i = (int) homeMo.getR();
            scoreTv.setText(i < 0 ? "0分" : homeMo.getR() + "分");
        } else {
            Glide.with(this).load(homeMo.getImg()).into(coverIv);
            titleTv.setText(homeMo.gettCn());
            timeTv.setText(homeMo.getdN());
            infoTv.setVisibility(View.INVISIBLE);
            actorTv.setVisibility(View.INVISIBLE);
            scoreTv.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.back_tv, R.id.release_tv, R.id.like_ll, R.id.soso_ll, R.id.dislike_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.release_tv:
                // Text that is blank after trimming keeps the screen open with a prompt, and the
                // return skips finish.
                if (StringUtil.isBlank(contentEt.getText().toString().trim())) {
                    showCustomToast("写点什么吧！");
                    return;
                }
                showCustomToast("发布成功！待审核！");
                finish();
                break;
            case R.id.like_ll:
                // Each row case sets its own row to the _p background and the other two to _n, so
                // one row looks selected, and stores 1, 2 or 3 in commend.
                likeLl.setBackgroundResource(R.drawable.bg_recommend_p);
                sosoLl.setBackgroundResource(R.drawable.bg_recommend_n);
                dislikeLl.setBackgroundResource(R.drawable.bg_recommend_n);
                commend = 1;
                break;
            case R.id.soso_ll:
                likeLl.setBackgroundResource(R.drawable.bg_recommend_n);
                sosoLl.setBackgroundResource(R.drawable.bg_recommend_p);
                dislikeLl.setBackgroundResource(R.drawable.bg_recommend_n);
                commend = 2;
                break;
            case R.id.dislike_ll:
                likeLl.setBackgroundResource(R.drawable.bg_recommend_n);
                sosoLl.setBackgroundResource(R.drawable.bg_recommend_n);
                dislikeLl.setBackgroundResource(R.drawable.bg_recommend_p);
                commend = 3;
                break;
        }
    }
}
