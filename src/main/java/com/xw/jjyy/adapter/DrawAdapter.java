/*
 * Binds DrawMo posts into item_draw rows. For a post by the current user, taken from
 * AppUtil.getUser(), the row shows that user's avatar and nick and hides the follow, like, more
 * and chat views. For any other post, the author comes from the adapter's Realm and those views
 * are shown, with follow and like icons taken from the post's flags. Both cases end by loading the
 * post image into img_iv.
 */
package com.xw.jjyy.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.xw.jjyy.R;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.model.DrawMo;
import com.xw.jjyy.model.User;
import com.xw.jjyy.utils.AppUtil;

import io.realm.Realm;

public class DrawAdapter extends BGARecyclerViewAdapter<DrawMo> {

    /**
     * Opened once when the adapter is built and kept for its lifetime. Realm instances belong to
     * the thread that opened them, so the adapter must be built on the thread that binds rows.
     */
    private Realm            realm = Realm.getDefaultInstance();
    private BaseActivity activity;
    public DrawAdapter(RecyclerView recyclerView, BaseActivity activity) {
        super(recyclerView, R.layout.item_draw);
        this.activity = activity;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, DrawMo model) {

        if (model.getUserId()==AppUtil.getUser().getUserId()){ //类型：自己发布的

            Glide.with(activity).load(AppUtil.getUser().getFace()).circleCrop().into(helper.getImageView(R.id.face_iv));
            helper.setText(R.id.name_tv,AppUtil.getUser().getNick());
            // All four views are hidden here because rows are recycled and the other branch makes
            // them visible.
            helper.setVisibility(R.id.follow_tv,View.GONE);
            helper.setVisibility(R.id.like_tv,View.GONE);
            helper.setVisibility(R.id.more_tv,View.GONE);
            helper.setVisibility(R.id.chat_tv,View.GONE);
        }else { //类型：其他用户发布的

            // The author is looked up by the post's userId. The buttons show again, and the follow
            // and like backgrounds mirror the post's own flags.
            User user = realm.where(User.class).equalTo("userId", model.getUserId()).findFirst();
            Glide.with(activity).load(user.getFace()).circleCrop().into(helper.getImageView(R.id.face_iv));
            helper.setText(R.id.name_tv,user.getNick());
            helper.setVisibility(R.id.follow_tv,View.VISIBLE);
            helper.setVisibility(R.id.like_tv,View.VISIBLE);
            helper.setVisibility(R.id.more_tv,View.VISIBLE);
            helper.setVisibility(R.id.chat_tv,View.VISIBLE);

            helper.setBackgroundRes(R.id.follow_tv,model.isFollow()?R.mipmap.ic_follow:R.mipmap.ic_unfollow);
            helper.setBackgroundRes(R.id.like_tv,model.isLike()?R.mipmap.like_p:R.mipmap.like_n);

        }

        Glide.with(activity).load(model.getImg()).into(helper.getImageView(R.id.img_iv));
    }
}
