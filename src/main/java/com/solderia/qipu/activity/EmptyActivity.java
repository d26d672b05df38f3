/*
 * Shows a placeholder screen whose title and one-line empty-state message are both chosen by the
 * string "type" extra, from "1" to "6". For example, type "3" titles the screen 消息中心 and says
 * there are no messages. Types "1" and "6" produce the same title and text.
 */
package com.solderia.qipu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.base.BaseActivity;

public class EmptyActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTv_name;
    /**
     * Read in onCreate before initData and setViewData switch on it. A null value would make those
     * switches throw NullPointerException.
     */
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    /**
     * Only the left title view gets a listener, and it closes the screen.
     */
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mTv_name = findViewById(R.id.tv_name);

        mTvTitleLeft.setOnClickListener(this);
    }

    protected void initData() {
        // Any other type leaves the message view unset.
        switch (mType) {
            case "1":
                mTv_name.setText("您还没有任何收藏哦");
                break;
            case "2":
                mTv_name.setText("您还没有发布任何动态哦");
                break;
            case "3":
                mTv_name.setText("目前没有任何消息哦");
                break;
            case "4":
                mTv_name.setText("您还没有加入任何圈子哦");
                break;
            case "5":
                mTv_name.setText("暂时没有访客来看你");
                break;
            case "6":
                mTv_name.setText("您还没有任何收藏哦");
                break;
        }
    }

    protected void setViewData() {
        // The cases here must stay aligned with initData so that each title matches its message.
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("我的收藏");
                break;
            case "2":
                mTvTitleDesc.setText("我的动态");
                break;
            case "3":
                mTvTitleDesc.setText("消息中心");
                break;
            case "4":
                mTvTitleDesc.setText("我的加入");
                break;
            case "5":
                mTvTitleDesc.setText("我的访客");
                break;
            case "6":
                mTvTitleDesc.setText("我的收藏");
                break;
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
