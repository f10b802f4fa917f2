/*
 * Drives the chat screen under Robolectric for signed-in user 7, with a main screen built before
 * each test to start the chat from. One test opens a chat with stored user 3. It checks that blank
 * input is refused, that a trimmed text and a picked picture are stored as ChatModel rows and
 * listed, and that the report entry answers. The other test opens the system thread twice and
 * checks each time for no input bar, no more button and a single welcome row. Setup and screens
 * share the stored user and the default Realm.
 */
package com.xw.jjyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xw.jjyy.activity.ChatActivity;
import com.xw.jjyy.activity.MainActivity;
import com.xw.jjyy.model.ChatModel;
import com.xw.jjyy.model.User;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 11: chatting with a user, and the system thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * The starting context for ChatActivity.jump and smJump, built fresh before each test.
     */
    private Activity main;

    @Before
    public void signedIn() {
        // backState 0 keeps away the update dialog that backState 1 brings up, so no stray dialog
        // is open when a test clicks in dialogs.
        MainTest.signedIn(0);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Reads the text of the TextView with the given id inside a row or window; a missing id gives
     * a NullPointerException and a non-TextView a ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void textsAndPicturesAreStoredAndListed() {
        // The partner must exist in Realm before the chat opens, since the title is asserted to
        // show this nickname.
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                User other = realm.createObject(User.class);
                other.setUserId(3);
                other.setNick("橘子汽水");
            }
        });
        ChatActivity.jump(main, 3);
        ChatActivity chat = (ChatActivity) AppRunner.next(1000);
        assertEquals("橘子汽水", text(chat.getWindow().getDecorView(), R.id.title_tv));
        RecyclerView list = chat.findViewById(R.id.cRlv);
        EditText input = chat.findViewById(R.id.sendEt);
        // Whitespace alone counts as blank, so a toast is shown and the list stays at zero items.
        input.setText("  ");
        AppRunner.click(chat.findViewById(R.id.send_tv));
        assertEquals("不能发送空白！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());

        // Spaces on both sides check trimming: the row shows 你好 and the input is cleared after
        // sending.
        input.setText(" 你好 ");
        AppRunner.click(chat.findViewById(R.id.send_tv));
        assertEquals("", input.getText().toString());
        // Rows are laid out after the adapter changes, so the test waits for the child instead of
        // reading it at once.
        AppRunner.waitFor(() -> list.getChildCount() == 1, 1000);
        assertEquals("你好", text(list.getChildAt(0), R.id.rightContentTv));
        // Own messages use the right-hand bubble, so the left one must be hidden in the same row.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.leftMessage).getVisibility());

        // Permission is granted before the album click; the picker is then taken from the shadow
        // and its result fed back by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppRunner.click(chat.findViewById(R.id.album_tv));
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/picked/2")));
        // Only the adapter count is read here, so no wait is needed; it goes from 1 to 2.
        assertEquals(2, list.getAdapter().getItemCount());
        // A picture is stored with type 2, its URI in img and the fixed text [图片] in content.
        ChatModel picture = Realm.getDefaultInstance().where(ChatModel.class).equalTo("type", 2).findFirst();
        assertEquals("content://media/picked/2", picture.getImg());
        assertEquals("[图片]", picture.getContent());
        // a text after the picture shows its text, whichever row view it is drawn in
        for (String text : new String[]{"在吗", "再见"}) {
            input.setText(text);
            AppRunner.click(chat.findViewById(R.id.send_tv));
        }
        AppRunner.waitFor(() -> list.getChildCount() == 4, 1000);
        // Of four rows the first, third and fourth are texts and the second is the picture, so
        // exactly three must show the right-hand text view.
        int texts = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.rightContentTv).isShown()) texts++;
        }
        assertEquals(3, texts);

        // The more button opens a dialog whose 举报 entry answers with a toast.
        AppRunner.click(chat.findViewById(R.id.more_tv));
        AppRunner.clickInDialog("举报");
        assertEquals("举报成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void systemThreadHasNoInputAndOneWelcomeRow() {
        // Two rounds, so a second visit must still show one welcome row, not two.
        for (int i = 0; i < 2; i++) {
            ChatActivity.smJump(main, true);
            ChatActivity chat = (ChatActivity) AppRunner.next(1000);
            assertEquals("系统消息", text(chat.getWindow().getDecorView(), R.id.title_tv));
            assertEquals(View.GONE, chat.findViewById(R.id.sendRl).getVisibility());
            assertEquals(View.GONE, chat.findViewById(R.id.more_tv).getVisibility());
            RecyclerView list = chat.findViewById(R.id.cRlv);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("保护好自己，谨防骗子", text(list.getChildAt(0), R.id.leftContentTv));
            // The welcome row uses the left-hand bubble, as a received message does.
            assertTrue(list.getChildAt(0).findViewById(R.id.leftMessage).isShown());
        }
    }
}
