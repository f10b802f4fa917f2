/*
 * Covers the drawings list and the drawing screen for signed-in user 7. The list starts empty.
 * Drawing one stroke and releasing saves a DrawMo with the user's id and a non-empty image file,
 * and the list shows it under the user's nickname once it resumes. A DrawMo for user 8, added
 * straight into Realm, must not appear. The kept ActivityController lets the list be stopped and
 * restarted around the release screen.
 */
package com.xw.jjyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xw.jjyy.activity.DrawActivity;
import com.xw.jjyy.activity.DrawReleaseActivity;
import com.xw.jjyy.model.DrawMo;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Jobs 18 and 19: the soul artist's drawings, and drawing a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawTest {

    @Test
    public void aDrawingIsSavedAndListedForItsUserOnly() {
        MainTest.signedIn(0);
        // Kept as a controller so the list's lifecycle can be driven by hand later.
        ActivityController<DrawActivity> controller = Robolectric.buildActivity(DrawActivity.class).setup();
        DrawActivity draw = controller.get();
        RecyclerView list = draw.findViewById(R.id.draw_rlv);
        assertEquals(0, list.getAdapter().getItemCount());

        // Releasing before any stroke is refused with a toast, and the screen stays open.
        AppRunner.click(draw.findViewById(R.id.draw_tv));
        DrawReleaseActivity release = (DrawReleaseActivity) AppRunner.next(1000);
        AppRunner.click(release.findViewById(R.id.release_tv));
        assertEquals("先画点什么吧！", ShadowToast.getTextOfLatestToast());
        assertFalse(release.isFinishing());

        View canvas = release.findViewById(R.id.draw_view);
        // Down at (10,10), move to (80,60), then up: one stroke, which is enough for release to
        // accept.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 80, 60, 0));
        // The list must be stopped here for restart().resume() below to be a valid lifecycle step.
        controller.pause().stop();
        AppRunner.click(release.findViewById(R.id.release_tv));
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(release.isFinishing());
        // The query uses 7L because userId is compared as a long; the saved path must name a file
        // with content.
        DrawMo saved = Realm.getDefaultInstance().where(DrawMo.class).equalTo("userId", 7L).findFirst();
        assertTrue(new File(saved.getImg()).length() > 0);

        // back on the list, which reads the drawings again
        controller.restart().resume();
        // Rows appear only after the resumed list is laid out, hence the wait.
        AppRunner.waitFor(() -> list.getChildCount() == 1, 1000);
        assertEquals("小明", ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());

        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // A drawing for user 8; after pause and resume the count stays 1, so only the
                // signed-in user's drawings are listed.
                realm.createObject(DrawMo.class).setUserId(8);
            }
        });
        controller.pause().resume();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
