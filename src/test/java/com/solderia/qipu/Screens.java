package com.solderia.qipu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solderia.qipu.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: starting screens, tapping rows, waiting for background work, reading colours. */
final class Screens {

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass makes the intent target the given type whatever component it had. setup() takes
        // the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Taps row i of the list and returns the intent the tap started. */
    static Intent tapRow(Activity host, AbsListView list, int i) {
        // The row view is built fresh. The id passed is i as well, so a listener that reads the id
        // gets the position.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        // null if the tap started nothing. The intent is removed from the queue.
        return shadowOf(host).getNextStartedActivity();
    }

    /** Taps row i of the list and starts the screen the tap asked for, which must be of that type. */
    static <T extends Activity> T startFromRow(Class<T> type, Activity host, AbsListView list, int i) {
        Intent it = tapRow(host, list, i);
        assertEquals(type.getName(), it.getComponent().getClassName());
        return start(type, it);
    }

    /** Selects the launcher's tab i and returns its page. */
    static View page(MainActivity main, int i) {
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(i).select();
        // Runs the pending work of the selection, so the page's fragment has its view when it is
        // read.
        ShadowLooper.idleMainLooper();
        ViewPager pager = main.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms. Each round also runs posted main-thread work, such as the
        // HTTP callbacks.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Checked once more after the loop, so running out of rounds fails the test.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The colour in the middle of a drawable; the placeholders are one colour each. */
    static int color(Drawable drawable) {
        // A small bitmap is enough: only the middle pixel, (4, 4), is read.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 8, 8);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(4, 4);
    }

    /** Asserts the view shows the mipmap of that name. */
    static void assertShows(String mipmap, ImageView view) {
        // An unknown name gives id 0, for which getDrawable throws.
        int id = view.getResources().getIdentifier(mipmap, "mipmap", view.getContext().getPackageName());
        int expected = color(ContextCompat.getDrawable(view.getContext(), id));
        assertColor(expected, view.getDrawable());
    }

    /** Glide may decode to 16 bits a pixel, so each channel may be off by a few steps. */
    static void assertColor(int expected, Drawable drawable) {
        int actual = color(drawable);
        // Shifts 0, 8 and 16 compare blue, green and red. Alpha is not compared.
        for (int shift = 0; shift < 24; shift += 8) {
            // A difference of up to 8 is allowed. Example: at 5 bits a channel, 0xFF can come back
            // as 0xF8, a difference of 7.
            assertTrue(Integer.toHexString(actual), Math.abs((expected >> shift & 0xff) - (actual >> shift & 0xff)) < 9);
        }
    }

    static String text(View root, int id) {
        // The id must exist under root and name a TextView, or this throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
