/*
 * Lists every item of one category and opens the detail screen when an item is tapped. jump passes
 * an int type that onCreate reads and initView uses for the heading, the adapter and its data.
 * Going by the AppUtil data each type loads, 1 is movies, 2 books and 3 music. Tapping a row hands
 * that row's item and the same type to HomeTypeDetailActivity.
 */
package com.xw.jjyy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.xw.jjyy.R;
import com.xw.jjyy.adapter.HomeAllAdapter;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.utils.AppUtil;

public class HomeTypeAllActivity extends BaseActivity implements BGAOnRVItemClickListener {
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.movie_rlv)
    RecyclerView movieRlv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private int type;
    private HomeAllAdapter homeAllAdapter;

    public static void jump(Context context, int type) {
        Intent intent = new Intent(context, HomeTypeAllActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_all);
        ButterKnife.bind(this);
        // Defaults to 0 when absent. Then no heading is set and setData is not called.
        type = getIntent().getIntExtra("type", 0);
        initView();
    }

    private void initView() {
        if (type == 1) {
            titleTv.setText("热门电影");
        } else if (type == 2) {
            titleTv.setText("热门书籍");
        } else if (type == 3) {
            titleTv.setText("热门音乐");
        }
        // The layout manager and adapter are set before data arrives. The item listener set below
        // is this activity's onRVItemClick.
        movieRlv.setLayoutManager(new LinearLayoutManager(this));
        homeAllAdapter = new HomeAllAdapter(movieRlv, this,type);
        movieRlv.setAdapter(homeAllAdapter);
        homeAllAdapter.setOnRVItemClickListener(this);
        if (type == 1) {
            homeAllAdapter.setData(AppUtil.getMovieData());
        } else if (type == 2) {
            homeAllAdapter.setData(AppUtil.getBookData());
        } else if (type == 3) {
            homeAllAdapter.setData(AppUtil.getMusicData());
        }
    }

    @OnClick(R.id.back_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // position indexes the adapter's current list, the one set in initView, and type is passed
        // on unchanged.
        HomeTypeDetailActivity.jump(this, homeAllAdapter.getData().get(position), type);
    }
}
