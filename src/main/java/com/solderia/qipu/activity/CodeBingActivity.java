/*
 * Lists weapon entries for one category chosen by an integer "type" extra. The type selects both a
 * bundled JSON file and the title text. LocalJsonUtils reads that file and parses it into
 * CodeBingListBean, and the parsed rows feed a CodeBingAdapter. Tapping a row copies its name,
 * image, introduction and extended text into extras and opens CodeBingDetailActivity. The left
 * title view closes the screen.
 */
package com.solderia.qipu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.adapter.CodeBingAdapter;
import com.solderia.qipu.base.BaseActivity;
import com.solderia.qipu.bean.CodeBingListBean;
import com.solderia.qipu.utils.LocalJsonUtils;

import java.util.List;

public class CodeBingActivity extends BaseActivity implements View.OnClickListener{

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView;
    private int mType;
    /**
     * Rows shown in the list. They are set in initData and read by the item click handler, so
     * clicks rely on initData having run.
     */
    private List<CodeBingListBean.RowsBean> mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_bing);
        // A missing extra defaults to 0, which maps to the bronze category.
        mType = getIntent().getIntExtra("type", 0);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mListView = findViewById(R.id.list_view);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The list position indexes mItems directly. This works because the adapter was
                // built on this same list.
                CodeBingListBean.RowsBean rowsBean = mItems.get(i);
                Intent intent = new Intent(CodeBingActivity.this, CodeBingDetailActivity.class);
                // These extra keys must match the ones CodeBingDetailActivity reads in onCreate.
                // "image" is a file name that the detail screen resolves under the assets images
                // folder.
                intent.putExtra("name", rowsBean.ZNAME);
                intent.putExtra("image", rowsBean.ZPHOTO1);
                intent.putExtra("content", rowsBean.ZINTRODUCE);
                intent.putExtra("content2", rowsBean.ZEXTENDS);
                startActivity(intent);
            }
        });
        mTvTitleLeft.setOnClickListener(this);
    }
    @Override
    protected void initData() {
        // Maps the type to an asset file name. For example, type 4 loads 冷长兵.json, which
        // setViewData titles 长兵器. Types 2 and 11 both map to 冷火器.json even though their titles
        // differ.
        String name = "";
        switch (mType) {
            case 0:
                name = "冷青铜.json";
                break;
            case 1:
                name = "冷钢铁.json";
                break;
            case 2:
                name = "冷火器.json";
                break;
            case 3:
                name = "冷其他.json";
                break;
            case 4:
                name = "冷长兵.json";
                break;
            case 5:
                name = "冷短兵.json";
                break;
            case 6:
                name = "冷软兵.json";
                break;
            case 7:
                name = "冷双兵.json";
                break;
            case 8:
                name = "冷暗器.json";
                break;
            case 9:
                name = "冷远程.json";
                break;
            case 10:
                name = "冷奇门.json";
                break;
            case 11:
                name = "冷火器.json";
                break;
        }
        // Reads the asset text and parses it. The rows list is kept in mItems, and the adapter
        // shares that same list.
        String json = LocalJsonUtils.getJson(this, name);
        CodeBingListBean codeBingListBean=LocalJsonUtils.JsonToObject(json, CodeBingListBean.class);
        mItems = codeBingListBean.rows;
        CodeBingAdapter codeBingAdapter = new CodeBingAdapter(this, mItems);
        mListView.setAdapter(codeBingAdapter);
    }

    @Override
    protected void setViewData() {

        // The title switch uses the same 0 to 11 numbering as the file switch in initData, so a
        // new category needs a case in both.
        switch (mType) {
            case 0:
                mTvTitleDesc.setText("青铜兵器");
                break;
            case 1:
                mTvTitleDesc.setText("钢铁兵器");
                break;
            case 2:
                mTvTitleDesc.setText("古代火器");
                break;
            case 3:
                mTvTitleDesc.setText("其他兵器");
                break;
            case 4:
                mTvTitleDesc.setText("长兵器");
                break;
            case 5:
                mTvTitleDesc.setText("短兵器");
                break;
            case 6:
                mTvTitleDesc.setText("软兵器");
                break;
            case 7:
                mTvTitleDesc.setText("双兵器");
                break;
            case 8:
                mTvTitleDesc.setText("暗器");
                break;
            case 9:
                mTvTitleDesc.setText("远程兵器");
                break;
            case 10:
                mTvTitleDesc.setText("奇门兵器");
                break;
            case 11:
                mTvTitleDesc.setText("火制兵器");
                break;
        }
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
