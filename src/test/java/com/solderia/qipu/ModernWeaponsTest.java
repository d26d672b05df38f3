/*
 * Checks the modern-weapons home, the category lists, the shared detail screen, the firearm tabs
 * and the special-forces list. Rows open the detail screen with a filename made from the type's
 * image group plus the position plus one. assertOpensDetail checks that rule for each tapped row.
 * The table of groups drives the image checks, from the list rows through to the detail page.
 */
package com.solderia.qipu;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solderia.qipu.activity.JunDetailActivity;
import com.solderia.qipu.activity.JunListActivity;
import com.solderia.qipu.activity.MainActivity;
import com.solderia.qipu.bean.JunListBean;
import com.solderia.qipu.utils.LocalJsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.solderia.qipu.Screens.assertShows;
import static com.solderia.qipu.Screens.page;
import static com.solderia.qipu.Screens.start;
import static com.solderia.qipu.Screens.tapRow;
import static com.solderia.qipu.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The modern-weapons home, category lists, the detail page, firearms and special forces. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModernWeaponsTest {
    /** Image group of each detail type "1".."20". */
    private static final String[] GROUPS = {"hm", "hw", "qz", "hq", "zl", "xy", "zt", "bz", "yy", "zd",
            "yj", "hz", "ys", "wz", "bq", "sq", "cf", "sd", "jj", "b"};
    /**
     * Labels of the home tiles ll_home_1 to ll_home_14, in order.
     */
    private static final String[] TILES = {"航母", "护卫舰", "驱逐舰", "潜艇", "战列舰", "巡洋舰", "坦克",
            "装甲车", "其他", "战斗机", "预警机", "轰炸机", "运输机", "直升机"};

    /**
     * A fresh launcher for each test, since JUnit builds a new instance for each test method.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    /**
     * A default of -1 makes a missing position extra fail the check instead of passing as 0.
     */
    private static void assertOpensDetail(Intent it, String name, String filename, String type, int position) {
        assertEquals(JunDetailActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(name, it.getStringExtra("name"));
        assertEquals(filename, it.getStringExtra("filename"));
        assertEquals(type, it.getStringExtra("type"));
        assertEquals(position, it.getIntExtra("position", -1));
    }

    @Test
    public void homeTilesOpenTheirCategoryAndRifleRowsOpenTheDetail() {
        View home = page(main, 1);
        for (int n = 1; n <= 14; n++) {
            // The tile ids are looked up by name, so tile n must be declared as ll_home_n.
            LinearLayout tile = home.findViewById(home.getResources().getIdentifier("ll_home_" + n, "id", main.getPackageName()));
            assertEquals(TILES[n - 1], ((TextView) tile.getChildAt(0)).getText().toString());
            tile.performClick();
            // Each call takes the next started intent off the queue, so every pass sees only its
            // own tap.
            Intent it = shadowOf(main).getNextStartedActivity();
            assertEquals(JunListActivity.class.getName(), it.getComponent().getClassName());
            assertEquals(String.valueOf(n), it.getStringExtra("type"));
        }
        // Row 1 of the home list opens type 15, whose group is GROUPS[14] = bq, so the file is bq
        // plus 1 + 1, giving bq2.
        assertOpensDetail(tapRow(main, home.findViewById(R.id.list_view), 1), "M16自动步枪", "bq2", "15", 1);
    }

    @Test
    public void categoryListShowsItsJsonAndOpensTheTappedItem() {
        JunListActivity list = start(JunListActivity.class, new Intent().putExtra("type", "4"));
        ListView rows = list.findViewById(R.id.list_view);
        assertEquals(3, rows.getCount());
        assertEquals("基洛级潜艇", text(rows.getAdapter().getView(2, null, rows), R.id.tv_name));
        // Type 4 has group hq, so position 1 opens hq2.
        assertOpensDetail(tapRow(list, rows, 1), "俄亥俄级战略核潜艇", "hq2", "4", 1);
    }

    /** Each type's JSON is paired with its own image group, row by row (an item's url names its image). */
    @Test
    public void everyCategoryPairsItsItemsWithItsImages() {
        // Only types 1 to 14 have list screens, one for each home tile; the firearms and special
        // forces use types 15 to 20.
        for (int type = 1; type <= 14; type++) {
            JunListActivity list = start(JunListActivity.class, new Intent().putExtra("type", String.valueOf(type)));
            ListView rows = list.findViewById(R.id.list_view);
            assertTrue(rows.getCount() > 0);
            for (int i = 0; i < rows.getCount(); i++) {
                JunListBean.DataBean.ItemsBean item = (JunListBean.DataBean.ItemsBean) rows.getItemAtPosition(i);
                assertTrue(item.url, item.url.startsWith(GROUPS[type - 1]));
                // The row must show the mipmap named by the item's url.
                assertShows(item.url, rows.getAdapter().getView(i, null, rows).findViewById(R.id.iv_image));
            }
        }
    }

    /** For every type: the title, the type's image at the position, and the item's text. */
    @Test
    public void detailShowsNameImageOfItsGroupAndText() throws InterruptedException {
        // All 20 types share the detail screen, each checked at position 1, that is, its group's
        // second file.
        for (int type = 1; type <= 20; type++) {
            String file = GROUPS[type - 1] + "2";
            JunDetailActivity detail = start(JunDetailActivity.class, new Intent().putExtra("name", "名" + type)
                    .putExtra("filename", file).putExtra("type", String.valueOf(type)).putExtra("position", 1));
            ImageView image = detail.findViewById(R.id.iv_image);
            Screens.waitFor(() -> image.getDrawable() != null);
            assertShows(file, image);
            assertEquals("名" + type, text(detail.getWindow().getDecorView(), R.id.tv_title_desc));
            // The shown text must equal the asset text file named after the image file.
            assertEquals(LocalJsonUtils.getJson(detail, file + ".txt"), text(detail.getWindow().getDecorView(), R.id.tv_content));
            // The length check stops the previous check from passing when both texts are empty.
            assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_content).length() > 20);
        }
    }

    @Test
    public void firearmTabsLoadTheirListsAndRowsFollowTheTabChosenLast() {
        View guns = page(main, 2);
        TabLayout tabs = guns.findViewById(R.id.tab);
        ListView rows = guns.findViewById(R.id.list_view);
        assertEquals(4, tabs.getTabCount());
        assertEquals("散弹枪", tabs.getTabAt(2).getText().toString());
        // Tab 0 is selected at first, so its list is already loaded before any tab is chosen.
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals("格洛克17", text(rows.getAdapter().getView(0, null, rows), R.id.tv_name));
        tabs.getTabAt(2).select();
        assertEquals("雷明顿870", text(rows.getAdapter().getView(0, null, rows), R.id.tv_name));
        // Tab 2 maps to type 18, group sd, so position 1 opens sd2.
        assertOpensDetail(tapRow(main, rows, 1), "伯奈利M4", "sd2", "18", 1);
        tabs.getTabAt(3).select();
        // Choosing tab 3 and then tab 1 shows that the rows follow the tab chosen last, not the
        // one before it.
        tabs.getTabAt(1).select();
        // Tab 1 maps to type 17, group cf, so position 0 opens cf1.
        assertOpensDetail(tapRow(main, rows, 0), "MP5冲锋枪", "cf1", "17", 0);
        tabs.getTabAt(0).select();
        // Tab 0 maps to type 16, group sq, so position 2 opens sq3.
        assertOpensDetail(tapRow(main, rows, 2), "沙漠之鹰", "sq3", "16", 2);
    }

    @Test
    public void specialForcesRowsOpenTheDetailWithType20() {
        View forces = page(main, 3);
        ListView rows = forces.findViewById(R.id.list_view);
        assertEquals("特种部队", text(forces, R.id.tv_title_desc));
        assertEquals(3, rows.getCount());
        // Special forces use type 20, group b, so position 2 opens b3.
        assertOpensDetail(tapRow(main, rows, 2), "英国特种空勤团", "b3", "20", 2);
    }
}
