/*
 * Shows one of four lists, each read from its own bundled JSON file, and a TabLayout switches
 * between them. setViewInfo is the single path for a switch: it sets mType, swaps the contents of
 * imageIds to that tab's image list, parses the matching file into mItems and installs a new
 * JunListAdapter. initData fills the four image lists before calling setViewInfo(0), so that order
 * matters. The row click handler reads mItems and mType to open JunDetailActivity for the current
 * tab.
 */
package com.solderia.qipu.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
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

public class ThirdFragment extends BaseFragment {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TabLayout mTab;
    private ListView mList_view;

    /**
     * Per-tab image ids: images holds 11 for tab 0, images2 holds 12 for tab 1, images3 holds 10
     * for tab 2 and images4 holds 15 for tab 3. They are filled once in initData and afterwards
     * only copied from.
     */
    private List<Integer> images = new ArrayList<>();
    private List<Integer> images2 = new ArrayList<>();
    private List<Integer> images3 = new ArrayList<>();
    private List<Integer> images4 = new ArrayList<>();
    private List<Integer> imageIds = new ArrayList<>();
    private List<JunListBean.DataBean.ItemsBean> mItems;
    /**
     * Type sent with a row click. It starts at "16" to match tab 0, the list initData loads first,
     * and setViewInfo resets it on each tab change.
     */
    private String mType="16";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_third;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mTab = (TabLayout) findView(R.id.tab);
        mList_view = (ListView) findView(R.id.list_view);

        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions 0 to 3 are passed straight to setViewInfo; any other position is
                // ignored here.
                switch (tab.getPosition()) {
                    case 0: {
                        setViewInfo(0);
                    }
                    break;
                    case 1: {
                        setViewInfo(1);
                    }
                    break;
                    case 2: {
                        setViewInfo(2);
                    }
                    break;
                    case 3: {
                        setViewInfo(3);
                    }
                    break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mList_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // mItems and mType both belong to the tab last loaded by setViewInfo, so the
                // detail screen receives the entry and type from the list on screen.
                JunListBean.DataBean.ItemsBean itemsBean = mItems.get(position);
                Intent it = new Intent(mActivity, JunDetailActivity.class);
                it.putExtra("name", itemsBean.name);
                it.putExtra("filename", itemsBean.url);
                it.putExtra("type", mType);
                it.putExtra("position", position);
                ThirdFragment.this.startActivity(it);

            }
        });
    }

    /**
     * Maps a tab position to a type and a JSON file: 0 gives "16", 1 gives "17", 2 gives "18" and
     * 3 gives "19".
     */
    private void setViewInfo(int position) {
        String jsonName = "";
        switch (position) {
            case 0: {
                mType = "16";
                // imageIds is cleared and refilled rather than replaced, so every adapter built
                // from it sees the current tab's images.
                imageIds.clear();
                imageIds.addAll(images);
                jsonName = "武器枪械手枪.json";
            }
            break;

            case 1: {
                mType = "17";
                imageIds.clear();
                imageIds.addAll(images2);
                jsonName = "武器枪械冲锋枪.json";
            }
            break;

            case 2: {
                mType = "18";
                imageIds.clear();
                imageIds.addAll(images3);
                jsonName = "武器枪械散弹枪.json";

            }
            break;

            case 3: {
                mType = "19";
                imageIds.clear();
                imageIds.addAll(images4);
                jsonName = "武器枪械狙击枪.json";
            }
            break;
            default:
                break;
        }
        // Each call reads and parses the file again; no parsed result is kept between tab
        // switches.
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        JunListBean bean = LocalJsonUtils.JsonToObject(json, JunListBean.class);
        mItems = bean.data.items;
        // A new adapter replaces the old one instead of updating it, so the list starts again from
        // its top row for the new tab.
        JunListAdapter adapter = new JunListAdapter(mActivity, mItems, imageIds);
        mList_view.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        images.add(R.mipmap.sq1);
        images.add(R.mipmap.sq2);
        images.add(R.mipmap.sq3);
        images.add(R.mipmap.sq4);
        images.add(R.mipmap.sq5);
        images.add(R.mipmap.sq6);
        images.add(R.mipmap.sq7);
        images.add(R.mipmap.sq8);
        images.add(R.mipmap.sq9);
        images.add(R.mipmap.sq10);
        images.add(R.mipmap.sq11);

        images2.add(R.mipmap.cf1);
        images2.add(R.mipmap.cf2);
        images2.add(R.mipmap.cf3);
        images2.add(R.mipmap.cf4);
        images2.add(R.mipmap.cf5);
        images2.add(R.mipmap.cf6);
        images2.add(R.mipmap.cf7);
        images2.add(R.mipmap.cf8);
        images2.add(R.mipmap.cf9);
        images2.add(R.mipmap.cf10);
        images2.add(R.mipmap.cf11);
        images2.add(R.mipmap.cf12);

        images3.add(R.mipmap.sd1);
        images3.add(R.mipmap.sd2);
        images3.add(R.mipmap.sd3);
        images3.add(R.mipmap.sd4);
        images3.add(R.mipmap.sd5);
        images3.add(R.mipmap.sd6);
        images3.add(R.mipmap.sd7);
        images3.add(R.mipmap.sd8);
        images3.add(R.mipmap.sd9);
        images3.add(R.mipmap.sd10);

        images4.add(R.mipmap.jj1);
        images4.add(R.mipmap.jj2);
        images4.add(R.mipmap.jj3);
        images4.add(R.mipmap.jj4);
        images4.add(R.mipmap.jj5);
        images4.add(R.mipmap.jj6);
        images4.add(R.mipmap.jj7);
        images4.add(R.mipmap.jj8);
        images4.add(R.mipmap.jj9);
        images4.add(R.mipmap.jj10);
        images4.add(R.mipmap.jj11);
        images4.add(R.mipmap.jj12);
        images4.add(R.mipmap.jj13);
        images4.add(R.mipmap.jj14);
        images4.add(R.mipmap.jj15);
        // Loads tab 0's list directly. This must come after the four image lists are filled,
        // because setViewInfo copies from images.
        setViewInfo(0);

    }

    @Override
    protected void setViewData() {
        // As in the other tabs, INVISIBLE hides the left title slot while keeping its space.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("枪械");
    }
}
