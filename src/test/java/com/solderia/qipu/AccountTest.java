/*
 * Robolectric tests that drive the account screens. Each test either opens a screen directly or
 * taps a row on the launcher's profile page and starts the Intent that tap fired. It then types
 * into fields, clicks, and checks the latest toast, the stored preferences and whether the screen
 * is finishing. The launcher controller is a field, so each test gets a fresh one.
 * main.pause().resume() reruns SixthFragment.onResume so the profile rows reflect what was just
 * saved. Within a test, preferences written in one step are read by the next.
 */
package com.solderia.qipu;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.solderia.qipu.activity.AgreementActivity;
import com.solderia.qipu.activity.EditTextActivity;
import com.solderia.qipu.activity.EmptyActivity;
import com.solderia.qipu.activity.FeedBackActivity;
import com.solderia.qipu.activity.LoginActivity;
import com.solderia.qipu.activity.MainActivity;
import com.solderia.qipu.activity.RegisterActivity;
import com.solderia.qipu.utils.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.solderia.qipu.Screens.page;
import static com.solderia.qipu.Screens.start;
import static com.solderia.qipu.Screens.startFromRow;
import static com.solderia.qipu.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, register, agreement, profile texts, empty pages and feedback. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** The launcher; resuming it shows on 我的 what was saved since. */
    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

    /**
     * Starts the screen with an empty Intent, for screens that need no extras.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return start(type, new Intent());
    }

    private ListView mine() {
        // Page index 5 is the sixth tab, whose list is the profile rows.
        return page(main.get(), 5).findViewById(R.id.list_view);
    }

    /** Taps row i of 我的 and starts the screen it asks for. */
    private <T extends Activity> T fromMine(Class<T> type, int i) {
        return startFromRow(type, main.get(), mine(), i);
    }

    /** Types into the two fields, clicks the button and returns the toast. */
    private static String submit(Activity screen, int button, int field1, String text1, int field2, String text2) {
        ((EditText) screen.findViewById(field1)).setText(text1);
        ((EditText) screen.findViewById(field2)).setText(text2);
        // This reads the latest toast shown, so a click that shows no toast returns an earlier
        // message.
        screen.findViewById(button).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** A new login screen a time, as the screen takes one click in 4 s. */
    private static LoginActivity login(String phone, String pwd) {
        LoginActivity screen = open(LoginActivity.class);
        submit(screen, R.id.bt_login, R.id.et_phone, phone, R.id.et_password, pwd);
        return screen;
    }

    private static boolean closesOnTitleLeft(Activity screen) {
        screen.findViewById(R.id.tv_title_left).performClick();
        // isFinishing turns true once the screen calls finish, which is how these tests see that a
        // screen closed.
        return screen.isFinishing();
    }

    @Test
    public void builtInAccountLogsInFromMineWhichThenShowsPhoneAndScore() {
        // Nothing is stored yet, so row 0 shows the login prompt.
        assertEquals("登录/注册", mine().getItemAtPosition(0));
        LoginActivity screen = fromMine(LoginActivity.class, 0);
        // This pair is accepted without registering first, and the profile later shows a score of
        // 550 for it.
        assertEquals("登录成功", submit(screen, R.id.bt_login, R.id.et_phone, "13800000000", R.id.et_password, "111111"));
        assertTrue(screen.isFinishing());
        // Once logged in, a new login screen answers even empty fields with the already-logged-in
        // toast instead of the field prompts.
        login("", "");
        assertEquals("已登录", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming reruns onResume, which rebuilds row 0 from the stored login.
        main.pause().resume();
        assertEquals("13800000000  积分 550", mine().getItemAtPosition(0));
    }

    @Test
    public void loginRefusesEmptyFieldsWrongPairsAndQuickRepeats() {
        login("", "111111");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        login("13800000000", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // A wrong password leaves the screen open, so its button can be clicked again below.
        LoginActivity screen = login("13800000000", "222222");
        assertEquals("您输入的账号密码有误,请确认后重新输入", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_password)).setText("111111");
        screen.findViewById(R.id.bt_login).performClick();
        // This second click on the same screen comes within the 4 s window, so it is refused even
        // with the right password and the screen stays open.
        assertEquals("请勿多次点击", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The close icon finishes the login screen without logging in.
        screen.findViewById(R.id.iv_close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void registeredPairLogsIn() {
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.tv_register).performClick();
        // The register link starts RegisterActivity and finishes the login screen.
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());

        // The register screen is opened directly; only the started class was checked above.
        RegisterActivity register = open(RegisterActivity.class);
        assertEquals("请输入账号", submit(register, R.id.bt_register, R.id.et_phone, "", R.id.et_password, "abc"));
        assertEquals("请输入密码", submit(register, R.id.bt_register, R.id.et_phone, "13912345678", R.id.et_password, ""));
        assertFalse(register.isFinishing());
        // Valid input saves the pair, starts a login screen and finishes this one.
        submit(register, R.id.bt_register, R.id.et_phone, "13912345678", R.id.et_password, "abc");
        assertEquals(LoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertTrue(register.isFinishing());

        // The pair just registered is accepted and sets isLogin.
        LoginActivity again = login("13912345678", "abc");
        assertTrue(again.isFinishing());
        assertTrue(RxSPTool.getBoolean(again, "isLogin"));
    }

    @Test
    public void agreementIsReachedFromRegisterAndShowsTheText() {
        RegisterActivity register = open(RegisterActivity.class);
        register.findViewById(R.id.tv_agreement).performClick();
        Intent it = shadowOf(register).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), it.getComponent().getClassName());
        AgreementActivity agreement = start(AgreementActivity.class, it);
        assertEquals("用户注册协议", text(agreement.getWindow().getDecorView(), R.id.tv_title_desc));
        // The shown text must equal the agreement string resource exactly.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.agreement),
                text(agreement.getWindow().getDecorView(), R.id.tv_content));
        assertTrue(closesOnTitleLeft(agreement));
    }

    @Test
    public void editSavesTrimmedTextUnderItsKeyAndRefusesBlank() {
        EditTextActivity nickname = fromMine(EditTextActivity.class, 1);
        assertEquals("设置昵称", text(nickname.getWindow().getDecorView(), R.id.tv_title_desc));
        EditText field = nickname.findViewById(R.id.et_name);
        // Spaces alone count as blank, so saving is refused and the screen stays open.
        field.setText("   ");
        nickname.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(nickname.isFinishing());
        // Surrounding spaces are trimmed, so "  兵迷  " is stored as "兵迷".
        field.setText("  兵迷  ");
        nickname.findViewById(R.id.tv_save).performClick();
        assertEquals("兵迷", RxSPTool.getString(nickname, "name"));
        assertTrue(nickname.isFinishing());

        EditTextActivity signature = fromMine(EditTextActivity.class, 2);
        assertEquals("设置签名", text(signature.getWindow().getDecorView(), R.id.tv_title_desc));
        ((EditText) signature.findViewById(R.id.et_name)).setText("签名");
        signature.findViewById(R.id.tv_save).performClick();
        assertEquals("签名", RxSPTool.getString(signature, "tips"));
        // Saving the signature under "tips" leaves the nickname under "name" unchanged.
        assertEquals("兵迷", RxSPTool.getString(signature, "name"));
        main.pause().resume();
        assertEquals("昵称  兵迷", mine().getItemAtPosition(1));
        assertEquals("签名  签名", mine().getItemAtPosition(2));
    }

    /** Rows 3 to 7 of 我的 open the empty pages "1" to "5" under their own labels. */
    @Test
    public void emptyPageShowsTitleAndMessageOfItsType() {
        // Rows 3 to 7 are the empty pages; each page's title must equal its row label.
        for (int i = 3; i <= 7; i++) {
            assertEquals(mine().getItemAtPosition(i), text(fromMine(EmptyActivity.class, i).getWindow().getDecorView(), R.id.tv_title_desc));
        }
        // Row 5 opens type "3", the message page.
        EmptyActivity messages = fromMine(EmptyActivity.class, 5);
        assertEquals("消息中心", text(messages.getWindow().getDecorView(), R.id.tv_title_desc));
        assertEquals("目前没有任何消息哦", text(messages.getWindow().getDecorView(), R.id.tv_name));
        assertTrue(closesOnTitleLeft(messages));
    }

    @Test
    public void feedbackNeedsDescriptionAndContactThenSubmits() {
        FeedBackActivity screen = fromMine(FeedBackActivity.class, 8);
        // The feedback category spinner offers three choices.
        assertEquals(3, ((Spinner) screen.findViewById(R.id.spinner)).getCount());
        // The title bar's right text acts as the submit button. It checks the description before
        // the contact.
        assertEquals("请输入反馈内容", submit(screen, R.id.tv_title_right, R.id.et_desc, "", R.id.et_contact, "a@b.c"));
        assertEquals("请输入联系方式", submit(screen, R.id.tv_title_right, R.id.et_desc, "闪退", R.id.et_contact, ""));
        assertFalse(screen.isFinishing());
        // With both fields filled, the form reports success and closes.
        assertEquals("提交成功", submit(screen, R.id.tv_title_right, R.id.et_desc, "闪退", R.id.et_contact, "a@b.c"));
        assertTrue(screen.isFinishing());
    }
}
