/*
 * Builds a fixed list of five BookMo from two parallel lists of titles and texts, with cover URLs
 * made from the static URL of the init data, and shows them in a vertical RecyclerView. A tap on a
 * row opens BookActivity with that row's BookMo. View binding is made in onCreateView and released
 * in onDestroy.
 */
package com.xw.jjyy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.xw.jjyy.R;
import com.xw.jjyy.activity.BookActivity;
import com.xw.jjyy.adapter.BookAdapter;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.model.BookMo;
import com.xw.jjyy.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Listen tab: a list of books; a tap opens the book.
 */
public class ListenFragment extends Fragment {

    private Unbinder unbinder;

    @BindView(R.id.listen_rlv)
    RecyclerView listenRlv;
    /**
     * The host activity, which this fragment requires to be a BaseActivity.
     */
    private BaseActivity activity;
    private BookAdapter bookAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast throws if the host activity is not a BaseActivity.
        activity = (BaseActivity) getActivity();
        View view = getLayoutInflater().inflate(R.layout.fragment_listen, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        List<String> title = new ArrayList<>();
        List<String> content = new ArrayList<>();
        title.add("静夜思");
        title.add("春晓");
        title.add("登鹳雀楼");
        title.add("相思");
        title.add("咏鹅");
        content.add("床前明月光，疑是地上霜。举头望明月，低头思故乡。");
        content.add("春眠不觉晓，处处闻啼鸟。夜来风雨声，花落知多少。");
        content.add("白日依山尽，黄河入海流。欲穷千里目，更上一层楼。");
        content.add("红豆生南国，春来发几枝。愿君多采撷，此物最相思。");
        content.add("鹅，鹅，鹅，曲项向天歌。白毛浮绿水，红掌拨清波。");
        // Needs the init data to be loaded already; staticUrl is the base of every cover path.
        String staticUrl = AppUtil.getLoadDataResponse().getStaticUrl();
        List<BookMo> bookMos = new ArrayList<>();
        // Titles and contents are parallel lists read by the same index.
        for (int i = 0; i < title.size(); i++) {
            BookMo mo = new BookMo();
            // Covers are numbered from 1, so with staticUrl S, index 0 gets S +
            // "upload/book/1.jpg".
            mo.setCover(staticUrl + "upload/book/" + (i + 1) + ".jpg");
            mo.setTitle(title.get(i));
            mo.setContent(content.get(i));
            bookMos.add(mo);
        }
        listenRlv.setLayoutManager(new LinearLayoutManager(activity));
        bookAdapter = new BookAdapter(listenRlv, activity);
        listenRlv.setAdapter(bookAdapter);
        // setData gives the adapter the list of five books.
        bookAdapter.setData(bookMos);
        bookAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // The item is read from the adapter's current data, so the position maps to the
                // list that is shown.
                BookActivity.jump(activity, bookAdapter.getData().get(position));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }
}
