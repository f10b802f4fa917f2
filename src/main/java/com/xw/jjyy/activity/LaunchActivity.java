/*
 * Launch screen that makes sure a server address is chosen, then loads startup data and routes to
 * the next screen. initUrl either goes straight on or asks checkUrl to test two candidate
 * addresses. initView then starts InitDataPresenter, whose results come back through the
 * InitDataView callbacks. On success the response is saved, and the stored user decides between
 * MainActivity and LoginActivity.
 */
package com.xw.jjyy.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xw.jjyy.R;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.model.LoadDataResponse;
import com.xw.jjyy.mvp.initData.InitDataPresenter;
import com.xw.jjyy.mvp.initData.InitDataView;
import com.xw.jjyy.network.hostUrl.UrlValueUtils;
import com.xw.jjyy.utils.AppUtil;

/**
 * 启动页
 */
public class LaunchActivity extends BaseActivity implements InitDataView {


    @BindView(R.id.app_icon)
    ImageView appIcon;

    /**
     * Two candidate addresses, handed to checkUrl when no API URL is stored yet.
     */
    private final String A_PORT = "https://port-a.example/icon/a.jpg";//A接⼝
    private final String B_PORT = "https://port-b.example/icon/b.jpg";//B接⼝

    private InitDataPresenter initDataPresenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        initUrl();
    }

    /**
     * 链接初始化
     */
    private void initUrl() {
        // An empty stored URL means none has been chosen. Loading continues only through
        // success(); fail() says so and checks again, until checkUrl stops after five checks.
        if (UrlValueUtils.getApiUrl().equals("")) {
            checkUrl(A_PORT, B_PORT, new RequestListener() {
                @Override
                public void success() {
                    initView();
                }

                @Override
                public void fail() {
                    showCustomToast("网络连接失败，请检查网络");
                    initUrl();
                }
            });
        } else {
            // A stored URL skips the check entirely.
            initView();
        }

    }

    private void initView() {
        // The presenter gets this activity as its view, so the result of initData comes back
        // through getDataSuccess or getDataFailed.
        initDataPresenter = new InitDataPresenter(this);
        initDataPresenter.initData();
    }


    @Override
    public void getDataSuccess(LoadDataResponse response) {
        AppUtil.saveLoadDataResponse(response);
        // Only a saved user with a non-zero id and the login flag set goes to MainActivity. An id
        // of 0, or a flag that is still false, goes to LoginActivity, where a user with an id is
        // marked logged in.
        if (AppUtil.getUser().getUserId() != 0 && AppUtil.getUser().isLogin()) {
            startActivity(MainActivity.class);
        } else {
            startActivity(LoginActivity.class);
        }

    }

    @Override
    public void getDataFailed(String msg) {
        // Only a toast is shown; this method starts no retry and no navigation.
        showCustomToast(msg);
    }

    @Override
    public void onMessageShow(String msg) {
        showCustomToast(msg);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }
}
