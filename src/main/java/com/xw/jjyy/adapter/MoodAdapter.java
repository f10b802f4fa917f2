/*
 * Binds MoodMo entries into item_mood rows, joining each entry through the adapter's Realm to a
 * User by userId and to a HomeMo by homeMoId for the avatar, name, cover and title. Follow and
 * like icons mirror the entry's flags, and the recommend value picks one of three badges. The type
 * passed at construction chooses between release info with a score and getdN() with the score
 * hidden. Clicks on the follow, more, like and chat views are registered per view holder.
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
import com.xw.jjyy.model.MoodMo;
import com.xw.jjyy.model.User;

import io.realm.Realm;

public class MoodAdapter extends BGARecyclerViewAdapter<MoodMo> {

    /**
     * Shared by every fillData call, so the per-row lookups reuse one Realm instance instead of
     * opening one per row.
     */
    private Realm            realm = Realm.getDefaultInstance();
    private BaseActivity activity;
    private int type;
    public MoodAdapter(RecyclerView recyclerView, BaseActivity activity, int type) {
        super(recyclerView, R.layout.item_mood);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);

        // These four ids become child-click targets, and their taps go to the item-child click
        // listener set on the adapter.
        helper.setItemChildClickListener(R.id.follow_tv);
        helper.setItemChildClickListener(R.id.more_tv);
        helper.setItemChildClickListener(R.id.like_tv);
        helper.setItemChildClickListener(R.id.chat_tv);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MoodMo model) {


        User user = realm.where(User.class).equalTo("userId", model.getUserId()).findFirst();
        HomeMo mv = realm.where(HomeMo.class).equalTo("id", model.getHomeMoId()).findFirst();

        Glide.with(activity).load(user.getFace()).circleCrop().into(helper.getImageView(R.id.face_iv));
        Glide.with(activity).load(mv.getImg()).into(helper.getImageView(R.id.cover_iv));

        helper.setText(R.id.name_tv,user.getNick());
        helper.setText(R.id.commend_tv,model.getContent());

        helper.setBackgroundRes(R.id.follow_tv,model.isFollow()?R.mipmap.ic_follow:R.mipmap.ic_unfollow);
        helper.setBackgroundRes(R.id.like_tv,model.isLike()?R.mipmap.like_p:R.mipmap.like_n);

        // Values 1 and 2 each pick their own badge; any other value, such as 0 or 3, falls back to
        // recommend_3.
        if (model.getRecommend()==1)
            helper.setBackgroundRes(R.id.recommend_tv,R.mipmap.recommend_1);
        else if (model.getRecommend()==2)
            helper.setBackgroundRes(R.id.recommend_tv,R.mipmap.recommend_2);
        else
            helper.setBackgroundRes(R.id.recommend_tv,R.mipmap.recommend_3);

        if (type==1){

            helper.setText(R.id.title_tv,mv.gettCn());
            helper.setText(R.id.time_tv,mv.getRd());
            helper.setText(R.id.score_tv,mv.getR()+"分");
        }else {

            helper.setText(R.id.title_tv,mv.gettCn());
            helper.setText(R.id.time_tv,mv.getdN());
            helper.setVisibility(R.id.score_tv,View.GONE);
        }
    }
}
