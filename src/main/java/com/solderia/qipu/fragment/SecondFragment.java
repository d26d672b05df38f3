/*
 * Builds a page with fourteen clickable tiles and a list read from a bundled JSON file. The tiles
 * register the fragment itself as their listener, so every tile click goes through onClick.
 * onClick opens JunListActivity with a type extra equal to the tile's number. The list follows the
 * same path as in the other fragments: initData parses the JSON into mItems and wraps it with
 * fifteen image ids in a JunListAdapter, and the item click handler from initView opens
 * JunDetailActivity for the clicked entry. initView must run first, since initData and setViewData
 * both use the views it looks up.
 */
package com.solderia.qipu.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.activity.JunDetailActivity;
import com.solderia.qipu.activity.JunListActivity;
import com.solderia.qipu.adapter.JunListAdapter;
import com.solderia.qipu.base.BaseFragment;
import com.solderia.qipu.bean.JunListBean;
import com.solderia.qipu.utils.LocalJsonUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends BaseFragment {
    private ListView mListView;
    /**
     * Fourteen tile containers, ll_home_1 to ll_home_14; each is looked up in initView and wired
     * to onClick.
     */
    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private LinearLayout mLl_home_4;
    private LinearLayout mLl_home_5;
    private LinearLayout mLl_home_6;
    private LinearLayout mLl_home_7;
    private LinearLayout mLl_home_8;
    private LinearLayout mLl_home_9;
    private LinearLayout mLl_home_10;
    private LinearLayout mLl_home_11;
    private LinearLayout mLl_home_12;
    private LinearLayout mLl_home_13;
    private LinearLayout mLl_home_14;
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    /**
     * Fifteen mipmap ids, bq1 to bq15, added in initData and passed to the adapter alongside
     * mItems.
     */
    private List<Integer> imageIds = new ArrayList<>();
    /**
     * Set in initData before the adapter is installed, so the list has no rows, and no click can
     * reach the handler, until this is filled.
     */
    private List<JunListBean.DataBean.ItemsBean> mItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second;
    }

    @Override
    protected void initView() {

        mListView = (ListView) findView(R.id.list_view);
        mListView.setFocusable(false);
        mLl_home_1 = (LinearLayout) findView(R.id.ll_home_1);
        mLl_home_2 = (LinearLayout) findView(R.id.ll_home_2);
        mLl_home_3 = (LinearLayout) findView(R.id.ll_home_3);
        mLl_home_4 = (LinearLayout) findView(R.id.ll_home_4);
        mLl_home_5 = (LinearLayout) findView(R.id.ll_home_5);
        mLl_home_6 = (LinearLayout) findView(R.id.ll_home_6);
        mLl_home_7 = (LinearLayout) findView(R.id.ll_home_7);
        mLl_home_8 = (LinearLayout) findView(R.id.ll_home_8);
        mLl_home_9 = (LinearLayout) findView(R.id.ll_home_9);
        mLl_home_10 = (LinearLayout) findView(R.id.ll_home_10);
        mLl_home_11 = (LinearLayout) findView(R.id.ll_home_11);
        mLl_home_12 = (LinearLayout) findView(R.id.ll_home_12);
        mLl_home_13 = (LinearLayout) findView(R.id.ll_home_13);
        mLl_home_14 = (LinearLayout) findView(R.id.ll_home_14);
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);

        // Passing this compiles only because the fragment, through BaseFragment, is a
        // View.OnClickListener; all fourteen tiles share the one onClick below.
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mLl_home_4.setOnClickListener(this);
        mLl_home_5.setOnClickListener(this);
        mLl_home_6.setOnClickListener(this);
        mLl_home_7.setOnClickListener(this);
        mLl_home_8.setOnClickListener(this);
        mLl_home_9.setOnClickListener(this);
        mLl_home_10.setOnClickListener(this);
        mLl_home_11.setOnClickListener(this);
        mLl_home_12.setOnClickListener(this);
        mLl_home_13.setOnClickListener(this);
        mLl_home_14.setOnClickListener(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into mItems, which matches the adapter's
                // rows as long as no header views are added to the list.
                JunListBean.DataBean.ItemsBean itemsBean = mItems.get(position);
                Intent it = new Intent(mActivity, JunDetailActivity.class);
                it.putExtra("name", itemsBean.name);
                it.putExtra("filename", itemsBean.url);
                // Type "15" marks entries from this list; the tiles use "1" to "14", so the values
                // do not overlap within this fragment.
                it.putExtra("type", "15");
                it.putExtra("position", position);
                SecondFragment.this.startActivity(it);

            }
        });

    }

    @Override
    protected void initData() {
        imageIds.add(R.mipmap.bq1);
        imageIds.add(R.mipmap.bq2);
        imageIds.add(R.mipmap.bq3);
        imageIds.add(R.mipmap.bq4);
        imageIds.add(R.mipmap.bq5);
        imageIds.add(R.mipmap.bq6);
        imageIds.add(R.mipmap.bq7);
        imageIds.add(R.mipmap.bq8);
        imageIds.add(R.mipmap.bq9);
        imageIds.add(R.mipmap.bq10);
        imageIds.add(R.mipmap.bq11);
        imageIds.add(R.mipmap.bq12);
        imageIds.add(R.mipmap.bq13);
        imageIds.add(R.mipmap.bq14);
        imageIds.add(R.mipmap.bq15);

        // The file is read and parsed synchronously each time initData runs, and the parsed bean's
        // data.items becomes the list source.
        String jsonName = "武器枪械自动步枪.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        JunListBean bean = LocalJsonUtils.JsonToObject(json, JunListBean.class);
        mItems = bean.data.items;
        JunListAdapter adapter = new JunListAdapter(mActivity, mItems, imageIds);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        // INVISIBLE rather than GONE keeps the left slot's space in the layout, so the title text
        // keeps its position.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("现代兵器");
    }

    @Override
    public void onClick(View v) {
        // Each tile id maps to a JunListActivity launch whose type extra is the tile's number as a
        // string; for example, ll_home_7 sends "7". Ids not listed fall through to default and do
        // nothing.
        switch (v.getId()) {
            case R.id.ll_home_1: {
                Intent it = new Intent(mActivity, JunListActivity.class);
                it.putExtra("type", "1");
                startActivity(it);
            }
            // The break sits after the case block; without it the next case would also run and
            // start a second activity.
            break;
            case R.id.ll_home_2: {
                Intent it = new Intent(mActivity, JunListActivity.class);
                it.putExtra("type", "2");
                startActivity(it);
            }
            break;
            case R.id.ll_home_3: {
                Intent it = new Intent(mActivity, JunListActivity.class);
                it.putExtra("type", "3");
                startActivity(it);
            }
            break;
            case R.id.ll_home_4: {
                Intent it = new Intent(mActivity, JunListActivity.class);
                it.putExtra("type", "4");
                startActivity(it);
            }
            break;
            case R.id.ll_home_5: {
                Intent it = new Intent(mActivity, JunListActivity.class);
                it.putExtra("type", "5");
                startActivity(it);
            }
            break;
            case R.id.ll_home_6: {
                Intent it = new Intent(mActivity, JunListActivity.class);
                it.putExtra("type", "6");
                startActivity(it);
            }
            break;
            case R.id.ll_home_7: {
                Intent it = new Intent(mActivity, JunListActivity.class);
                it.putExtra("type", "7");
                startActivity(it);
            }
            break;
            case R.id.ll_home_8: {
                Intent it = new Intent(mActivity, JunListActivity.class);
                it.putExtra("type", "8");
                startActivity(it);
            }
            break;
            case R.id.ll_home_9: {
                Intent it = new Intent(mActivity, JunListActivity.class);
                it.putExtra("type", "9");
                startActivity(it);
            }
            break;
            case R.id.ll_home_10: {
                Intent it = new Intent(mActivity, JunListActivity.class);
                it.putExtra("type", "10");
                startActivity(it);
            }
            break;
            case R.id.ll_home_11: {
                Intent it = new Intent(mActivity, JunListActivity.class);
                it.putExtra("type", "11");
                startActivity(it);
            }
            break;
            case R.id.ll_home_12: {
                Intent it = new Intent(mActivity, JunListActivity.class);
                it.putExtra("type", "12");
                startActivity(it);
            }
            break;
            case R.id.ll_home_13: {
                Intent it = new Intent(mActivity, JunListActivity.class);
                it.putExtra("type", "13");
                startActivity(it);
            }
            break;
            case R.id.ll_home_14: {
                Intent it = new Intent(mActivity, JunListActivity.class);
                it.putExtra("type", "14");
                startActivity(it);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Sizes imageView to the full screen width and to a height that keeps the bitmap's aspect
     * ratio, then shows the bitmap. For a 400x200 bitmap on a display 1080 pixels wide, bitScale
     * is 200/400 = 0.5 and the height becomes 540.
     */
    public void setImageViewWideHigh(ImageView imageView, Bitmap bitmap) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Width and height are taken as floats so the ratio keeps its fraction; integer division
        // would give 0 for any bitmap wider than it is tall, such as 200/400.
        float bitWidth = bitmap.getWidth();
        float bitHeight = bitmap.getHeight();
        float bitScale = bitHeight / bitWidth;

        WindowManager wm = mActivity.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // The width comes from the default display's metrics, not from the view's parent, so the
        // image spans the whole screen width whatever its container.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int imgWidth = outMetrics.widthPixels;

        params.width = imgWidth;
        // 设置比例
        params.height = (int) (imgWidth * bitScale); // 高度设置为 图片缩小或放大后的高度
        // The (int) cast truncates the height, so 1080 * 0.3337 = 360.4 becomes 360; CENTER_CROP
        // then trims that fraction of a pixel instead of stretching the bitmap.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        // setLayoutParams is what makes the new width and height take effect; editing the params
        // object alone does not request a new layout.
        imageView.setLayoutParams(params);
        imageView.setImageBitmap(bitmap);
    }
}
