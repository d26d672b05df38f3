/*
 * Shows a fixed agreement text under a titled header with a back control. onCreate inflates the
 * layout, binds the views, fills the body from a string resource and sets the title. Tapping the
 * left title view finishes the activity.
 */
package com.solderia.qipu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.base.BaseActivity;

public class AgreementActivity extends BaseActivity implements View.OnClickListener{

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textview);
        // initView must run first, because initData and setViewData write into the views it looks
        // up.
        initView();
        initData();
        setViewData();
    }

    protected void initView(){
        mTvTitleLeft=findViewById(R.id.tv_title_left);
        mTvTitleDesc=findViewById(R.id.tv_title_desc);
        mTv_content=findViewById(R.id.tv_content);

        mTvTitleLeft.setOnClickListener(this);
    }
    protected void initData(){
        mTv_content.setText(R.string.agreement);
    }
    protected void setViewData(){
        mTvTitleDesc.setText("用户注册协议");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
