/*
 * Fetches a remote JSON list for one item and shows it, or shows a no-data notice. The "name"
 * extra becomes the title. The "value" extra builds the request URL and is also passed to
 * AllDetailAdapter. getInfo shows the base class's dialog and issues an OkGo GET tagged with this
 * activity. Both callbacks dismiss the dialog before updating the screen.
 */
package com.solderia.qipu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.adapter.AllDetailAdapter;
import com.solderia.qipu.base.BaseActivity;
import com.solderia.qipu.bean.AllInfoBean;
import com.solderia.qipu.utils.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class DetailActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private String mName;
    private String mValue;
    private ListView mListView;
    private RelativeLayout mRlNoInfo;
    private TextView mTvNoInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        mName = getIntent().getStringExtra("name");
        // The value is inserted into the URL path: a value x requests x-20.json on the host.
        mValue = getIntent().getStringExtra("value");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mRlNoInfo = findViewById(R.id.rl_no_info);
        mTvNoInfo = findViewById(R.id.tv_no_info);
        mListView = findViewById(R.id.list_view);


        mTvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        getInfo();
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText(mName);
    }


    //请求最近的历史数据列表
    private void getInfo() {
        mDialog.show();
        // Tagging ties the request to this activity, so it can be looked up or cancelled by that
        // tag.
        OkGo.<String>get("http://f.apiplus.net/"+mValue+"-20.json")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        mDialog.cancel();
                        Gson gson = new Gson();
                        // Any RuntimeException while parsing or reading the result ends in this
                        // catch instead of crashing. That includes a null bean or a null data list
                        // from an empty or unexpected body. The catch shows the
                        // request-too-frequent toast.
                        try {
                            AllInfoBean allInfoBean = gson.fromJson(response.body(), AllInfoBean.class);
                            List<AllInfoBean.DataBean> data = allInfoBean.data;
                            // When there are rows, the list gets an adapter. With zero rows, the
                            // no-info layout and its message are shown instead.
                            if (data.size() > 0) {
                                AllDetailAdapter allDetailAdapter = new AllDetailAdapter(DetailActivity.this, data, mValue);
                                mListView.setAdapter(allDetailAdapter);
                            } else {
                                mRlNoInfo.setVisibility(View.VISIBLE);
                                mTvNoInfo.setText("暂时没有数据哦~~");
                            }
                        }catch (RuntimeException e){
                            ToastUtils.showMyToast(DetailActivity.this,"请求数据频率过快");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The dialog is cancelled on failure, just as on success.
                        mDialog.cancel();
                        ToastUtils.showMyToast(DetailActivity.this,"网络请求失败");
                    }
                });
    }


}
