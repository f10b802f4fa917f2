/*
 * Shows the detail page for one HomeMo entry and the moods stored against it. jump packs the entry
 * and a type code into the Intent, and onCreate binds the views before initView reads both back.
 * initView then picks the header texts by type, fills the cover and fields, and loads the matching
 * MoodMo rows from Realm into a MoodAdapter. The release button hands the same entry and type on
 * to HomeMoodReleaseActivity.
 */
package com.xw.jjyy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.xw.jjyy.R;
import com.xw.jjyy.adapter.MoodAdapter;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.model.HomeMo;
import com.xw.jjyy.model.MoodMo;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影/书籍/歌曲详情
 */

public class HomeTypeDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.wow_tv)
    TextView wowTv;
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
    @BindView(R.id.release_mood_tv)
    TextView releaseMoodTv;
    @BindView(R.id.mood_rlv)
    RecyclerView moodRlv;

    /**
     * Created once in initView with the type code; its list is set there a single time and not
     * refreshed later in this class.
     */
    private MoodAdapter adapter;
    /**
     * Precondition: the Intent must carry a HomeMo under "homeMo", since initView dereferences it
     * without a check.
     */
    private HomeMo homeMo;
    private int type; //1:电影 2:书籍 3:歌曲

    /**
     * The keys "homeMo" and "type" must match the ones initView reads back, or the detail page
     * gets null and 0.
     */
    public static void jump(Context context, HomeMo homeMo, int type) {
        Intent intent = new Intent(context, HomeTypeDetailActivity.class);
        intent.putExtra("homeMo", homeMo);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        homeMo = (HomeMo) getIntent().getSerializableExtra("homeMo");
        // A missing type reads as 0, which matches none of the header cases, so the layout's own
        // header texts stay and the non-movie branch below fills the fields.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            title.setText("电影词条");
            wowTv.setText("看过啦，我要说说这部电影");
            releaseMoodTv.setText("写影评");
        } else if (type == 2) {
            title.setText("书籍词条");
            wowTv.setText("看过啦，我要说说这本书");
            releaseMoodTv.setText("写书评");
        } else if (type == 3) {
            title.setText("歌曲词条");
            wowTv.setText("听过啦，我要说说这首歌");
            releaseMoodTv.setText("写歌评");
        }
        // Movies show runtime, actors, release date and score. Every other type shows only the
        // cover, the title and the getdN text, and hides the other three rows with INVISIBLE so
        // the layout keeps their space.
        if (type == 1) {//电影
            Glide.with(this).load(homeMo.getImg()).into(coverIv);
            titleTv.setText(homeMo.gettCn());
            infoTv.setText(homeMo.getMovieType() + "/" + homeMo.getD() + "分钟");
            actorTv.setText(homeMo.getActors());
            timeTv.setText(homeMo.getRd() + " 上映");
            // The cast only feeds the sign check; the printed value is the raw getR(), and the
            // cast truncates any fraction toward zero. Example: 7.9 gives r=7 and shows "7.9分",
            // while -1 gives r=-1 and shows "0分".
            int r = (int) homeMo.getR();
            scoreTv.setText(r < 0 ? "0分" : homeMo.getR() + "分");
        } else {
            Glide.with(this).load(homeMo.getImg()).into(coverIv);
            titleTv.setText(homeMo.gettCn());
            timeTv.setText(homeMo.getdN());
            infoTv.setVisibility(View.INVISIBLE);
            actorTv.setVisibility(View.INVISIBLE);
            scoreTv.setVisibility(View.INVISIBLE);
        }

        moodRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MoodAdapter(moodRlv, this, type);
        moodRlv.setAdapter(adapter);
        // Selects every MoodMo on the default Realm whose homeMoId equals this entry's id. The
        // ArrayList fixes which rows are listed at the moment this runs during onCreate.
        RealmResults<MoodMo> moodMoRealmResults = Realm.getDefaultInstance().where(MoodMo.class).equalTo("homeMoId", homeMo.getId()).findAll();
        List<MoodMo> moodMos = new ArrayList<>(moodMoRealmResults);
        adapter.setData(moodMos);
    }

    /**
     * Both ids arrive here through the click listeners that HomeTypeDetailActivity_ViewBinding
     * installs; any other id falls through with no effect.
     */
    @OnClick({R.id.back_tv, R.id.release_mood_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.release_mood_tv:
                HomeMoodReleaseActivity.jump(this, homeMo, type);
                break;
        }
    }
}
