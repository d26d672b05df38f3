/*
 * Checks the lottery history screen against a local HTTP feed started once for the whole class.
 * The feed is filled with 25 draws for one code and has two extra paths: one answers without data,
 * one fails with status 500. Each test opens the history screen either from the launcher's fifth
 * tab or directly with a name and value. It then waits on the main looper for the asynchronous
 * request to finish and checks the list, the empty-state view or the toast.
 */
package com.solderia.qipu;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.solderia.qipu.activity.DetailActivity;
import com.solderia.qipu.activity.MainActivity;
import com.solderia.qipu.bean.AllInfoBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import feed.FeedServer;

import static com.solderia.qipu.Screens.page;
import static com.solderia.qipu.Screens.start;
import static com.solderia.qipu.Screens.startFromRow;
import static com.solderia.qipu.Screens.text;
import static com.solderia.qipu.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The draw history, fetched from the feed stand-in that stubs/hosts puts at f.apiplus.net. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {
    /**
     * The server is shared by all tests and stopped once after the last one.
     */
    private static HttpServer feed;

    @BeforeClass
    public static void startFeed() throws Exception {
        List<String> lines = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            // Times rise with i, so sorting newest first puts the highest issue first. For
            // example, i = 25 gives hour 9 + 25/6 = 13, minute 25 % 6 * 10 = 10 and first number
            // 25 % 10 = 5.
            lines.add(String.format("cqssc\t20261212%03d\t%d,2,3,4,5\t2026-12-12 %02d:%02d:00", i, i % 10, 9 + i / 6, i % 6 * 10));
        }
        Path draws = Paths.get("target", "draws.tsv");
        Files.write(draws, lines, StandardCharsets.UTF_8);
        // The server answers /<code>-<n>.json from these draws; any other code gets rows 0 with an
        // empty data list.
        feed = FeedServer.start(draws, 80);
        // What the real feed sends when asked too often: an answer without data.
        feed.createContext("/busy-20.json", exchange -> {
            byte[] body = "{\"rows\":0,\"info\":\"too frequent\"}".getBytes(StandardCharsets.UTF_8);
            // A 200 status means the failure is carried only by the body, which has no data list
            // at all.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        feed.createContext("/down-20.json", exchange -> {
            // Passing -1 sends no body, so the request fails on its status alone.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
    }

    @AfterClass
    public static void stopFeed() {
        feed.stop(0);
    }

    /** Taps lottery i on the launcher's 开奖 page. */
    private static DetailActivity open(int i) {
        // Each call builds its own launcher, so tests do not share screen state.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        return startFromRow(DetailActivity.class, main, page(main, 4).findViewById(R.id.list_view), i);
    }

    @Test
    public void listsTheNewestTwentyDrawsNewestFirst() throws Exception {
        DetailActivity detail = open(2);
        ListView list = detail.findViewById(R.id.list_view);
        // The adapter is set only once the response has been handled on the main thread.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("重庆时时彩", text(detail.getWindow().getDecorView(), R.id.tv_title_desc));
        assertEquals(20, list.getCount());
        for (int i = 0; i < 20; i++) {
            // The feed holds 25 draws but only the newest 20 are listed: position 0 is issue 025
            // and position 19 is issue 006.
            assertEquals(String.format("20261212%03d", 25 - i), ((AllInfoBean.DataBean) list.getItemAtPosition(i)).expect);
        }
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("cqssc 第20261212025期", text(row, R.id.tv_expect));
        assertEquals("2026-12-12 13:10:00", text(row, R.id.tv_time));
        // The comma-separated numbers are shown with two spaces between them.
        assertEquals("5  2  3  4  5", text(row, R.id.tv_code));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aCodeWithoutDrawsSaysThereIsNoData() throws Exception {
        // Row 3 asks for a code the feed holds no draws for, so the answer has rows 0 and an empty
        // list.
        DetailActivity detail = open(3);
        View noInfo = detail.findViewById(R.id.rl_no_info);
        waitFor(() -> noInfo.getVisibility() == View.VISIBLE);
        assertEquals("暂时没有数据哦~~", text(noInfo, R.id.tv_no_info));
    }

    @Test
    public void anAnswerWithoutDataToastsTooFrequent() throws Exception {
        start(DetailActivity.class, new Intent().putExtra("name", "重庆时时彩").putExtra("value", "busy"));
        waitFor(() -> "请求数据频率过快".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedRequestClosesTheLoadingDialogAndSaysSo() throws Exception {
        start(DetailActivity.class, new Intent().putExtra("name", "重庆时时彩").putExtra("value", "down"));
        waitFor(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        // The request failed, yet the loading dialog must have been dismissed as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
