/*
 * Lottery list page built on BaseFragment's hooks. initView finds the header and list and
 * registers the item click, initData fills the list with the lottery names, and setViewData hides
 * the left header text and sets the title. It reuses the fragment_fourth layout, which supplies
 * the header views and list_view.
 */
package com.solderia.qipu.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.activity.DetailActivity;
import com.solderia.qipu.base.BaseFragment;

/**
 * Lottery tab: a tapped lottery opens its draw history, DetailActivity with the name and the feed
 * code as "value".
 */
public class FifthFragment extends BaseFragment {
    /**
     * mNames and mValues are parallel arrays: index n gives a row's display name and its feed
     * code. For example, row 1 sends "福彩3D" together with "fc3d". A new lottery needs an entry in
     * both arrays at the same index.
     */
    private final String[] mNames = {"双色球", "福彩3D", "重庆时时彩", "北京PK拾"};
    private final String[] mValues = {"ssq", "fc3d", "cqssc", "bjpk10"};
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mList_view;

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
                // The adapter shows mNames in array order, so the clicked position indexes both
                // arrays directly.
                Intent it = new Intent(mActivity, DetailActivity.class);
                it.putExtra("name", mNames[position]);
                it.putExtra("value", mValues[position]);
                startActivity(it);
            }
        });
    }

    @Override
    protected void initData() {
        mList_view.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, mNames));
    }

    @Override
    protected void setViewData() {
        // INVISIBLE keeps the space the left text takes up, so the header keeps its layout while
        // nothing is shown there.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("开奖");
    }
}
