/*
 * Cold-weapon page with a grid of category names and a list of entries with pictures; initData
 * fills both from fixed arrays. The click listeners set in initView pass only the tapped position,
 * so the array order is what ties a row to its target screen. The images list and the items built
 * from mEntries run in parallel, and JunListAdapter reads them by the same index.
 */
package com.solderia.qipu.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.activity.CodeArmsActivity;
import com.solderia.qipu.activity.CodeBingActivity;
import com.solderia.qipu.adapter.JunListAdapter;
import com.solderia.qipu.base.BaseFragment;
import com.solderia.qipu.bean.JunListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Cold-weapon tab: the twelve categories open CodeBingActivity and the fifteen entries open
 * CodeArmsActivity, each with its position as the int "type".
 */
public class FirstFragment extends BaseFragment {
    /** CodeBingActivity's titles, in type order. */
    private final String[] mCategories = {"青铜兵器", "钢铁兵器", "古代火器", "其他兵器", "长兵器", "短兵器",
            "软兵器", "双兵器", "暗器", "远程兵器", "奇门兵器", "火制兵器"};
    /** The names of the texts CodeArmsActivity shows, in type order. */
    private final String[] mEntries = {"环首刀", "横刀", "陌刀", "朴刀", "雁翎刀", "苗刀", "戚家刀", "青龙偃月刀",
            "斩马刀", "柳叶刀", "九环刀", "鬼头刀", "八卦刀", "腰刀", "神臂弩"};
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private GridView mGridView;
    private ListView mListView;

    /**
     * Holds fifteen mipmap ids, filled in initData in the order of mEntries. BaseFragment calls
     * initData only when it first builds the view, so this list is not appended to twice.
     */
    private List<Integer> images = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_first;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mGridView = (GridView) findView(R.id.grid_view);
        mListView = (ListView) findView(R.id.list_view);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid shows mCategories in order, so position 0 to 11 is that category's
                // index and the receiving screen uses it as its type.
                startActivity(new Intent(mActivity, CodeBingActivity.class).putExtra("type", position));
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list items are built from mEntries in order, so position 0 to 14 matches the
                // entry's index.
                startActivity(new Intent(mActivity, CodeArmsActivity.class).putExtra("type", position));
            }
        });
    }

    @Override
    protected void initData() {
        // The order matters: dao1 goes with the first entry, dao15 with the last. JunListAdapter
        // pairs image n with item n.
        images.add(R.mipmap.dao1);
        images.add(R.mipmap.dao2);
        images.add(R.mipmap.dao3);
        images.add(R.mipmap.dao4);
        images.add(R.mipmap.dao5);
        images.add(R.mipmap.dao6);
        images.add(R.mipmap.dao7);
        images.add(R.mipmap.dao8);
        images.add(R.mipmap.dao9);
        images.add(R.mipmap.dao10);
        images.add(R.mipmap.dao11);
        images.add(R.mipmap.dao12);
        images.add(R.mipmap.dao13);
        images.add(R.mipmap.dao14);
        images.add(R.mipmap.dao15);
        // Each item gets only a name; url stays unset because a click sends the position, not a
        // url.
        List<JunListBean.DataBean.ItemsBean> items = new ArrayList<>();
        for (String name : mEntries) {
            JunListBean.DataBean.ItemsBean item = new JunListBean.DataBean.ItemsBean();
            item.name = name;
            items.add(item);
        }
        // The grid shows plain one-line text cells, one for each category string.
        mGridView.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, mCategories));
        mListView.setAdapter(new JunListAdapter(mActivity, items, images));
    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("冷兵器");
    }
}
