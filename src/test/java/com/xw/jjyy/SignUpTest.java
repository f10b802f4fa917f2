/*
 * Covers the launch, login, nickname and face screens, the path a new or returning user takes into
 * the main screen. Launch tests switch the portA, portB and api settings through
 * AppRunner.serverSetting, then check which screen follows, which toast shows and what API address
 * is stored. After each test all three are set back up, so no test inherits a down setting. The
 * login tests go through the consent dialog, its two links and the tick box. The nickname test
 * checks blank input, trimming and the random nick. The face test requires a picked picture, then
 * signs up, stores the user and finishes the sign-up screens.
 */
package com.xw.jjyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.xw.jjyy.activity.FaceActivity;
import com.xw.jjyy.activity.LoginActivity;
import com.xw.jjyy.activity.MainActivity;
import com.xw.jjyy.activity.NameActivity;
import com.xw.jjyy.model.User;
import com.xw.jjyy.network.hostUrl.UrlValueUtils;
import com.xw.jjyy.utils.AppUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 1 to 4: launch, login, nickname, face and sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @After
    public void serverUp() throws Exception {
        AppRunner.serverSetting("portA", "up");
        AppRunner.serverSetting("portB", "up");
        AppRunner.serverSetting("api", "up");
    }

    /**
     * Builds an unsaved user 小明 with the given id and login flag; the face test passes id 0 for a
     * user not yet signed up.
     */
    private static User user(long id, boolean login) {
        User user = new User();
        user.setUserId(id);
        user.setNick("小明");
        user.setLogin(login);
        return user;
    }

    @Test
    public void launchKeepsTheLivePortsAddressAndOpensLogin() {
        AppRunner.launch();
        // Launch gets the longest wait here, 15000 against 1000 for the other screens.
        Activity next = AppRunner.next(15000);
        assertTrue(next instanceof LoginActivity);
        // After launch, both the stored API address and the static URL from the init data are read
        // back.
        assertEquals("https://api.example/", UrlValueUtils.getApiUrl());
        assertEquals("https://api.example/static/", AppUtil.getLoadDataResponse().getStaticUrl());
    }

    @Test
    public void launchFallsBackToPortBAndOpensMainForALoggedInUser() throws Exception {
        // Only portA is down: launch still gets an address, and a user stored as logged in goes
        // straight to main.
        AppRunner.serverSetting("portA", "down");
        AppUtil.saveUser(user(7, true));
        AppRunner.launch();
        assertTrue(AppRunner.next(15000) instanceof MainActivity);
        assertEquals("https://api.example/", UrlValueUtils.getApiUrl());
    }

    @Test
    public void launchStaysWhenBothPortsAreDownAndSkipsTheCheckOnceAnAddressIsStored() throws Exception {
        AppRunner.serverSetting("portA", "down");
        AppRunner.serverSetting("portB", "down");
        AppRunner.launch();
        // each failed check says so and checks again, five checks in all
        assertTrue(AppRunner.waitFor(() -> ShadowToast.shownToastCount() == 5, 15000));
        // No screen follows, no toast comes after the fifth, and the stored API address stays
        // empty.
        assertNull(AppRunner.next(1000));
        assertEquals(5, ShadowToast.shownToastCount());
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals("", UrlValueUtils.getApiUrl());

        // With an address already stored, launch reaches login even though both ports are still
        // down.
        UrlValueUtils.setApiUrl("https://api.example/");
        AppRunner.launch();
        assertTrue(AppRunner.next(15000) instanceof LoginActivity);
    }

    @Test
    public void launchToastsWhenTheInitDataFails() throws Exception {
        // The ports answer but the init data fails: a toast says so, and no screen opens.
        AppRunner.serverSetting("api", "down");
        AppRunner.launch();
        assertNull(AppRunner.next(3000));
        assertEquals("初始化数据失败，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginAsksForConsentAndRoutesByTheStoredUser() {
        // The consent dialog opens with the login screen and is the first showing dialog.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // decline: the box stays unticked, so login brings the dialog back instead of going on
        AppRunner.click(AppRunner.showingDialogs().get(0).findViewById(R.id.dismissTv));
        assertTrue(AppRunner.showingDialogs().isEmpty());
        AppRunner.click(login.findViewById(R.id.loginTv));
        assertEquals(1, AppRunner.showingDialogs().size());
        // agree ticks it: a new user goes on to the nickname
        AppRunner.click(AppRunner.showingDialogs().get(0).findViewById(R.id.confirmTv));
        AppRunner.click(login.findViewById(R.id.loginTv));
        // With no stored user, login goes on to the nickname screen and stays open behind it.
        assertTrue(AppRunner.next(1000) instanceof NameActivity);
        assertFalse(login.isFinishing());

        // the tick box itself, and a stored logged-out user who is logged in again
        AppUtil.saveUser(user(7, false));
        // chooseTv toggles the box: this tap unticks what consent ticked, so login shows the
        // dialog again, and the next tap ticks it back.
        AppRunner.click(login.findViewById(R.id.chooseTv));
        AppRunner.click(login.findViewById(R.id.loginTv));
        assertEquals(1, AppRunner.showingDialogs().size());
        AppRunner.click(login.findViewById(R.id.chooseTv));
        AppRunner.click(login.findViewById(R.id.loginTv));
        // With a stored user, login marks it logged in, opens main and finishes itself.
        assertTrue(AppRunner.next(1000) instanceof MainActivity);
        assertTrue(login.isFinishing());
        assertTrue(AppUtil.getUser().isLogin());
    }

    @Test
    public void loginLinksOpenThePolicyAndTheAgreement() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView content = AppRunner.showingDialogs().get(0).findViewById(R.id.contentTv);
        Spanned text = (Spanned) content.getText();
        // The consent text has two clickable spans: the first opens the agreement and the second
        // the policy. Each opens as a second dialog over the consent one and is closed with
        // agreeTv.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        assertTrue(AppRunner.dialogText().startsWith("用户协议\n" + login.getString(R.string.uAgreement)));
        AppRunner.click(AppRunner.showingDialogs().get(1).findViewById(R.id.agreeTv));
        links[1].onClick(content);
        assertTrue(AppRunner.dialogText().startsWith("隐私政策\n" + login.getString(R.string.pPolice)));
        AppRunner.click(AppRunner.showingDialogs().get(1).findViewById(R.id.agreeTv));

        // The two text views on the login screen open the same dialogs.
        AppRunner.click(login.findViewById(R.id.tv_agreement));
        assertTrue(AppRunner.dialogText().startsWith("用户协议"));
        AppRunner.click(login.findViewById(R.id.tv_privance));
        assertTrue(AppRunner.dialogText().startsWith("隐私政策"));
    }

    @Test
    public void nicknameIsTypedOrRandomAndNeverBlank() {
        NameActivity name = Robolectric.buildActivity(NameActivity.class).setup().get();
        EditText nick = name.findViewById(R.id.nick_et);
        // Spaces alone count as blank: a toast appears and no next screen starts.
        nick.setText("   ");
        AppRunner.click(name.findViewById(R.id.next_tv));
        assertEquals("请输入一个昵称", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(name).getNextStartedActivity());

        AppRunner.click(name.findViewById(R.id.random_nick_tv));
        assertFalse(nick.getText().toString().isEmpty());
        // The typed nick is trimmed, then passed to the face screen in a serialized User extra
        // named user.
        nick.setText(" 小红 ");
        AppRunner.click(name.findViewById(R.id.next_tv));
        Intent next = shadowOf(name).getNextStartedActivity();
        assertEquals(FaceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("小红", ((User) next.getSerializableExtra("user")).getNick());
    }

    @Test
    public void faceFromTheAlbumSignsUpAndOpensMain() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Activity name = Robolectric.buildActivity(NameActivity.class).setup().get();
        FaceActivity.jump(name, user(0, false));
        FaceActivity face = (FaceActivity) AppRunner.next(1000);
        // Done before a face is picked is refused, and the stored user's id is still 0.
        AppRunner.click(face.findViewById(R.id.done_tv));
        assertEquals("请选择一个头像", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppUtil.getUser().getUserId());

        // With permission granted, tapping the face image starts an ACTION_GET_CONTENT pick, whose
        // result is fed back by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppRunner.click(face.findViewById(R.id.face_iv));
        ShadowActivity.IntentForResult pick = shadowOf(face).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(face).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/picked/1")));
        AppRunner.click(face.findViewById(R.id.done_tv));

        // Signing up stores the picked face, a non-zero id and login true, opens main, and
        // finishes the login, nickname and face screens.
        User user = AppUtil.getUser();
        assertEquals("content://media/picked/1", user.getFace());
        assertNotEquals(0, user.getUserId());
        assertTrue(user.isLogin());
        assertTrue(AppRunner.next(1000) instanceof MainActivity);
        assertTrue(login.isFinishing() && name.isFinishing() && face.isFinishing());
    }
}
