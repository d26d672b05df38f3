/*
 * Edits one profile text value and stores it with RxSPTool. The "type" extra picks the target: "1"
 * sets the title to nickname and saves under key "name", and "2" sets it to signature and saves
 * under "tips". Saving trims the input and rejects an empty result with a toast. Otherwise it
 * stores the value and closes.
 */
package com.solderia.qipu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.base.BaseActivity;
import com.solderia.qipu.utils.RxSPTool;
import com.solderia.qipu.utils.ToastUtils;

public class EditTextActivity extends BaseActivity implements View.OnClickListener{

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTv_save;
    private EditText mEt_name;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edittext);
        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();
    }

    protected void initView(){
        mTvTitleLeft=findViewById(R.id.tv_title_left);
        mTvTitleDesc=findViewById(R.id.tv_title_desc);
        mEt_name=findViewById(R.id.et_name);
        mTv_save=findViewById(R.id.tv_save);

        mTvTitleLeft.setOnClickListener(this);
        mTv_save.setOnClickListener(this);
    }
    protected void initData() {
    }

    protected void setViewData(){
        // Switching on a String throws NullPointerException when the String is null, so callers
        // must always pass the type extra.
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("设置昵称");
                break;
            case "2":
                mTvTitleDesc.setText("设置签名");
                break;
        }
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:

                // Because the input is trimmed, input of only spaces counts as empty and is
                // rejected. The toast asks for a nickname for either type.
                String content = mEt_name.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showMyToast(this, "请输入昵称");
                } else {
                    switch (mType) {
                        case "1":
                            RxSPTool.putString(this, "name", content);
                            break;
                        case "2":

                            RxSPTool.putString(this, "tips", content);
                            break;
                    }
                    // With a type other than "1" or "2", nothing is stored, but the screen still
                    // closes.
                    finish();
                }
                break;
        }
    }
}
