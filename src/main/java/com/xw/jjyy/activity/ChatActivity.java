/*
 * Runs a one-to-one chat screen whose messages live only in the local Realm database. onCreate
 * reads either a userId or the sm flag from the Intent. initData then finds or creates the
 * MessageModel that groups the conversation, and initView lists every ChatModel whose chatId
 * equals that MessageModel's id. Sending text or picking an image appends a ChatModel in a write
 * transaction, points the MessageModel's lastChatId at it and reloads the list. The Realm instance
 * opened in onCreate is shared by all methods and closed in onDestroy.
 */
package com.xw.jjyy.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.xw.jjyy.R;
import com.xw.jjyy.adapter.ChatAdapter;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.model.ChatModel;
import com.xw.jjyy.model.MessageModel;
import com.xw.jjyy.model.User;
import com.xw.jjyy.utils.AppUtil;
import com.xw.jjyy.utils.BottomPopUpDialog;
import com.xw.jjyy.utils.Glide4Engine;
import com.xw.jjyy.utils.ScreenUtil;
import com.xw.jjyy.utils.SpacesItemDecoration;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class ChatActivity extends BaseActivity {
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.cRlv)
    RecyclerView cRlv;
    @BindView(R.id.album_tv)
    TextView albumTv;
    @BindView(R.id.sendEt)
    EditText sendEt;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.sendRl)
    RelativeLayout sendRl;

    /**
     * The peer chosen in jump; it is -1 when the screen is launched through smJump, and -1 matches
     * no stored user.
     */
    private long userId;
    private User userModel;
    private Realm realm;
    private User user;
    private MessageModel messageModel;
    private ChatAdapter chatAdapter;
    /**
     * When true there is no more button and no input bar, and the peer and conversation ids are
     * fixed at 10000.
     */
    private boolean sm;

    public static void jump(Context context, long userId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * No userId extra is set here, so userId becomes -1 and initData replaces userModel.
     */
    public static void smJump(Context context, boolean sm) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("sm", sm);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        userId = getIntent().getLongExtra("userId", -1);
        // Must be opened before the user lookup below. It is the only Realm instance this screen
        // uses, and onDestroy closes it.
        realm = Realm.getDefaultInstance();
        sm = getIntent().getBooleanExtra("sm", false);
        user = AppUtil.getUser();
        // findFirst returns null when no User has this id; in sm mode initData overwrites this
        // result.
        userModel = realm.where(User.class)
                .equalTo("userId", userId)
                .findFirst();
        if (sm) {
            moreTv.setVisibility(View.GONE);
        }
        // initData must run before initView, because initView's query needs messageModel.
        initData();
        initView();
    }

    private void initData() {
        if (sm) {
            titleTv.setText("系统消息");
            sendRl.setVisibility(View.GONE);
            // Everything in the sm branch happens in one transaction, so the peer, conversation
            // and greeting are created together on the first visit and only looked up afterwards.
            realm.beginTransaction();
            userModel = realm.where(User.class).equalTo("userId", 10000).findFirst();
            if (userModel == null) {
                userModel = realm.createObject(User.class);
                userModel.setUserId(10000);
                userModel.setFace(
                        AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-115/16031959295427982.png"
                );
                userModel.setNick("系统消息");
            }
            // The conversation is looked up by the peer's id, so it is reused once it exists. On
            // creation its id is 10000 and it points from the fixed peer to the current user.
            messageModel = realm.where(MessageModel.class).equalTo("userId", 10000).findFirst();
            if (messageModel == null) {
                messageModel = realm.createObject(MessageModel.class);
                messageModel.setId(10000);
                messageModel.setUserId(userModel.getUserId());
                messageModel.setToUserId(user.getUserId());
                messageModel.setCreateTime(System.currentTimeMillis());
            }
            ChatModel chatModel = realm.where(ChatModel.class)
                    .equalTo("userId", 10000)
                    .findFirst();
            if (chatModel == null) {
                chatModel = realm.createObject(ChatModel.class);
                chatModel.setId(10000);
                chatModel.setUserId(userModel.getUserId());
                // chatId equals the MessageModel id 10000, which is what initView filters on, so
                // this greeting row appears in the conversation.
                chatModel.setChatId(chatModel.getId());
                chatModel.setContent("保护好自己，谨防骗子");
            }
            realm.commitTransaction();
        }else {
            sendRl.setVisibility(View.VISIBLE);
            if (userModel != null) {
                titleTv.setText(userModel.getNick());
            }
            // A conversation is keyed by the pair (current user, peer). Only the direction from
            // the current user is searched, so a row stored the other way round is not found.
            messageModel = realm.where(MessageModel.class)
                    .equalTo("userId", user.getUserId())
                    .equalTo("toUserId", userModel.getUserId())
                    .findFirst();
            if (messageModel == null) {
                // The transaction is opened only when a row must be created, since createObject is
                // allowed only inside a write transaction.
                realm.beginTransaction();
                messageModel = realm.createObject(MessageModel.class);
                // The creation time in milliseconds becomes the id, which every message of this
                // conversation then carries as its chatId.
                messageModel.setId(System.currentTimeMillis());
                messageModel.setCreateTime(System.currentTimeMillis());
                messageModel.setUserId(user.getUserId());
                messageModel.setToUserId(userModel.getUserId());
                realm.commitTransaction();
            }
        }
    }

    private void initView() {
        cRlv.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new ChatAdapter(cRlv, this);
        cRlv.setAdapter(chatAdapter);
        // 15 dp is converted to pixels for both gaps, so the spacing stays the same on screens of
        // different density.
        int horizontalSpace = ScreenUtil.dip2px(this, 15);
        int verticalSpace = ScreenUtil.dip2px(this, 15);
        cRlv.addItemDecoration(new SpacesItemDecoration(horizontalSpace, verticalSpace));
        // All messages of this conversation, in the order Realm returns them; no sort is applied.
        RealmResults<ChatModel> chatModels = realm.where(ChatModel.class)
                .equalTo("chatId", messageModel.getId())
                .findAll();
        chatAdapter.setData(chatModels);
    }

    @OnClick({R.id.back_tv, R.id.more_tv, R.id.send_tv, R.id.album_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.more_tv:
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.report))
                        .setCallBackDismiss(true)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String item) {
                                if (item.equals("举报")) {
                                    showCustomToast("举报成功!");
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "Tag");
                break;
            case R.id.send_tv:
                // Input that is empty or only whitespace is rejected before any transaction is
                // opened.
                if (sendEt.getText().toString().trim().equals("")) {
                    showCustomToast("不能发送空白！");
                    return;
                }
                realm.beginTransaction();
                ChatModel chatModel = realm.createObject(ChatModel.class);
                chatModel.setId(System.currentTimeMillis());
                chatModel.setChatId(messageModel.getId());
                chatModel.setUserId(user.getUserId());
                // Text messages get type 1 here; images get type 2 in onActivityResult.
                chatModel.setType(1);
                chatModel.setContent(sendEt.getText().toString().trim());
                chatModel.setCreateTime(System.currentTimeMillis());
                // lastChatId is updated in the same transaction, so the conversation's
                // latest-message pointer stays in step with the new row.
                messageModel.setLastChatId(chatModel.getId());
                realm.commitTransaction();
                // After the commit the list is queried again and given to the adapter, then
                // scrolled to the last index: with 5 messages the view scrolls to position 4.
                List<ChatModel> chatModelList = realm.where(ChatModel.class)
                        .equalTo("chatId", messageModel.getId())
                        .findAll();
                chatAdapter.setData(chatModelList);
                cRlv.scrollToPosition(chatModelList.size() - 1);
                sendEt.setText("");
                break;
            case R.id.album_tv:
                // Storage read permission is asked first. The picker opens only if it is granted;
                // otherwise a toast is shown and nothing is stored.
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    Matisse.from(ChatActivity.this)
                                            .choose(MimeType.ofImage())
                                            .showSingleMediaType(true)
                                            .maxSelectable(1)
                                            .imageEngine(new Glide4Engine())
                                            .forResult(3);
                                } else {
                                    showCustomToast("请同意权限获取图片！");
                                }
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 matches forResult(3) above; a cancelled pick or any other request leaves
        // the conversation unchanged.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            List<String> result_images = Matisse.obtainPathResult(data);
            realm.beginTransaction();
            ChatModel chatModel = realm.createObject(ChatModel.class);
            chatModel.setId(System.currentTimeMillis());
            chatModel.setChatId(messageModel.getId());
            chatModel.setUserId(user.getUserId());
            chatModel.setType(2);
            // maxSelectable(1) means the result holds one path. That path is stored as the message
            // image, and the content gets a fixed placeholder text.
            chatModel.setImg(result_images.get(0));
            chatModel.setContent("[图片]");
            chatModel.setCreateTime(System.currentTimeMillis());
            messageModel.setLastChatId(chatModel.getId());
            realm.commitTransaction();
            List<ChatModel> chatModelList = realm.where(ChatModel.class)
                    .equalTo("chatId", messageModel.getId())
                    .findAll();
            chatAdapter.setData(chatModelList);
            cRlv.scrollToPosition(chatModelList.size() - 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate; managed objects held in fields must not be used
        // after this.
        realm.close();
    }
}
