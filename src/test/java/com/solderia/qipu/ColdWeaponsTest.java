/*
 * Checks the cold-weapon screens under Robolectric. Each test starts from the launcher's first tab
 * and taps a category tile or list row through the Screens helpers. The helpers check that the
 * started intent names the expected screen, then start that screen so its title, rows and images
 * can be read. The detail test starts the detail screen directly with its own extras, including an
 * empty and a missing HTML text.
 */
package com.solderia.qipu;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.solderia.qipu.activity.CodeArmsActivity;
import com.solderia.qipu.activity.CodeBingActivity;
import com.solderia.qipu.activity.CodeBingDetailActivity;
import com.solderia.qipu.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.solderia.qipu.Screens.assertShows;
import static com.solderia.qipu.Screens.page;
import static com.solderia.qipu.Screens.start;
import static com.solderia.qipu.Screens.startFromRow;
import static com.solderia.qipu.Screens.tapRow;
import static com.solderia.qipu.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Cold-weapon categories, their detail page and the entry pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColdWeaponsTest {

    /**
     * Searches the whole window, so ids in the title bar are found as well as ids in the content.
     */
    private static View root(android.app.Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * JUnit builds a new instance for each test, so every test gets a freshly created and resumed
     * launcher.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void categoryListsItsRowsAndOpensTheTappedWeapon() {
        // The first tab's page holds the category grid; row 0 is the category whose list is
        // checked here.
        GridView categories = page(main, 0).findViewById(R.id.grid_view);
        CodeBingActivity bronze = startFromRow(CodeBingActivity.class, main, categories, 0);
        ListView rows = bronze.findViewById(R.id.list_view);
        assertEquals("青铜兵器", text(root(bronze), R.id.tv_title_desc));
        assertEquals(3, rows.getCount());
        // Passing a null convertView makes the adapter inflate a fresh row, so the text read is
        // the text bound for position 1.
        assertEquals("越王勾践剑", text(rows.getAdapter().getView(1, null, rows), R.id.tv_name));
        // Tapping the same row passes its name, image file and both HTML texts as extras to the
        // detail screen.
        Intent it = tapRow(bronze, rows, 1);
        assertEquals(CodeBingDetailActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("越王勾践剑", it.getStringExtra("name"));
        assertEquals("qt2.png", it.getStringExtra("image"));
        assertTrue(it.getStringExtra("content").startsWith("<p>越王勾践剑是"));
        assertTrue(it.getStringExtra("content2").contains("天下第一剑"));
    }

    /** Each of the 12 categories opens under its own label; types 2 and 11 read the same file under different titles. */
    @Test
    public void titleFollowsTheType() {
        GridView categories = page(main, 0).findViewById(R.id.grid_view);
        assertEquals(12, categories.getCount());
        // This stays null only until the loop runs; after all 12 passes it holds the screen of the
        // last category, index 11.
        CodeBingActivity category = null;
        for (int i = 0; i < 12; i++) {
            category = startFromRow(CodeBingActivity.class, main, categories, i);
            assertEquals(categories.getItemAtPosition(i), text(root(category), R.id.tv_title_desc));
        }
        assertEquals("火制兵器", text(root(category), R.id.tv_title_desc));
        // The last category's first row is read without a parent view, which the adapter accepts
        // here.
        assertEquals("突火枪", text(((ListView) category.findViewById(R.id.list_view)).getAdapter().getView(0, null, null), R.id.tv_name));
        assertEquals("古代火器", categories.getItemAtPosition(2));
    }

    @Test
    public void detailShowsNameAssetImageAndHtmlTextsHidingAnEmptyOne() throws Exception {
        CodeBingDetailActivity detail = start(CodeBingDetailActivity.class, new Intent().putExtra("name", "青铜钺")
                .putExtra("image", "qt3.png").putExtra("content", "<p>钺形似<b>大斧</b></p>").putExtra("content2", ""));
        ImageView image = detail.findViewById(R.id.iv_image);
        // The image is loaded in the background, so the drawable stays null until the main looper
        // has run the result.
        Screens.waitFor(() -> image.getDrawable() != null);
        // The expected colour is the asset's top-left pixel. assertColor compares it with the
        // centre of the shown drawable, allowing less than 9 steps per RGB channel.
        int expected = BitmapFactory.decodeStream(detail.getAssets().open("images/qt3.png")).getPixel(0, 0);
        Screens.assertColor(expected, image.getDrawable());
        assertEquals("青铜钺", text(root(detail), R.id.tv_title_desc));
        // The HTML is rendered, so the tags are gone, and trim drops the whitespace around the
        // rendered paragraph.
        assertEquals("钺形似大斧", text(root(detail), R.id.tv_content).trim());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_content).getVisibility());
        // An empty second text hides its view instead of leaving a blank gap.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_content2).getVisibility());

        // Here the first text is left out entirely rather than empty, and its view must still be
        // hidden.
        CodeBingDetailActivity second = start(CodeBingDetailActivity.class, new Intent().putExtra("name", "戈")
                .putExtra("image", "qt1.png").putExtra("content2", "<p>更多</p>"));
        assertEquals(View.GONE, second.findViewById(R.id.tv_content).getVisibility());
        assertEquals("更多", text(root(second), R.id.tv_content2).trim());
    }

    /** Entry i shows dao(i+1) with the text of the name its row gives. */
    @Test
    public void entryPageShowsTheTypesImageAndText() {
        // The same first page also holds a list of 15 entries below the grid.
        ListView entries = page(main, 0).findViewById(R.id.list_view);
        assertEquals(15, entries.getCount());
        for (int i = 0; i < 15; i++) {
            // The row view is built before the tap so its name and image can be compared with the
            // entry screen.
            View row = entries.getAdapter().getView(i, null, entries);
            CodeArmsActivity entry = startFromRow(CodeArmsActivity.class, main, entries, i);
            assertEquals("冷兵器", text(root(entry), R.id.tv_title_desc));
            // Row i and its entry screen must show the same mipmap; for example, i = 0 expects
            // dao1 on both.
            assertShows("dao" + (i + 1), row.findViewById(R.id.iv_image));
            assertShows("dao" + (i + 1), entry.findViewById(R.id.iv_image));
            assertTrue(text(root(entry), R.id.tv_content).startsWith(text(row, R.id.tv_name)));
        }
    }
}
