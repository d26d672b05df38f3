/*
 * Shows one weapon entry passed in through intent extras. The name becomes the title, Glide loads
 * the image file from the app's assets, and two HTML text fields are rendered. Each text view is
 * hidden when its text is null or empty, so an entry without extended text shows only the
 * introduction.
 */
package com.solderia.qipu.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.base.BaseActivity;
import com.bumptech.glide.Glide;

public class CodeBingDetailActivity extends BaseActivity implements View.OnClickListener{

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ImageView mIv_image;
    private String mName;
    private String mImage;
    private String mContent;
    private TextView mTv_content;
    private TextView mTv_content2;
    private String mContent2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_bingdetail);
        mName = getIntent().getStringExtra("name");
        mImage = getIntent().getStringExtra("image");
        mContent = getIntent().getStringExtra("content");
        mContent2 = getIntent().getStringExtra("content2");
        initView();
        initData();
        setViewData();
    }

    protected void initView(){
        mTvTitleLeft=findViewById(R.id.tv_title_left);
        mTvTitleDesc=findViewById(R.id.tv_title_desc);
        mIv_image=findViewById(R.id.iv_image);
        mTv_content=findViewById(R.id.tv_content);
        mTv_content2=findViewById(R.id.tv_content2);

        mTvTitleLeft.setOnClickListener(this);

        // The android_asset URI lets Glide read bundled files. mImage is only a file name inside
        // the images folder.
        Glide.with(this)
                .load("file:///android_asset/images/"+mImage)
                .into(mIv_image);

        // TextUtils.isEmpty treats null as empty, so a missing extra also hides the view.
        // Html.fromHtml renders the tags in the stored text.
        if (TextUtils.isEmpty(mContent)){
            mTv_content.setVisibility(View.GONE);
        }else{
            mTv_content.setText(Html.fromHtml(mContent));
        }

        if (TextUtils.isEmpty(mContent2)){
            mTv_content2.setVisibility(View.GONE);
        }else{
            mTv_content2.setText(Html.fromHtml(mContent2));
        }

    }
    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        // mName was read from the intent before initView ran, so it is ready here.
        mTvTitleDesc.setText(mName);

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
