/*
 * Shows one fixed list, read from a bundled JSON file, whose rows open a detail screen. initData
 * parses the file into mItems and pairs it with nine image ids in a JunListAdapter. The row click
 * handler set up in initView reads mItems by the clicked position. initView must run before
 * initData, because initData uses mList_view, and clicks rely on initData having filled mItems.
 */
package com.solderia.qipu.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.activity.JunDetailActivity;
import com.solderia.qipu.adapter.JunListAdapter;
import com.solderia.qipu.base.BaseFragment;
import com.solderia.qipu.bean.JunListBean;
import com.solderia.qipu.utils.LocalJsonUtils;

import java.util.ArrayList;
import java.util.List;

public class FourthFragment extends BaseFragment {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mList_view;

    /**
     * Nine mipmap ids, added in order b1 to b9 and handed to the adapter together with mItems.
     */
    private List<Integer> images = new ArrayList<>();
    private List<JunListBean.DataBean.ItemsBean> mItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fourth;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mList_view = (ListView) findView(R.id.list_view);

        mList_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes mItems directly; this lines up with the rows because
                // no header views are added to the list.
                JunListBean.DataBean.ItemsBean itemsBean = mItems.get(position);
                Intent it = new Intent(mActivity, JunDetailActivity.class);
                it.putExtra("name", itemsBean.name);
                it.putExtra("filename", itemsBean.url);
                // The type extra is the fixed string "20" for this list; the other fragments send
                // "1" to "19".
                it.putExtra("type", "20");
                it.putExtra("position", position);
                FourthFragment.this.startActivity(it);

            }
        });
    }

    @Override
    protected void initData() {
        images.add(R.mipmap.b1);
        images.add(R.mipmap.b2);
        images.add(R.mipmap.b3);
        images.add(R.mipmap.b4);
        images.add(R.mipmap.b5);
        images.add(R.mipmap.b6);
        images.add(R.mipmap.b7);
        images.add(R.mipmap.b8);
        images.add(R.mipmap.b9);
        String jsonName = "武器特种部队.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        JunListBean bean = LocalJsonUtils.JsonToObject(json, JunListBean.class);
        mItems = bean.data.items;
        JunListAdapter adapter = new JunListAdapter(mActivity, mItems, images);
        mList_view.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("特种部队");
    }
}
