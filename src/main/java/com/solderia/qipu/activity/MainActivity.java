/*
 * Builds the app's home screen: a ViewPager holds six tab pages and a TabLayout is bound to it, so
 * the tab labels come from the adapter's page titles. onCreate runs the BaseActivity hooks in
 * order. initView finds the two views, initData attaches the adapter, and setViewData links the
 * tabs. The fragments are created once with the activity and handed back by position.
 */
package com.solderia.qipu.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.solderia.qipu.R;
import com.solderia.qipu.base.BaseActivity;
import com.solderia.qipu.fragment.FifthFragment;
import com.solderia.qipu.fragment.FirstFragment;
import com.solderia.qipu.fragment.FourthFragment;
import com.solderia.qipu.fragment.SecondFragment;
import com.solderia.qipu.fragment.SixthFragment;
import com.solderia.qipu.fragment.ThirdFragment;

/**
 * Launcher: the six tab pages in a pager, switched by the tab bar below it; the first page is
 * shown first.
 */
public class MainActivity extends BaseActivity {
    /**
     * Tab labels by position. Keep this array the same length and order as mFragments, because
     * getPageTitle indexes it with the pager's position.
     */
    private final String[] mTitles = {"冷兵器", "现代兵器", "枪械", "特种部队", "开奖", "我的"};
    private final Fragment[] mFragments = {new FirstFragment(), new SecondFragment(), new ThirdFragment(),
            new FourthFragment(), new FifthFragment(), new SixthFragment()};
    private ViewPager mViewPager;
    private TabLayout mTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mViewPager = findViewById(R.id.view_pager);
        mTab = findViewById(R.id.tab_main);
    }

    @Override
    protected void initData() {
        // The adapter returns the same fragment instance from the array each time the pager asks
        // for a position. getCount takes its value from mFragments, so mTitles must have at least
        // that many entries.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
    }

    @Override
    protected void setViewData() {
        // This runs after initData has set the adapter, because the tabs are built from that
        // adapter's pages and titles.
        mTab.setupWithViewPager(mViewPager);
    }
}
