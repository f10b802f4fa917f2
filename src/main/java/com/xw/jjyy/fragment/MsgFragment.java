/*
 * Shows the current user's MessageModel rows from the default Realm. The list is queried again in
 * onResume and whenever the fragment is shown after being hidden, so conversations changed
 * elsewhere appear. A row tap opens ChatActivity for that row's toUserId, and the system entry
 * opens it through smJump with true. The adapter is created in onCreateView and must exist before
 * initData runs.
 */
package com.xw.jjyy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.xw.jjyy.R;
import com.xw.jjyy.activity.ChatActivity;
import com.xw.jjyy.adapter.MsgAdapter;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.model.MessageModel;
import com.xw.jjyy.utils.AppUtil;

import io.realm.Realm;

/**
 * Messages tab: the system messages entry and the current user's conversations, read again whenever
 * the tab or the screen comes back.
 */
public class MsgFragment extends Fragment {

    private Unbinder unbinder;

    @BindView(R.id.system_rl)
    RelativeLayout systemRl;
    @BindView(R.id.msg_rlv)
    RecyclerView msgRlv;
    private BaseActivity activity;
    /**
     * Created in onCreateView; initData relies on it.
     */
    private MsgAdapter msgAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (BaseActivity) getActivity();
        View view = getLayoutInflater().inflate(R.layout.fragment_msg, container, false);
        unbinder = ButterKnife.bind(this, view);
        msgRlv.setLayoutManager(new LinearLayoutManager(activity));
        msgAdapter = new MsgAdapter(msgRlv, activity);
        msgRlv.setAdapter(msgAdapter);
        msgAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // The chat is opened by the other user's id, not by the MessageModel id.
                ChatActivity.jump(activity, msgAdapter.getData().get(position).getToUserId());
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume covers the return from another activity, such as ChatActivity.
        initData();
    }

    /**
     * Switching tabs with show and hide does not call onResume, so the list is reloaded here when
     * the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    private void initData() {
        // A fresh query for MessageModel rows whose userId equals the logged-in user's id; with no
        // matches, the list is empty.
        msgAdapter.setData(Realm.getDefaultInstance().where(MessageModel.class)
                .equalTo("userId", AppUtil.getUser().getUserId())
                .findAll());
    }

    @OnClick(R.id.system_rl)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.system_rl:
                ChatActivity.smJump(activity, true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
