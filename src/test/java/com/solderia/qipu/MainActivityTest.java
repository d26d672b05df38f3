/*
 * Starts the launcher and saves a PNG of its first frame to the target folder. It then checks that
 * each of the six tabs has its expected title and that selecting a tab moves the pager to it.
 */
package com.solderia.qipu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.solderia.qipu.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static com.solderia.qipu.Screens.page;
import static com.solderia.qipu.Screens.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** The app's start in its host: it writes what the launcher shows to target/start.png. */
    @Test
    public void launchShowsSixTabPagesAndSwitchesBetweenThem() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Running the queued main-thread work first makes the launcher lay out before its window
        // is drawn.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView().getRootView();
        // The bitmap takes the root view's laid-out size, so a view that was never measured would
        // fail here.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", "start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        TabLayout tabs = activity.findViewById(R.id.tab_main);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        String[] titles = {"冷兵器", "现代兵器", "枪械", "特种部队", "开奖", "我的"};
        assertEquals(titles.length, tabs.getTabCount());
        // The tabs are walked from last to first because the pager starts at 0, so each selection
        // is a real page change.
        for (int i = titles.length - 1; i >= 0; i--) {
            View page = page(activity, i);
            assertEquals(i, pager.getCurrentItem());
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            assertEquals(titles[i], text(page, R.id.tv_title_desc));
        }
    }
}
