/*
 * Checks the settings and feedback screens for signed-in user 7. A main screen is built first, so
 * tests can see whether leaving settings also finishes it. Logoff asks for confirmation: cancel
 * changes nothing, and confirm empties the stored user and opens login. Logout keeps the user but
 * marks it logged out and finishes every screen. The policy and agreement dialogs are compared in
 * full against their string resources. Feedback hides the keyboard on taps outside the focused
 * box, refuses empty text, and closes after a thanks toast.
 */
package com.xw.jjyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.xw.jjyy.activity.FeedbackActivity;
import com.xw.jjyy.activity.LoginActivity;
import com.xw.jjyy.activity.MainActivity;
import com.xw.jjyy.activity.SettingActivity;
import com.xw.jjyy.utils.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 16 and 17: settings and feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Built before settings, so it is an open screen that logout must also finish.
     */
    private Activity main;
    private SettingActivity setting;

    @Before
    public void openSettings() {
        MainTest.signedIn(0);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void logoutKeepsTheUserAndLogoffForgetsItOnlyOnConfirm() {
        AppRunner.click(setting.findViewById(R.id.logoffTv));
        assertTrue(AppRunner.dialogText().contains("确定要注销吗"));
        // 取消 closes the dialog, keeps user id 7 and leaves main open.
        AppRunner.clickInDialog("取消");
        assertTrue(AppRunner.showingDialogs().isEmpty());
        assertEquals(7, AppUtil.getUser().getUserId());
        assertFalse(main.isFinishing());

        // Logout keeps id 7 but sets login false, opens login, and finishes both main and
        // settings.
        AppRunner.click(setting.findViewById(R.id.logout_tv));
        assertEquals(7, AppUtil.getUser().getUserId());
        assertFalse(AppUtil.getUser().isLogin());
        assertTrue(AppRunner.next(1000) instanceof LoginActivity);
        assertTrue(main.isFinishing() && setting.isFinishing());

        // A fresh settings screen, since the first one is finishing after logout.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppRunner.click(again.findViewById(R.id.logoffTv));
        AppRunner.clickInDialog("确定");
        // After a confirmed logoff, getUser still returns a user, but with id 0 and no nickname.
        assertEquals(0, AppUtil.getUser().getUserId());
        assertEquals(null, AppUtil.getUser().getNick());
        assertTrue(AppRunner.next(1000) instanceof LoginActivity);
        assertTrue(again.isFinishing());
    }

    @Test
    public void policyAndAgreementShowTheirTexts() {
        AppRunner.click(setting.findViewById(R.id.privacy_policy_tv));
        // The whole dialog text must be the title, the pPolice string and the 我知道了 button, joined
        // by newlines.
        assertEquals("隐私政策\n" + setting.getString(R.string.pPolice) + "\n我知道了", AppRunner.dialogText());
        // Dismissed first, so only the agreement dialog is open when its text is read.
        AppRunner.clickInDialog("我知道了");
        AppRunner.click(setting.findViewById(R.id.user_agreement_tv));
        assertEquals("用户协议\n" + setting.getString(R.string.uAgreement) + "\n我知道了", AppRunner.dialogText());
    }

    @Test
    public void feedbackNeedsTextThenThanksAndCloses() {
        AppRunner.click(setting.findViewById(R.id.feedback_tv));
        FeedbackActivity feedback = (FeedbackActivity) AppRunner.next(1000);
        InputMethodManager imm = (InputMethodManager) feedback.getSystemService(Context.INPUT_METHOD_SERVICE);
        // a tap outside the focused text box hides the keyboard, a tap inside keeps it
        EditText content = feedback.findViewById(R.id.content_et);
        // The keyboard is shown for the box before the taps, so the checks below can see it go
        // away.
        feedback.showSoftInput(content);
        // Robolectric's activity reports focus only when told
        shadowOf(feedback).setCurrentFocus(content);
        // The box's window position: a tap 5 px inside its top-left corner lands in it, and one at
        // its height plus 5 lands just below it.
        int[] at = new int[2];
        content.getLocationInWindow(at);
        feedback.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        assertTrue(shadowOf(imm).isSoftInputVisible());
        feedback.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + content.getHeight() + 5, 0));
        assertFalse(shadowOf(imm).isSoftInputVisible());

        // Empty text gets a toast and the screen stays; after typing, submit thanks the user and
        // finishes.
        AppRunner.click(feedback.findViewById(R.id.submit_tv));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        content.setText("很好用");
        AppRunner.click(feedback.findViewById(R.id.submit_tv));
        assertEquals("提交成功，感谢您的反馈！", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
