/*
 * Lists the current user's drawings stored in Realm and offers a button to make a new one.
 * initView and onResume both query DrawMo rows by the user's id and hand the adapter a copied
 * list. Coming back from DrawReleaseActivity therefore shows any drawing added there.
 */
package com.xw.jjyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xw.jjyy.R;
import com.xw.jjyy.adapter.DrawAdapter;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.model.DrawMo;
import com.xw.jjyy.utils.AppUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class DrawActivity extends BaseActivity {

    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.draw_rlv)
    RecyclerView drawRlv;
    @BindView(R.id.draw_tv)
    TextView drawTv;
    @BindView(R.id.my_draw)
    TextView myDraw;
    @BindView(R.id.my_line)
    View myLine;
    @BindView(R.id.everyone_draw)
    TextView everyoneDraw;
    @BindView(R.id.everyone_line)
    View everyoneLine;

    private DrawAdapter adapter;
    private List<DrawMo> drawMos;
    /**
     * Opened when the activity object is constructed, before onCreate, and shared by both queries.
     */
    private Realm realm = Realm.getDefaultInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soul_artist);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        drawRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DrawAdapter(drawRlv, this);
        drawRlv.setAdapter(adapter);
        RealmResults<DrawMo> drawMoRealmResults = realm.where(DrawMo.class)
                .equalTo("userId", AppUtil.getUser().getUserId())
                .findAll();
        // Copying into an ArrayList fixes the list's size and order at this moment; rows added
        // later show up only after the next reload.
        drawMos = new ArrayList<>(drawMoRealmResults);
        adapter.setData(drawMos);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch onCreate has already set adapter, so the query runs here a second time;
        // each later resume refreshes the list.
        if (adapter != null) {
            RealmResults<DrawMo> drawMoRealmResults = realm.where(DrawMo.class)
                    .equalTo("userId", AppUtil.getUser().getUserId())
                    .findAll();
            drawMos = new ArrayList<>(drawMoRealmResults);
            adapter.setData(drawMos);
        }
    }

    @OnClick({R.id.back_tv, R.id.draw_tv, R.id.my_draw, R.id.everyone_draw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.draw_tv:
                // Opens DrawReleaseActivity; returning from it triggers onResume, which reloads
                // the list.
                startActivity(DrawReleaseActivity.class);
                break;
        }
    }
}
