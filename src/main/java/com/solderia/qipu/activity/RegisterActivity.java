/*
 * Handles the registration screen's three clickable views through the onClick that BaseActivity
 * declares. initView finds the views and registers this activity as their listener before any
 * click can arrive, and setViewData sets the header text. On the register button, both fields are
 * checked in turn before the pair is saved and the login screen is started.
 */
package com.solderia.qipu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.base.BaseActivity;
import com.solderia.qipu.utils.RxSPTool;
import com.solderia.qipu.utils.ToastUtils;

/**
 * Stores a phone/password pair under "phone" and "pwd", the keys LoginActivity reads, and goes
 * back to the login screen, which closed itself when it opened this one.
 */
public class RegisterActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private EditText mEtPhoneNum;
    private EditText mEtPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mEtPhoneNum = findViewById(R.id.et_phone);
        mEtPassword = findViewById(R.id.et_password);
        // This activity is the single listener for the three clickable views; onClick tells them
        // apart by view id.
        mTvTitleLeft.setOnClickListener(this);
        findViewById(R.id.bt_register).setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("注册");
    }

    @Override
    public void onClick(View v) {
        // The checks run in order, so when both fields are empty only the account prompt is shown.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.bt_register:
                String phone = mEtPhoneNum.getText().toString();
                String pwd = mEtPassword.getText().toString();
                // TextUtils.isEmpty rejects only zero-length text, so a phone number made of
                // spaces passes and is stored exactly as typed.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showMyToast(this, "请输入账号");
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showMyToast(this, "请输入密码");
                } else {
                    // This replaces any pair stored earlier under the same two keys.
                    RxSPTool.putString(this, "phone", phone);
                    RxSPTool.putString(this, "pwd", pwd);
                    ToastUtils.showMyToast(this, "注册成功");
                    // A new login screen is started and finish() then removes this one, so
                    // pressing Back on the login screen does not return to the filled-in form.
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }
                break;
        }
    }
}
