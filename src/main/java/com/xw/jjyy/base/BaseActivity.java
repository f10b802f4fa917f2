/*
 * Base class shared by the app's activities. Each one goes full screen when created, pauses Glide
 * loads when stopped, and empties Glide's memory caches when destroyed. It also provides a
 * reusable progress dialog, toasts and soft-keyboard helpers. A touch that starts outside a
 * focused EditText hides the keyboard. checkUrl passes two candidate hosts to GetUrlUtils in
 * alternating order and stores the host that succeeds through UrlValueUtils.
 */
package com.xw.jjyy.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.xw.jjyy.R;
import com.xw.jjyy.network.hostUrl.GetUrlUtils;
import com.xw.jjyy.network.hostUrl.UrlValueUtils;
import com.xw.jjyy.utils.AppToast;
import com.xw.jjyy.utils.CustomProgressDlg;
import com.xw.jjyy.utils.StatusBarUtil;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Built on first showProgressDlg and dropped by dissmissProgressDlg, so each activity holds at
     * most one.
     */
    private CustomProgressDlg dlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        fullScreen();
    }

    @Override
    protected void onStop() {
        Log.d("baseActivity",this+" stop");
        Glide.with(this).onStop();
        super.onStop();
    }
    public void startActivity(Class<? extends Activity> target) {
        Intent intent = new Intent(this, target);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        Log.d("baseActivity",this+"destory remove this from broadcast");
        // Glide.get returns the app-wide instance, so this clears the caches of every screen, not
        // just this one.
        Glide.get(this).clearMemory();
        Glide.get(this).getBitmapPool().clearMemory();
        System.gc();
        super.onDestroy();
    }

    public void showProgressDlg() {
        if (null == dlg) {
            dlg = new CustomProgressDlg(this, R.style.DialogStyle, false);
        }
        dlg.show();
    }

    public void dissmissProgressDlg() {
        if (null != dlg && dlg.isShowing()) {
            dlg.dismiss();
            // After nulling, the next showProgressDlg builds a fresh dialog; a dialog that exists
            // but is hidden is reused.
            dlg = null;
        }
    }


    public void fullScreen() {
        StatusBarUtil.fullScreen(this, true);
    }

    public void showCustomToast(String text) {
        new AppToast(this, text);
    }
    public void showSoftInput(EditText inputEt) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            inputEt.requestFocus();
            imm.showSoftInput(inputEt, 0);
        }
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a gesture is checked, and the event always reaches super, so views
        // still get it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {

                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            // Example: an EditText at (100, 200) that is 300 wide and 50 high covers x 100..400; a
            // touch at x 50 returns true, which hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
    //判断域名存活的数据
    public RequestListener requestListener;
    /**
     * Reports to whichever RequestListener the latest accepted checkUrl call stored.
     */
    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            UrlValueUtils.setApiUrl(url);
            requestListener.success();
        }

        @Override
        public void fail() {
            requestListener.fail();
        }
    };
    public int checkUrlTimes = 1;

    public void checkUrl(String url0,String url1,RequestListener requestListener){
        checkUrlTimes++;
        // The counter starts at 1 and is raised first, so values 2 to 6 pass: five calls run, and
        // later calls do nothing at all.
        if(checkUrlTimes>6){
            return;
        }
        this.requestListener = requestListener;
        // An even count puts url0 first and an odd count puts url1 first, e.g. call one (2) tries
        // url0, call two (3) tries url1.
        GetUrlUtils.checkUrl(checkUrlTimes%2==0?url0:url1,checkUrlTimes%2==0?url1:url0,urlListener);
    }

    public interface RequestListener{
        void success();
        void fail();
    }

}
