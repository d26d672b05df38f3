/*
 * Shows a list of weapons for one category, chosen by the "type" extra, and opens a detail screen
 * for a tapped entry. onCreate reads the type. initView then wires the list and the back text, and
 * initData loads the matching JSON asset through LocalJsonUtils and parses it into JunListBean.
 * initData also builds a JunListAdapter from the parsed items plus the drawable ids for that
 * category. setViewData sets the title text. The parsed items in mItems are shared with the click
 * listener, which forwards the tapped item's name and url, the type and the position to
 * JunDetailActivity.
 */
package com.solderia.qipu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.adapter.JunListAdapter;
import com.solderia.qipu.base.BaseActivity;
import com.solderia.qipu.bean.JunListBean;
import com.solderia.qipu.utils.LocalJsonUtils;

import java.util.ArrayList;
import java.util.List;

public class JunListActivity extends BaseActivity implements View.OnClickListener{
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mList_view;
    private String mType;
    /**
     * Parsed items of the chosen category, set in initData and read by the item click listener by
     * list position, so it stays null until initData has run.
     */
    private List<JunListBean.DataBean.ItemsBean> mItems;
    //海军舰艇
    private List<Integer> images = new ArrayList<>();
    private List<Integer> images2 = new ArrayList<>();
    private List<Integer> images3 = new ArrayList<>();
    private List<Integer> images4 = new ArrayList<>();
    private List<Integer> images5 = new ArrayList<>();
    private List<Integer> images6 = new ArrayList<>();
    //陆军武器
    private List<Integer> images7 = new ArrayList<>();
    private List<Integer> images8 = new ArrayList<>();
    private List<Integer> images9 = new ArrayList<>();
    //空军飞机
    private List<Integer> images10= new ArrayList<>();
    private List<Integer> images11 = new ArrayList<>();
    private List<Integer> images12 = new ArrayList<>();
    private List<Integer> images13 = new ArrayList<>();
    private List<Integer> images14 = new ArrayList<>();
    /**
     * Drawable ids for the chosen category, copied from one of the fourteen per-category lists in
     * initData and passed to the adapter with mItems; it starts empty and is only appended to, so
     * the single initData call in onCreate leaves one category's ids in it.
     */
    private List<Integer> imageIds = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jun_list);
        // Read before initView and initData because initData switches on it; a missing extra gives
        // null, and switching on a null String throws NullPointerException.
        mType = getIntent().getStringExtra("type");
        // initView must run before initData, because initData sets the adapter on mList_view,
        // which is only looked up in initView.
        initView();
        initData();
        setViewData();
    }
    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mList_view = findViewById(R.id.list_view);
        mList_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mItems directly because the adapter is built from the same
                // list; the url goes out under the key "filename", and the position and type are
                // sent as well.
                JunListBean.DataBean.ItemsBean itemsBean = mItems.get(position);
                Intent intent = new Intent(JunListActivity.this, JunDetailActivity.class);
                intent.putExtra("name",itemsBean.name);
                intent.putExtra("filename",itemsBean.url);
                intent.putExtra("type",mType);
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });
        // Only this view is registered with the activity's own onClick, which finishes the screen.
        mTvTitleLeft.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // Every per-category list is filled on each call, though the switch below copies only one
        // of them into imageIds; sizes differ, e.g. 10 here, 7 in images4, 6 in images6 and 12 in
        // images7.
        images.add(R.mipmap.hm1);
        images.add(R.mipmap.hm2);
        images.add(R.mipmap.hm3);
        images.add(R.mipmap.hm4);
        images.add(R.mipmap.hm5);
        images.add(R.mipmap.hm6);
        images.add(R.mipmap.hm7);
        images.add(R.mipmap.hm8);
        images.add(R.mipmap.hm9);
        images.add(R.mipmap.hm10);
        //护卫舰
        images2.add(R.mipmap.hw1);
        images2.add(R.mipmap.hw2);
        images2.add(R.mipmap.hw3);
        images2.add(R.mipmap.hw4);
        images2.add(R.mipmap.hw5);
        images2.add(R.mipmap.hw6);
        images2.add(R.mipmap.hw7);
        images2.add(R.mipmap.hw8);
        //驱逐舰
        images3.add(R.mipmap.qz1);
        images3.add(R.mipmap.qz2);
        images3.add(R.mipmap.qz3);
        images3.add(R.mipmap.qz4);
        images3.add(R.mipmap.qz5);
        images3.add(R.mipmap.qz6);
        images3.add(R.mipmap.qz7);
        images3.add(R.mipmap.qz8);
        //潜艇
        images4.add(R.mipmap.hq1);
        images4.add(R.mipmap.hq2);
        images4.add(R.mipmap.hq3);
        images4.add(R.mipmap.hq4);
        images4.add(R.mipmap.hq5);
        images4.add(R.mipmap.hq6);
        images4.add(R.mipmap.hq7);
        //战列舰
        images5.add(R.mipmap.zl1);
        images5.add(R.mipmap.zl2);
        images5.add(R.mipmap.zl3);
        images5.add(R.mipmap.zl4);
        images5.add(R.mipmap.zl5);
        images5.add(R.mipmap.zl6);
        images5.add(R.mipmap.zl7);
        images5.add(R.mipmap.zl8);
        //巡洋舰
        images6.add(R.mipmap.xy1);
        images6.add(R.mipmap.xy2);
        images6.add(R.mipmap.xy3);
        images6.add(R.mipmap.xy4);
        images6.add(R.mipmap.xy5);
        images6.add(R.mipmap.xy6);
        //坦克图片
        images7.add(R.mipmap.zt1);
        images7.add(R.mipmap.zt2);
        images7.add(R.mipmap.zt3);
        images7.add(R.mipmap.zt4);
        images7.add(R.mipmap.zt5);
        images7.add(R.mipmap.zt6);
        images7.add(R.mipmap.zt7);
        images7.add(R.mipmap.zt8);
        images7.add(R.mipmap.zt9);
        images7.add(R.mipmap.zt10);
        images7.add(R.mipmap.zt11);
        images7.add(R.mipmap.zt12);
        //装甲车图片
        images8.add(R.mipmap.bz1);
        images8.add(R.mipmap.bz2);
        images8.add(R.mipmap.bz3);
        images8.add(R.mipmap.bz4);
        images8.add(R.mipmap.bz5);
        images8.add(R.mipmap.bz6);
        images8.add(R.mipmap.bz7);
        images8.add(R.mipmap.bz8);
        images8.add(R.mipmap.bz9);
        images8.add(R.mipmap.bz10);
        images8.add(R.mipmap.bz11);
        images8.add(R.mipmap.bz12);
        //陆军其他图片
        images9.add(R.mipmap.yy1);
        images9.add(R.mipmap.yy2);
        images9.add(R.mipmap.yy3);
        images9.add(R.mipmap.yy4);
        images9.add(R.mipmap.yy5);
        images9.add(R.mipmap.yy6);
        images9.add(R.mipmap.yy7);
        images9.add(R.mipmap.yy8);
        images9.add(R.mipmap.yy9);
        images9.add(R.mipmap.yy10);
        images9.add(R.mipmap.yy11);
        //战斗机图片
        images10.add(R.mipmap.zd1);
        images10.add(R.mipmap.zd2);
        images10.add(R.mipmap.zd3);
        images10.add(R.mipmap.zd4);
        images10.add(R.mipmap.zd5);
        images10.add(R.mipmap.zd6);
        images10.add(R.mipmap.zd7);
        images10.add(R.mipmap.zd8);
        images10.add(R.mipmap.zd9);
        images10.add(R.mipmap.zd10);
        //预警机图片
        images11.add(R.mipmap.yj1);
        images11.add(R.mipmap.yj2);
        images11.add(R.mipmap.yj3);
        images11.add(R.mipmap.yj4);
        images11.add(R.mipmap.yj5);
        images11.add(R.mipmap.yj6);
        images11.add(R.mipmap.yj7);
        images11.add(R.mipmap.yj8);
        images11.add(R.mipmap.yj9);
        images11.add(R.mipmap.yj10);
        //轰炸机图片
        images12.add(R.mipmap.hz1);
        images12.add(R.mipmap.hz2);
        images12.add(R.mipmap.hz3);
        images12.add(R.mipmap.hz4);
        images12.add(R.mipmap.hz5);
        images12.add(R.mipmap.hz6);
        images12.add(R.mipmap.hz7);
        images12.add(R.mipmap.hz8);
        images12.add(R.mipmap.hz9);
        images12.add(R.mipmap.hz10);
        //运输机图片
        images13.add(R.mipmap.ys1);
        images13.add(R.mipmap.ys2);
        images13.add(R.mipmap.ys3);
        images13.add(R.mipmap.ys4);
        images13.add(R.mipmap.ys5);
        images13.add(R.mipmap.ys6);
        images13.add(R.mipmap.ys7);
        images13.add(R.mipmap.ys8);
        images13.add(R.mipmap.ys9);
        images13.add(R.mipmap.ys10);
        images13.add(R.mipmap.ys11);

        //直升机图片
        images14.add(R.mipmap.wz1);
        images14.add(R.mipmap.wz2);
        images14.add(R.mipmap.wz3);
        images14.add(R.mipmap.wz4);
        images14.add(R.mipmap.wz5);
        images14.add(R.mipmap.wz6);
        images14.add(R.mipmap.wz7);
        images14.add(R.mipmap.wz8);
        images14.add(R.mipmap.wz9);
        images14.add(R.mipmap.wz10);
        // Any type outside "1" to "14" matches no case, so no file name is chosen and imageIds
        // stays empty.
        String jsonName = "";
        // Each case pairs one asset file name with one image list; for example type "7" picks
        // 武器陆军坦克.json and the twelve ids zt1 to zt12 from images7.
        switch (mType){
            //海军舰艇
            case "1":
                jsonName = "武器海军航母.json";
                imageIds.addAll(images);
                break;
            case "2":
                jsonName = "武器海军护卫舰.json";
                imageIds.addAll(images2);
                break;
            case "3":
                jsonName = "武器海军驱逐.json";
                imageIds.addAll(images3);
                break;
            case "4":
                jsonName = "武器海军潜艇.json";
                imageIds.addAll(images4);
                break;
            case "5":
                jsonName = "武器海军战列舰.json";
                imageIds.addAll(images5);
                break;
            case "6":
                jsonName = "武器海军巡洋舰.json";
                imageIds.addAll(images6);
                break;
            //陆军武器
            case "7":
                jsonName = "武器陆军坦克.json";
                imageIds.addAll(images7);
                break;
            case "8":
                jsonName = "武器陆军装甲.json";
                imageIds.addAll(images8);
                break;
            case "9":
                jsonName = "武器陆军其他.json";
                imageIds.addAll(images9);
                break;
            //空军飞机
            case "10":
                jsonName = "武器空军战斗机.json";
                imageIds.addAll(images10);
                break;
            case "11":
                jsonName = "武器空军预警机.json";
                imageIds.addAll(images11);
                break;
            case "12":
                jsonName = "武器空军轰炸机.json";
                imageIds.addAll(images12);
                break;
            case "13":
                jsonName = "武器空军运输机.json";
                imageIds.addAll(images13);
                break;
            case "14":
                jsonName = "武器空军直升机.json";
                imageIds.addAll(images14);
                break;
        }
        // The asset text is parsed and bean.data.items is dereferenced without checks, so the
        // parsed result, its data and its items must all be present.
        String json = LocalJsonUtils.getJson(this, jsonName);
        JunListBean  bean = LocalJsonUtils.JsonToObject(json, JunListBean.class);
        mItems = bean.data.items;
        // Image ids reach the adapter in the order they were added above, e.g. hm1 through hm10
        // for type "1", as a list separate from the items.
        JunListAdapter adapter = new JunListAdapter(this, mItems,imageIds);
        mList_view.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // The title is the same text for every type.
        mTvTitleDesc.setText("现代兵器");
    }

    @Override
    public void onClick(View view) {
        // Only the left title view is registered with this listener in initView, so only that case
        // is reached and it closes the screen.
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
