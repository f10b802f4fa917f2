/*
 * Binds HomeMo items into item_movie_small rows. The type given at construction chooses between a
 * rated row with a score and five stars, and a plain cover-and-title row with the score and stars
 * hidden.
 */
package com.xw.jjyy.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.xw.jjyy.R;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.model.HomeMo;

public class HomeSmallAdapter extends BGARecyclerViewAdapter<HomeMo> {

    private BaseActivity activity;
    private int type;

    public HomeSmallAdapter(RecyclerView recyclerView, BaseActivity activity, int type) {
        super(recyclerView, R.layout.item_movie_small);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, HomeMo model) {

        if (type==1){

            Glide.with(activity).load(model.getImg()).into(helper.getImageView(R.id.cover_iv));
            helper.setText(R.id.title_tv, model.gettCn());
            // The int rating fills one star per two points: star k is filled when r is at least
            // 2k, so star5 needs 10 or more. For a rating that truncates to 7, stars 1 to 3 are
            // filled and stars 4 and 5 stay empty. A negative rating shows "0" as its score.
            int r = (int) model.getR();
            helper.setText(R.id.score_tv,r<0?"0":model.getR()+"");
            helper.setBackgroundRes(R.id.star1_tv,r>=2?R.mipmap.star_p:R.mipmap.star_n);
            helper.setBackgroundRes(R.id.star2_tv,r>=4?R.mipmap.star_p:R.mipmap.star_n);
            helper.setBackgroundRes(R.id.star3_tv,r>=6?R.mipmap.star_p:R.mipmap.star_n);
            helper.setBackgroundRes(R.id.star4_tv,r>=8?R.mipmap.star_p:R.mipmap.star_n);
            helper.setBackgroundRes(R.id.star5_tv,r<10?R.mipmap.star_n:R.mipmap.star_p);

        }else {

            Glide.with(activity).load(model.getImg()).into(helper.getImageView(R.id.cover_iv));
            helper.setText(R.id.title_tv,model.gettCn());
            helper.setVisibility(R.id.star1_tv,View.GONE);
            helper.setVisibility(R.id.star2_tv,View.GONE);
            helper.setVisibility(R.id.star3_tv,View.GONE);
            helper.setVisibility(R.id.star4_tv,View.GONE);
            helper.setVisibility(R.id.star5_tv,View.GONE);
            helper.setVisibility(R.id.score_tv,View.GONE);
        }
    }
}
