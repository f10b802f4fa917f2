/*
 * Binds ChatModel rows into item_chat and picks a side by comparing each message's userId with the
 * current user from AppUtil.getUser(). The current user's messages go on the right with that
 * user's face as a circular avatar, and their type picks a text bubble or an image card. Messages
 * from userId 10000 go on the left, with the avatar read from the default Realm.
 */
package com.xw.jjyy.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.xw.jjyy.R;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.model.ChatModel;
import com.xw.jjyy.model.User;
import com.xw.jjyy.utils.AppUtil;

import io.realm.Realm;

public class ChatAdapter extends BGARecyclerViewAdapter<ChatModel> {

    private BaseActivity activity;
    public ChatAdapter(RecyclerView recyclerView, BaseActivity activity) {
        super(recyclerView, R.layout.item_chat);
        this.activity = activity;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ChatModel model) {

        User user = AppUtil.getUser();
        // The user from AppUtil.getUser() is read once per row and serves both the id check and
        // the right-hand avatar.
        if (user.getUserId()==model.getUserId()){

            helper.setVisibility(R.id.leftMessage,View.GONE);
            ImageView imageView = helper.getImageView(R.id.rightHeadCiv);
            Glide.with(activity).load(user.getFace()).circleCrop().into(imageView);

            // Type 1 is a text message: the image card is hidden and the right bubble and its text
            // are shown. Any other type hides the text and loads getImg() into img_iv inside the
            // image card.
            if (model.getType()==1){
                helper.setVisibility(R.id.img_cv,View.GONE);
                helper.setVisibility(R.id.rightMessage,View.VISIBLE);
                helper.setVisibility(R.id.rightContentTv,View.VISIBLE);
                helper.setText(R.id.rightContentTv,model.getContent());
            }else {
                helper.setVisibility(R.id.img_cv,View.VISIBLE);
                helper.setVisibility(R.id.rightContentTv,View.GONE);
                Glide.with(activity).load(model.getImg()).into(helper.getImageView(R.id.img_iv));
            }

        }else {

            // Only sender 10000 is bound on this side, and the right bubble is hidden so that a
            // reused own-message row does not show both sides.
            if (model.getUserId()==10000){
                // That sender's avatar comes from the User row with userId 10000 in the default
                // Realm, whose instance is closed once the avatar is loaded.
                Realm realm = Realm.getDefaultInstance();
                User robot = realm.where(User.class).equalTo("userId", 10000).findFirst();

                helper.setVisibility(R.id.leftMessage,View.VISIBLE);
                helper.setVisibility(R.id.rightMessage,View.GONE);
                helper.setText(R.id.leftContentTv,model.getContent());
                ImageView imageView = helper.getImageView(R.id.leftHeadCiv);
                Glide.with(activity).load(robot.getFace()).circleCrop().into(imageView);
                realm.close();
            }
        }
    }
}
