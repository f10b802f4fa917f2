/*
 * Hosts four tab fragments in one container and swaps them on bottom-bar taps, keeping every added
 * fragment alive by hiding it rather than replacing it. onCreate binds the views and builds the
 * fragments through initView, then opens an update dialog when the loaded response reports a back
 * state of 1. A tab click restyles the four icons and calls switchFragment with the index shown
 * until now, and only then updates lastFragment. Back presses go through exit, which needs two
 * presses within 2000 ms before it finishes every activity on the stack.
 */
package com.xw.jjyy.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xw.jjyy.R;
import com.xw.jjyy.base.BaseActivity;
import com.xw.jjyy.fragment.HomeFragment;
import com.xw.jjyy.fragment.ListenFragment;
import com.xw.jjyy.fragment.MineFragment;
import com.xw.jjyy.fragment.MsgFragment;
import com.xw.jjyy.update.UpdateDialog;
import com.xw.jjyy.utils.ActivityStackManager;
import com.xw.jjyy.utils.AppUtil;

public class MainActivity extends BaseActivity {

    @BindView(R.id.mFl)
    FrameLayout mFl;
    @BindView(R.id.tab1IconTv)
    TextView tab1IconTv;
    @BindView(R.id.tab1Ll)
    LinearLayout tab1Ll;
    @BindView(R.id.tab2IconTv)
    TextView tab2IconTv;
    @BindView(R.id.tab2Ll)
    LinearLayout tab2Ll;
    @BindView(R.id.tab3IconTv)
    TextView tab3IconTv;
    @BindView(R.id.tab3Ll)
    LinearLayout tab3Ll;
    @BindView(R.id.tab4IconTv)
    TextView tab4IconTv;
    @BindView(R.id.tab4Ll)
    LinearLayout tab4Ll;
    @BindView(R.id.bottomLl)
    LinearLayout bottomLl;

    /**
     * Position 0..3 matches tab1..tab4; lastFragment and the index passed to switchFragment both
     * point into this array.
     */
    private Fragment[] fragments;


    private HomeFragment homeFragment;
    private MsgFragment msgFragment;
    private ListenFragment listenFragment;
    private MineFragment mineFragment;

    /**
     * Index into fragments of the fragment now shown; initView sets it to 0.
     */
    private int lastFragment;

    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 makes the first
     * press always show the toast.
     */
    private long time = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initView();
        // Runs after initView, so the first fragment is already committed behind the dialog.
        if (AppUtil.getLoadDataResponse().getBackState() == 1) {
            UpdateDialog updateDialog = new UpdateDialog(this);
            updateDialog.showDialog();
        }
    }

    /**
     * 初始化Fragment
     */
    private void initView() {
        homeFragment = new HomeFragment();
        msgFragment = new MsgFragment();
        listenFragment = new ListenFragment();
        mineFragment = new MineFragment();
        fragments = new Fragment[]{
                homeFragment,
                msgFragment,
                listenFragment,
                mineFragment};
        // 添加显示第一个fragment
        getSupportFragmentManager().beginTransaction()
                .add(R.id.mFl, fragments[0])
                .show(homeFragment)
                .commit();
        // Only fragment 0 is added here; the other three are added the first time switchFragment
        // shows them.
        lastFragment = 0;
    }

    /**
     * 切换Fragment
     */
    private void switchFragment(int lastFragment, int index) {
        // If index equals lastFragment, as when the current tab is tapped again, the same fragment
        // is hidden and shown in one transaction and stays visible.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 隐藏正在显示的fragment
        transaction.hide(fragments[lastFragment]);

        // Without this check a second visit would add the same fragment again, which
        // FragmentManager rejects with an exception.
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.mFl, fragments[index]);
        }
        // 显示需要切换的fragment
        transaction.show(fragments[index]).commitAllowingStateLoss();
    }

    @OnClick({R.id.tab1Ll, R.id.tab2Ll, R.id.tab3Ll, R.id.tab4Ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab1Ll:
                tab1IconTv.setBackgroundResource(R.mipmap.ic_tab1_p);
                tab2IconTv.setBackgroundResource(R.mipmap.ic_tab2_n);
                tab3IconTv.setBackgroundResource(R.mipmap.ic_tab3_n);
                tab4IconTv.setBackgroundResource(R.mipmap.ic_tab4_n);
                // The old lastFragment has to be passed before the next line overwrites it,
                // otherwise the previous tab would never be hidden.
                switchFragment(lastFragment, 0);
                lastFragment = 0;
                break;
            case R.id.tab2Ll:
                tab1IconTv.setBackgroundResource(R.mipmap.ic_tab1_n);
                tab2IconTv.setBackgroundResource(R.mipmap.ic_tab2_p);
                tab3IconTv.setBackgroundResource(R.mipmap.ic_tab3_n);
                tab4IconTv.setBackgroundResource(R.mipmap.ic_tab4_n);
                switchFragment(lastFragment, 1);
                lastFragment = 1;
                break;
            case R.id.tab3Ll:
                tab1IconTv.setBackgroundResource(R.mipmap.ic_tab1_n);
                tab2IconTv.setBackgroundResource(R.mipmap.ic_tab2_n);
                tab3IconTv.setBackgroundResource(R.mipmap.ic_tab3_p);
                tab4IconTv.setBackgroundResource(R.mipmap.ic_tab4_n);
                switchFragment(lastFragment, 2);
                lastFragment = 2;
                break;
            case R.id.tab4Ll:
                tab1IconTv.setBackgroundResource(R.mipmap.ic_tab1_n);
                tab2IconTv.setBackgroundResource(R.mipmap.ic_tab2_n);
                tab3IconTv.setBackgroundResource(R.mipmap.ic_tab3_n);
                tab4IconTv.setBackgroundResource(R.mipmap.ic_tab4_p);
                switchFragment(lastFragment, 3);
                lastFragment = 3;
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键时，提示是否退出app
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Only the ACTION_DOWN of back counts, so each press reaches exit once.
            exit();
        }
        // Back is consumed here, so the default back action never finishes this activity. Every
        // other key goes on to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Example: time is 0 and the first press comes at 10000, a difference above 2000, so the
        // toast shows and time becomes 10000; a press at 11500 gives 1500 and closes everything,
        // while one at 12500 gives 2500 and shows the toast again, restarting the window.
        if (System.currentTimeMillis() - time > 2000) {
            time = System.currentTimeMillis();
            showCustomToast("再点击一次退出应用程序");
        } else {
            // Finishes all activities on the shared stack, not just this one.
            ActivityStackManager.getInstance().finishAllActivities();
        }
    }
}
