/*
 * Binds HomeMo items into item_movie_all rows, and the type fixed at construction chooses which
 * fields show. Type 1 fills cover, title, score, a movie-type and duration line, and actors. Any
 * other type puts getdN() in actor_tv and hides the info and score views.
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

public class HomeAllAdapter extends BGARecyclerViewAdapter<HomeMo> {

    private BaseActivity activity;
    private int type;

    public HomeAllAdapter(RecyclerView recyclerView, BaseActivity activity, int type) {
        super(recyclerView, R.layout.item_movie_all);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, HomeMo model) {

        if (type==1){

            Glide.with(activity).load(model.getImg()).into(helper.getImageView(R.id.cover_iv));
            helper.setText(R.id.title_tv,model.gettCn());

            // The rating is cast to int only for the sign check: below zero the score shows "0分",
            // otherwise the full getR() value is printed with 分 appended.
            int r = (int) model.getR();
            helper.setText(R.id.score_tv,r<0?"0分":model.getR()+"分");

            // info_tv reads as the movie type, a slash, then getD() followed by 分钟.
            helper.setText(R.id.info_tv,model.getMovieType()+"/"+model.getD()+"分钟");
            helper.setText(R.id.actor_tv,model.getActors());
        }else {

            Glide.with(activity).load(model.getImg()).into(helper.getImageView(R.id.cover_iv));
            helper.setText(R.id.title_tv,model.gettCn());
            helper.setText(R.id.actor_tv,model.getdN());
            helper.setVisibility(R.id.info_tv,View.GONE);
            helper.setVisibility(R.id.score_tv,View.GONE);
        }
    }
}
