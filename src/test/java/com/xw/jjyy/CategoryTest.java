/*
 * Robolectric tests that open a category from MainActivity and check what it loads: its items, the
 * moods stored in Realm, the full list, an item's detail and the mood release screen. Each test
 * first runs MainTest.signedIn(0), fixes the API address and sets up MainActivity. It then drives
 * screens through AppRunner, which starts whatever activity a click launches and runs the main
 * looper until an awaited count appears. Lists are read through adapter counts and laid-out rows,
 * while Realm and AppUtil are read directly where the screens store data.
 */
package com.xw.jjyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xw.jjyy.activity.ChatActivity;
import com.xw.jjyy.activity.HomeMoodReleaseActivity;
import com.xw.jjyy.activity.HomeTypeActivity;
import com.xw.jjyy.activity.HomeTypeAllActivity;
import com.xw.jjyy.activity.HomeTypeDetailActivity;
import com.xw.jjyy.activity.MainActivity;
import com.xw.jjyy.model.HomeMo;
import com.xw.jjyy.model.MoodMo;
import com.xw.jjyy.model.UserVo;
import com.xw.jjyy.network.hostUrl.UrlValueUtils;
import com.xw.jjyy.utils.AppUtil;
import com.xw.jjyy.utils.GsonUtil;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Jobs 7 to 10: a category, its full list, an item's detail and a new mood about it.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * The home screen each test clicks from, set up fresh before every test.
     */
    private MainActivity main;

    @Before
    public void signedIn() {
        MainTest.signedIn(0);
        // The presenters prefix their endpoints with this address, so every request in these tests
        // goes to the one test host.
        UrlValueUtils.setApiUrl("https://api.example/");
        // setup() takes MainActivity through create, start and resume, so its buttons can be
        // clicked at once.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the category from the home tab and waits for its moods. */
    private HomeTypeActivity open(int type, int moods) {
        // Type 1, 2 or 3 picks the movie, book or music button; for example, open(2, 10) clicks
        // book_tv.
        AppRunner.click(main.findViewById(new int[]{R.id.movie_tv, R.id.book_tv, R.id.music_tv}[type - 1]));
        // next starts the activity the click asked for. The cast fails if anything other than the
        // category screen opened.
        HomeTypeActivity home = (HomeTypeActivity) AppRunner.next(1000);
        RecyclerView moodRlv = home.findViewById(R.id.mood_rlv);
        // Waits up to 15 seconds for the mood count, which stands for the network answer having
        // arrived and the moods having been seeded.
        assertTrue(AppRunner.waitFor(() -> moodRlv.getAdapter().getItemCount() == moods, 15000));
        return home;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static int count(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Counts from the first laid-out child, which matches the adapter position only while the list
     * is not scrolled.
     */
    private static View row(Activity activity, int id, int position) {
        return ((RecyclerView) activity.findViewById(id)).getChildAt(position);
    }

    @Test
    public void moviesComeFromTheMovieServerAndMoodsFromTheUserList() {
        HomeTypeActivity home = open(1, 15);
        assertEquals("电影", text(home, R.id.title_tv));
        // The movie list is awaited on its own because it fills separately from the moods.
        assertTrue(AppRunner.waitFor(() -> count(home, R.id.movie_rlv) == 10, 15000));
        // Once both lists are in, no dialog, such as a loading one, may still be showing.
        assertTrue(AppRunner.showingDialogs().isEmpty());
        assertEquals("雾港来信", text(row(home, R.id.movie_rlv, 0), R.id.title_tv));
        View mood = row(home, R.id.mood_rlv, 0);
        assertEquals("晚风小筑", text(mood, R.id.name_tv));
        assertEquals("我觉得电影非常好啊！我觉得意犹未尽~", text(mood, R.id.commend_tv));
        assertEquals("雾港来信", text(mood, R.id.title_tv));
        assertEquals("7.8分", text(mood, R.id.score_tv));

        // Tapping the first movie opens its detail, whose mood list is then checked to hold only
        // the moods about that movie.
        AppRunner.click(row(home, R.id.movie_rlv, 0));
        HomeTypeDetailActivity detail = (HomeTypeDetailActivity) AppRunner.next(1000);
        assertEquals("电影词条", text(detail, R.id.title));
        assertEquals("剧情/爱情/118分钟", text(detail, R.id.info_tv));
        assertEquals("7.8分", text(detail, R.id.score_tv));
        // the moods about this movie only
        assertEquals(1, count(detail, R.id.mood_rlv));
    }

    @Test
    public void moodsAreSeededOncePerTypeAndTheirButtonsWork() {
        HomeTypeActivity books = open(2, 10);
        assertEquals("书籍", text(books, R.id.title_tv));
        assertEquals("小伙伴们的书籍心情", text(books, R.id.mood_title_tv));
        // The book screen shows 5 items in its movie_rlv list.
        assertEquals(5, count(books, R.id.movie_rlv));
        // Opening music and then books a second time checks that returning to a type does not seed
        // its moods again.
        open(3, 16);
        HomeTypeActivity again = open(2, 10);
        // Realm is read directly: there are still exactly 10 type-2 moods after the second open.
        assertEquals(10, Realm.getDefaultInstance().where(MoodMo.class).equalTo("type", 2).findAll().size());
        assertEquals(5, count(again, R.id.movie_rlv));

        View mood = row(again, R.id.mood_rlv, 0);
        AppRunner.click(mood.findViewById(R.id.follow_tv));
        AppRunner.click(mood.findViewById(R.id.like_tv));
        // The test expects the first row to be the Realm mood with id 200, now both followed and
        // liked.
        MoodMo first = Realm.getDefaultInstance().where(MoodMo.class).equalTo("id", 200L).findFirst();
        assertTrue(first.isFollow() && first.isLike());
        // The row is looked up again in case the adapter rebound it. first is a live Realm object,
        // so it shows the like turned off without a new query.
        AppRunner.click(row(again, R.id.mood_rlv, 0).findViewById(R.id.like_tv));
        assertFalse(first.isLike());
        AppRunner.click(again.findViewById(R.id.follow_mood_tv));
        // The follow filter leaves only the one followed mood, and the all button brings back all
        // 10.
        assertEquals(1, count(again, R.id.mood_rlv));
        AppRunner.click(again.findViewById(R.id.all_mood_tv));
        assertEquals(10, count(again, R.id.mood_rlv));

        AppRunner.click(row(again, R.id.mood_rlv, 0).findViewById(R.id.more_tv));
        // The more button opens a bottom dialog, and tapping its 举报 item shows the success toast.
        AppRunner.clickInDialog("举报");
        assertEquals("举报成功!", ShadowToast.getTextOfLatestToast());
        AppRunner.click(row(again, R.id.mood_rlv, 0).findViewById(R.id.chat_tv));
        // The started intent is read from the shadow instead of through next, so the chat screen
        // itself never starts.
        Intent chat = shadowOf(again).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The -1 default makes a missing userId extra fail the check; the first mood's user is
        // expected to be 1.
        assertEquals(1, chat.getLongExtra("userId", -1));
    }

    @Test
    public void fewerUsersOrMoviesThanCommentsSeedOneMoodForEach() {
        // the user list is not found here, so the screens are handed a short one
        UrlValueUtils.setApiUrl("https://api.example/none/");
        // Three users are parsed by hand and passed in later, as the presenter would on success.
        List<UserVo> users = GsonUtil.GsonToList("[{\"userId\":1,\"nick\":\"甲\"},{\"userId\":2,\"nick\":\"乙\"},{\"userId\":3,\"nick\":\"丙\"}]", UserVo.class);
        // With the list request failing, open waits for zero moods.
        HomeTypeActivity music = open(3, 0);
        music.GetUserListSuccess(users);
        // Three users give three music moods, one for each user.
        assertEquals(3, count(music, R.id.mood_rlv));

        HomeTypeActivity movies = open(1, 0);
        assertTrue(AppRunner.waitFor(() -> count(movies, R.id.movie_rlv) == 10, 15000));
        // The saved movies are cut to 2. With 3 users, the moods are then limited by the movies,
        // giving 2.
        AppUtil.saveMovieData(AppUtil.getMovieData().subList(0, 2));
        movies.GetUserListSuccess(users);
        assertEquals(2, count(movies, R.id.mood_rlv));
    }

    @Test
    public void allListOpensTheDetailWhoseWriteOpensTheRelease() {
        HomeTypeActivity music = open(3, 16);
        // The music screen shows 6 items, while the full list opened by all_book_tv shows all 16.
        assertEquals(6, count(music, R.id.movie_rlv));
        AppRunner.click(music.findViewById(R.id.all_book_tv));
        HomeTypeAllActivity all = (HomeTypeAllActivity) AppRunner.next(1000);
        assertEquals("热门音乐", text(all, R.id.title_tv));
        assertEquals(16, count(all, R.id.movie_rlv));
        // Row 1 is the second item, whose detail is checked next.
        AppRunner.click(row(all, R.id.movie_rlv, 1));
        HomeTypeDetailActivity detail = (HomeTypeDetailActivity) AppRunner.next(1000);
        assertEquals("破茧", text(detail, R.id.title_tv));
        // For music, time_tv holds the artist and the score is INVISIBLE, which keeps its space in
        // the layout.
        assertEquals("张韶涵", text(detail, R.id.time_tv));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.score_tv).getVisibility());
        assertEquals("有人在写作业，听歌的吗？", text(row(detail, R.id.mood_rlv, 0), R.id.commend_tv));

        // The release screen opened from the detail carries the music type in its title and the
        // item's name.
        AppRunner.click(detail.findViewById(R.id.release_mood_tv));
        HomeMoodReleaseActivity release = (HomeMoodReleaseActivity) AppRunner.next(1000);
        assertEquals("发布音乐心情", text(release, R.id.title));
        assertEquals("破茧", text(release, R.id.title_tv));
    }

    @Test
    public void releaseNeedsTextAndMarksOneRecommendation() {
        HomeMo song = new HomeMo();
        song.settCn("下山");
        song.setdN("要不要买菜");
        // jump with type 3 opens the music release for a hand-built item, without going through
        // the category screens.
        HomeMoodReleaseActivity.jump(main, song, 3);
        HomeMoodReleaseActivity release = (HomeMoodReleaseActivity) AppRunner.next(1000);
        View like = release.findViewById(R.id.like_ll);
        View soso = release.findViewById(R.id.soso_ll);
        AppRunner.click(soso);
        assertEquals(R.drawable.bg_recommend_p, shadowOf(soso.getBackground()).getCreatedFromResId());
        // After tapping soso, it has bg_recommend_p and like has bg_recommend_n, so only one
        // recommendation is marked at a time.
        assertEquals(R.drawable.bg_recommend_n, shadowOf(like.getBackground()).getCreatedFromResId());

        AppRunner.click(release.findViewById(R.id.release_tv));
        assertEquals("写点什么吧！", ShadowToast.getTextOfLatestToast());
        // An empty release only shows a toast and leaves the screen open.
        assertFalse(release.isFinishing());
        ((EditText) release.findViewById(R.id.content_et)).setText("好听");
        AppRunner.click(release.findViewById(R.id.release_tv));
        assertEquals("发布成功！待审核！", ShadowToast.getTextOfLatestToast());
        assertTrue(release.isFinishing());
        // A successful release finishes the screen without starting any other one.
        assertNull(shadowOf(release).getNextStartedActivity());
    }
}
