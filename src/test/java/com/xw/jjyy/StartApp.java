package com.xw.jjyy;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Starts the app as a user does (see README): the launcher, then each screen the app starts, for
 * at most a minute; prints each screen's texts and writes its picture to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        long end = System.currentTimeMillis() + 60_000;
        Activity activity = AppRunner.launch();
        for (int i = 1; activity != null; i++) {
            AppRunner.waitFor(() -> false, 1500);
            File png = new File(dir, String.format("%02d-%s.png", i, activity.getClass().getSimpleName()));
            AppRunner.screenshot(activity, png.getPath());
            System.out.println("== " + activity.getClass().getName() + " (" + png + ")");
            System.out.println(String.join(" | ", AppRunner.texts(activity.getWindow().getDecorView())));
            String dialog = AppRunner.dialogText();
            if (!dialog.isEmpty()) System.out.println("dialog: " + dialog.replace("\n", " | "));
            if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            activity = AppRunner.next(Math.max(0, Math.min(15_000, end - System.currentTimeMillis())));
        }
    }
}
