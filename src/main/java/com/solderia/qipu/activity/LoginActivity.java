/*
 * A login screen that checks a phone number and password and records the logged-in state through
 * RxSPTool. initView reads the stored "isLogin" flag and sends clicks on the login button,
 * register link and close icon to onClick. initData reads the saved "phone" and "pwd". A login
 * click is throttled to one attempt per four seconds; it accepts a built-in pair or the saved
 * pair, stores "isLogin", "phone" and a "score" of 550, and then finishes. The register link opens
 * RegisterActivity and closes this screen.
 */
package com.solderia.qipu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.base.BaseActivity;
import com.solderia.qipu.utils.RxSPTool;
import com.solderia.qipu.utils.StatusBarUtil;
import com.solderia.qipu.utils.ToastUtils;

public class LoginActivity extends BaseActivity {
    private ImageView mClose;
    private EditText mEtPhoneNum;
    private EditText mEtPassword;
    private Button mBtLogin;
    private TextView mTv_register;
    private String mRxPhone;
    private String mRxPwd;
    private boolean mIsLogin;
    /**
     * Time of the last accepted login click in milliseconds; starting at 0 lets the first click
     * through, since the current time is far above 4000.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setStatusBar();
        initView();
        initData();
        setViewData();
    }
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }
    @Override
    protected void initView() {
        // Read once during setup, so a change to the stored flag after this point is not seen by
        // this instance.
        mIsLogin = RxSPTool.getBoolean(this, "isLogin");
        mClose = findViewById(R.id.iv_close);
        mEtPhoneNum = findViewById(R.id.et_phone);
        mEtPassword = findViewById(R.id.et_password);
        mTv_register = findViewById(R.id.tv_register);
        mBtLogin = findViewById(R.id.bt_login);
        mBtLogin.setOnClickListener(this);
        mTv_register.setOnClickListener(this);
        mClose.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // Compared in onClick by calling equals on the entered strings, so a missing saved value
        // just fails the comparison.
        mRxPhone = RxSPTool.getString(this, "phone");
        mRxPwd = RxSPTool.getString(this, "pwd");
    }

    @Override
    protected void setViewData() {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                long currentTime = System.currentTimeMillis();
                // Example: a click at 10,000 ms passes and stores 10,000; a click at 12,000 shows
                // the warning without moving the timer; one at 14,000 still fails because the test
                // is strictly greater; one at 14,001 passes.
                if (currentTime - lastClickTime > 4000) {
                    lastClickTime = currentTime;
                    // An already logged-in state stops here with a notice, after the throttle
                    // timer has already been updated.
                    if (mIsLogin) {
                        ToastUtils.showMyToast(this, "已登录");
                        return;
                    } else {
                        String phone = mEtPhoneNum.getText().toString();
                        String pwd = mEtPassword.getText().toString();
                        // The empty phone check comes before the empty password check, so when
                        // both are empty only the phone prompt shows.
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtils.showMyToast(this, "请输入账号");
                            return;
                        }else if (TextUtils.isEmpty(pwd)) {
                            ToastUtils.showMyToast(this, "请输入密码");
                            return;
                        }else if (phone.equals("13800000000")&&pwd.equals("111111")) {
                            RxSPTool.putBoolean(this, "isLogin", true);
                            RxSPTool.putString(this, "phone", "13800000000");
                            ToastUtils.showMyToast(this, "登录成功");
                            RxSPTool.putInt(this, "score", 550);
                            finish();
                        }
                        else if (phone.equals(mRxPhone)&&pwd.equals(mRxPwd)) {
                            RxSPTool.putBoolean(this, "isLogin", true);
                            RxSPTool.putString(this, "phone", mRxPhone);
                            ToastUtils.showMyToast(this, "登录成功");
                            RxSPTool.putInt(this, "score", 550);
                            finish();
                        }else {
                            ToastUtils.showMyToast(this, "您输入的账号密码有误,请确认后重新输入");
                        }
                    }
                } else {
                    ToastUtils.showMyToast(this, "请勿多次点击");
                }
                break;
            case R.id.iv_close:
               finish();
                break;
            case R.id.tv_register:
                // Finishing here as well means leaving the registration screen does not return to
                // this login screen.
                Intent intent = new Intent(this,RegisterActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
