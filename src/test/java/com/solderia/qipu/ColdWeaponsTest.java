package com.solderia.qipu;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.solderia.qipu.activity.CodeArmsActivity;
import com.solderia.qipu.activity.CodeBingActivity;
import com.solderia.qipu.activity.CodeBingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.solderia.qipu.Screens.assertShows;
import static com.solderia.qipu.Screens.start;
import static com.solderia.qipu.Screens.tapRow;
import static com.solderia.qipu.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 7 to 9: cold-weapon categories, their detail page and the entry pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColdWeaponsTest {

    private static View root(android.app.Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void categoryListsItsRowsAndOpensTheTappedWeapon() {
        CodeBingActivity bronze = start(CodeBingActivity.class, new Intent().putExtra("type", 0));
        ListView rows = bronze.findViewById(R.id.list_view);
        assertEquals("青铜兵器", text(root(bronze), R.id.tv_title_desc));
        assertEquals(3, rows.getCount());
        assertEquals("越王勾践剑", text(rows.getAdapter().getView(1, null, rows), R.id.tv_name));
        Intent it = tapRow(bronze, rows, 1);
        assertEquals(CodeBingDetailActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("越王勾践剑", it.getStringExtra("name"));
        assertEquals("qt2.png", it.getStringExtra("image"));
        assertTrue(it.getStringExtra("content").startsWith("<p>越王勾践剑是"));
        assertTrue(it.getStringExtra("content2").contains("天下第一剑"));
    }

    /** Types 2 and 11 read the same file under different titles. */
    @Test
    public void titleFollowsTheType() {
        CodeBingActivity fire = start(CodeBingActivity.class, new Intent().putExtra("type", 11));
        assertEquals("火制兵器", text(root(fire), R.id.tv_title_desc));
        assertEquals("突火枪", text(((ListView) fire.findViewById(R.id.list_view)).getAdapter().getView(0, null, null), R.id.tv_name));
        assertEquals("古代火器", text(root(start(CodeBingActivity.class, new Intent().putExtra("type", 2))), R.id.tv_title_desc));
    }

    @Test
    public void detailShowsNameAssetImageAndHtmlTextsHidingAnEmptyOne() throws Exception {
        CodeBingDetailActivity detail = start(CodeBingDetailActivity.class, new Intent().putExtra("name", "青铜钺")
                .putExtra("image", "qt3.png").putExtra("content", "<p>钺形似<b>大斧</b></p>").putExtra("content2", ""));
        ImageView image = detail.findViewById(R.id.iv_image);
        Screens.waitFor(() -> image.getDrawable() != null);
        int expected = BitmapFactory.decodeStream(detail.getAssets().open("images/qt3.png")).getPixel(0, 0);
        Screens.assertColor(expected, image.getDrawable());
        assertEquals("青铜钺", text(root(detail), R.id.tv_title_desc));
        assertEquals("钺形似大斧", text(root(detail), R.id.tv_content).trim());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_content).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_content2).getVisibility());

        CodeBingDetailActivity second = start(CodeBingDetailActivity.class, new Intent().putExtra("name", "戈")
                .putExtra("image", "qt1.png").putExtra("content2", "<p>更多</p>"));
        assertEquals(View.GONE, second.findViewById(R.id.tv_content).getVisibility());
        assertEquals("更多", text(root(second), R.id.tv_content2).trim());
    }

    @Test
    public void entryPageShowsTheTypesImageAndText() {
        CodeArmsActivity first = start(CodeArmsActivity.class, new Intent().putExtra("type", 0));
        assertEquals("冷兵器", text(root(first), R.id.tv_title_desc));
        assertShows("dao1", first.findViewById(R.id.iv_image));
        assertTrue(text(root(first), R.id.tv_content).startsWith("环首刀"));
        CodeArmsActivity last = start(CodeArmsActivity.class, new Intent().putExtra("type", 14));
        assertShows("dao15", last.findViewById(R.id.iv_image));
        assertTrue(text(root(last), R.id.tv_content).startsWith("神臂弩"));
    }
}
