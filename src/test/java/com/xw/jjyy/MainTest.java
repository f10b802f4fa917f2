/*
 * Exercises the main screen and its four tab fragments under Robolectric. It also provides
 * signedIn, the setup that ChatTest, DrawTest and SettingTest call to store user 7 and the init
 * data. Before each test a signed-in main screen is built through a kept ActivityController, so a
 * test can stop it while another screen runs and restart it to make a tab read again. Tests cover
 * tab switching and the double back press, the update dialog for backState 1, the home entries,
 * the messages tab, the listen tab's book and report, and the mine tab's background and settings
 * link. Where a test needs data, it writes it straight into the default Realm, which the screens
 * then read.
 */
package com.xw.jjyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xw.jjyy.activity.BookActivity;
import com.xw.jjyy.activity.ChatActivity;
import com.xw.jjyy.activity.DrawActivity;
import com.xw.jjyy.activity.HomeTypeActivity;
import com.xw.jjyy.activity.MainActivity;
import com.xw.jjyy.activity.SettingActivity;
import com.xw.jjyy.fragment.HomeFragment;
import com.xw.jjyy.fragment.ListenFragment;
import com.xw.jjyy.fragment.MineFragment;
import com.xw.jjyy.fragment.MsgFragment;
import com.xw.jjyy.model.ChatModel;
import com.xw.jjyy.model.LoadDataResponse;
import com.xw.jjyy.model.MessageModel;
import com.xw.jjyy.model.User;
import com.xw.jjyy.utils.AppUtil;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 5, 6 and 12 to 15: the main screen and its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Kept so tests can pause, stop, restart and resume the main screen; main is its activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * Stores logged-in user 7 (小明, with a face URI) and the init data through AppUtil; static so
     * other test classes share the same signed-in state.
     */
    static void signedIn(int backState) {
        User user = new User();
        user.setUserId(7);
        user.setNick("小明");
        user.setFace("content://media/face/7");
        user.setLogin(true);
        AppUtil.saveUser(user);
        // Only staticUrl and backState are given; backState is spliced into the JSON, so 1 yields
        // …"backState":1}, which brings up the update dialog.
        AppUtil.saveLoadDataResponse(new Gson().fromJson(
                "{\"staticUrl\":\"https://api.example/static/\",\"backState\":" + backState + "}", LoadDataResponse.class));
    }

    @Before
    public void openMain() {
        signedIn(0);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /**
     * Returns the last fragment that is not hidden, or null if all are; the tab test expects four
     * kept fragments with all but one hidden.
     */
    private Fragment shown() {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) shown = fragment;
        }
        return shown;
    }

    @Test
    public void tabsSwitchAndBackTwiceClosesEveryScreen() {
        // A second screen open at once; the double back press must finish it as well as main.
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With backState 0 no update dialog is showing at start.
        assertTrue(AppRunner.showingDialogs().isEmpty());
        assertTrue(shown() instanceof HomeFragment);
        AppRunner.click(main.findViewById(R.id.tab2Ll));
        assertTrue(shown() instanceof MsgFragment);
        AppRunner.click(main.findViewById(R.id.tab3Ll));
        assertTrue(shown() instanceof ListenFragment);
        AppRunner.click(main.findViewById(R.id.tab4Ll));
        assertTrue(shown() instanceof MineFragment);
        AppRunner.click(main.findViewById(R.id.tab1Ll));
        assertTrue(shown() instanceof HomeFragment);
        // Five tab clicks still leave four fragments, so returning to a tab reuses its fragment
        // instead of adding one.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());

        // other keys, such as volume, go on to the default handling
        assertFalse(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // The first back press only warns with a toast; the second, right after it, finishes every
        // open screen, settings included.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing() && setting.isFinishing());
    }

    @Test
    public void updatePromptShowsOnlyForBackStateOneAndOpensTheStore() {
        // The init data is stored again with backState 1 before a second main screen is built; the
        // one from openMain saw 0.
        signedIn(1);
        Activity updating = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppRunner.dialogText().contains("发现新版本"));
        // 去更新 starts a VIEW intent on the market URI for this app's id and leaves no dialog open.
        AppRunner.clickInDialog("去更新");
        Intent store = shadowOf(updating).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID), store.getData());
        assertTrue(AppRunner.showingDialogs().isEmpty());
    }

    @Test
    public void homeOpensTheCategoriesAndTheDrawings() {
        // The three categories must send type extras 1, 2 and 3 in this order; for example
        // book_tv, at index 1, sends type 2.
        int[] ids = {R.id.movie_tv, R.id.book_tv, R.id.music_tv};
        for (int i = 0; i < ids.length; i++) {
            AppRunner.click(main.findViewById(ids[i]));
            // Each intent is taken off the shadow's queue, so the next loop round reads its own.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(HomeTypeActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(i + 1, intent.getIntExtra("type", 0));
        }
        AppRunner.click(main.findViewById(R.id.draw_tv));
        assertEquals(DrawActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messagesListTheChatJustHadAndTheSystemThread() {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                User other = realm.createObject(User.class);
                other.setUserId(3);
                other.setNick("橘子汽水");
            }
        });
        // The tab starts empty: user 3 exists, but no conversation with them does.
        AppRunner.click(main.findViewById(R.id.tab2Ll));
        RecyclerView list = main.findViewById(R.id.msg_rlv);
        assertEquals(0, list.getAdapter().getItemCount());

        ChatActivity.jump(main, 3);
        // Main is stopped as if covered by the chat, so restart and resume below run the tab's
        // reload.
        controller.pause().stop();
        ChatActivity chat = (ChatActivity) AppRunner.next(1000);
        ((EditText) chat.findViewById(R.id.sendEt)).setText("你好呀");
        AppRunner.click(chat.findViewById(R.id.send_tv));
        // back on the main screen, the tab reads the conversations again
        controller.restart().resume();
        AppRunner.waitFor(() -> list.getChildCount() == 1, 1000);
        assertEquals("橘子汽水", ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        assertEquals("你好呀", ((TextView) list.getChildAt(0).findViewById(R.id.content_tv)).getText().toString());
        // The time shows hours and minutes as two digits each, such as 09:05.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.time_tv)).getText().toString().matches("\\d\\d:\\d\\d"));

        // Tapping the row opens the chat again with userId 3 as a long extra.
        AppRunner.click(list.getChildAt(0));
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(3, again.getLongExtra("userId", -1));
        // The system entry sends sm true, the flag ChatTest uses to open the system thread.
        AppRunner.click(main.findViewById(R.id.system_rl));
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("sm", false));
    }

    @Test
    public void aConversationWithoutChatsShowsNoOtherConversationsText() {
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // twelve conversations: the first six have a last chat, the others none
                for (int i = 0; i < 12; i++) {
                    // Other users get ids 100 to 111, each with a conversation from user 7 to
                    // them.
                    User other = realm.createObject(User.class);
                    other.setUserId(100 + i);
                    other.setNick("用户" + i);
                    MessageModel conversation = realm.createObject(MessageModel.class);
                    conversation.setUserId(7);
                    conversation.setToUserId(100 + i);
                    // Only indexes 0 to 5 get a ChatModel and a lastChatId, so rows 6 to 11 must
                    // show empty content.
                    if (i < 6) {
                        ChatModel chat = realm.createObject(ChatModel.class);
                        chat.setId(200 + i);
                        chat.setContent("第" + i + "句");
                        conversation.setLastChatId(200 + i);
                    }
                }
            }
        });
        AppRunner.click(main.findViewById(R.id.tab2Ll));
        RecyclerView list = main.findViewById(R.id.msg_rlv);
        // Rows are read only after the first ones are laid out.
        AppRunner.waitFor(() -> list.getChildCount() > 0, 1000);
        // scrolling down draws later conversations in row views that showed earlier ones
        for (int step = 0; step < 12; step++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Nicknames are 用户 plus the index, so dropping the first two characters gives n;
                // 用户3 must show 第3句, and 用户7 must show nothing.
                int n = Integer.parseInt(((TextView) row.findViewById(R.id.name_tv)).getText().toString().substring(2));
                assertEquals(n < 6 ? "第" + n + "句" : "", ((TextView) row.findViewById(R.id.content_tv)).getText().toString());
            }
            // Each of twelve steps moves the list down one row height and checks every row then on
            // screen.
            list.scrollBy(0, list.getChildAt(0).getHeight());
        }
    }

    @Test
    public void listenOpensABookAndItsReport() {
        AppRunner.click(main.findViewById(R.id.tab3Ll));
        RecyclerView list = main.findViewById(R.id.listen_rlv);
        // No data is seeded for this tab: its first row is 静夜思, and opening it shows that title
        // and a text starting 床前明月光.
        assertEquals("静夜思", ((TextView) list.getChildAt(0).findViewById(R.id.title_tv)).getText().toString());
        AppRunner.click(list.getChildAt(0));
        BookActivity book = (BookActivity) AppRunner.next(1000);
        assertEquals("静夜思", ((TextView) book.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(((TextView) book.findViewById(R.id.content_tv)).getText().toString().startsWith("床前明月光"));
        AppRunner.click(book.findViewById(R.id.more_tv));
        AppRunner.clickInDialog("举报");
        assertEquals("举报成功!", ShadowToast.getTextOfLatestToast());
        // The report answers with a toast and leaves no dialog open.
        assertTrue(AppRunner.showingDialogs().isEmpty());
    }

    @Test
    public void mineShowsTheUserAndChangesTheBackground() {
        AppRunner.click(main.findViewById(R.id.tab4Ll));
        assertEquals("小明", ((TextView) main.findViewById(R.id.name_tv)).getText().toString());
        // With permission granted, a long press on the background offers 更换背景, which starts an
        // ACTION_GET_CONTENT pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.findViewById(R.id.background_iv).performLongClick();
        AppRunner.clickInDialog("更换背景");
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The returned URI becomes the stored user's background, read back through AppUtil.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/bg/1")));
        assertEquals("content://media/bg/1", AppUtil.getUser().getBackground());

        AppRunner.click(main.findViewById(R.id.setting_tv));
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
