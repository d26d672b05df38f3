/*
 * Collects feedback text, a contact and a category chosen from a spinner. The category list is
 * filled in initData and then handed to an ArrayAdapter in setViewData, so that call order
 * matters. Submitting from the right title view checks that both fields are non-empty, then shows
 * a success toast and closes. The handler reads neither field's value beyond the empty check, and
 * does not read the spinner choice.
 */
package com.solderia.qipu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.solderia.qipu.R;
import com.solderia.qipu.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTvTitleRight;
    private EditText mEtDesc;
    private EditText mEtContact;
    private Spinner mSpinner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mTvTitleRight = findViewById(R.id.tv_title_right);
        mSpinner = findViewById(R.id.spinner);
        mEtDesc = findViewById(R.id.et_desc);
        mEtContact = findViewById(R.id.et_contact);

        mTvTitleLeft.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);
    }


    /**
     * Spinner categories. The list is created empty at construction and filled once in initData,
     * before the adapter is built.
     */
    private List<String> list = new ArrayList<String>();

    @Override
    protected void initData() {
        list.add("功能异常");
        list.add("数据异常");
        list.add("其他建议");
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("意见反馈");
        mTvTitleRight.setText("提交");
        // The right title view acts as the submit button and is made visible here.
        mTvTitleRight.setVisibility(View.VISIBLE);

        //适配器
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        //设置样式
        stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        mSpinner.setAdapter(stringArrayAdapter);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // There is no trimming here, so text of only spaces passes this check. Each
                // failing check shows a toast and returns without closing.
                if (TextUtils.isEmpty(mEtDesc.getText().toString())) {
                    Toast.makeText(FeedBackActivity.this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mEtContact.getText().toString())) {
                    Toast.makeText(FeedBackActivity.this, "请输入联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(FeedBackActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }
}
