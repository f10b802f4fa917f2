/*
 * Binds MessageModel conversation rows into item_message, using a Realm opened in the constructor
 * to look up the other user by toUserId and the last ChatModel by lastChatId. That user gives the
 * avatar and nick, and the last chat, when one is found, gives the preview text and the time.
 */
package com.xw.jjyy.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.xw.jjyy.R;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.model.ChatModel;
import com.xw.jjyy.model.MessageModel;
import com.xw.jjyy.model.User;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MsgAdapter extends BGARecyclerViewAdapter<MessageModel> {

    private Realm realm;
    private BaseActivity activity;

    public MsgAdapter(RecyclerView recyclerView, BaseActivity activity) {
        super(recyclerView, R.layout.item_message);
        this.activity = activity;
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MessageModel model) {

        User user = realm.where(User.class).equalTo("userId", model.getToUserId()).findFirst();

        ImageView iv = helper.getImageView(R.id.face_iv);
        Glide.with(activity).load(user.getFace()).circleCrop().into(iv);
        helper.setText(R.id.name_tv,user.getNick());

        ChatModel lastChat = realm.where(ChatModel.class).equalTo("id", model.getLastChatId()).findFirst();

        // Without a last chat, content_tv and time_tv are emptied.
        if (lastChat!=null){
            helper.setText(R.id.content_tv,lastChat.getContent());
            // The pattern always yields 19 characters, so substring(11, length-3) spans indexes 11
            // to 15: the two hour digits, the colon and the two minute digits. getCreateTime() is
            // read by Date as epoch milliseconds.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = simpleDateFormat.format(new Date(lastChat.getCreateTime()));
            // keep only the "HH:mm" part
            helper.setText(R.id.time_tv,time.substring(11,time.length()-3));
        }else {
            helper.setText(R.id.content_tv,"");
            helper.setText(R.id.time_tv,"");
        }
    }
}
