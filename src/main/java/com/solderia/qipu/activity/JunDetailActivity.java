/*
 * Shows a detail screen with a title, one picture and a block of text, all chosen by values passed
 * in the launching Intent. onCreate reads the extras name, filename, type and position, then runs
 * initView, initData and setViewData in that order. initData builds twenty fixed lists of mipmap
 * resource ids, copies the list picked by type into imageIds, and hands the entry at position to
 * Glide for the image view. The text comes from TxtReader, which reads filename plus ".txt" from
 * the app's assets. Tapping the left title view closes the screen.
 */
package com.solderia.qipu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.base.BaseActivity;
import com.solderia.qipu.utils.TxtReader;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as its own click listener, so onClick serves every view registered with
 * setOnClickListener(this); only the left title view is registered.
 */
public class JunDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Views are bound in initView and stay null until it runs, so every method that touches them
     * must run after it.
     */
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    /**
     * Base name of the asset text file; initData appends ".txt" before reading it.
     */
    private String mFilename;
    private ImageView mIv_image;
    private TextView mTv_content;
    /**
     * The twenty lists hold mipmap resource ids in a fixed order, and list N (counting images as
     * 1) is the one selected by type "N". Their sizes differ, from 6 entries in images6 up to 15
     * in images15 and images19, so a position that is valid for one type can be out of range for
     * another.
     */
    private List<Integer> images = new ArrayList<>();
    private List<Integer> images2 = new ArrayList<>();
    private List<Integer> images3 = new ArrayList<>();
    private List<Integer> images4 = new ArrayList<>();
    private List<Integer> images5 = new ArrayList<>();
    private List<Integer> images6 = new ArrayList<>();
    private List<Integer> images7 = new ArrayList<>();
    private List<Integer> images8 = new ArrayList<>();
    private List<Integer> images9 = new ArrayList<>();
    private List<Integer> images10 = new ArrayList<>();
    private List<Integer> images11 = new ArrayList<>();
    private List<Integer> images12 = new ArrayList<>();
    private List<Integer> images13 = new ArrayList<>();
    private List<Integer> images14 = new ArrayList<>();
    private List<Integer> images15 = new ArrayList<>();
    private List<Integer> images16 = new ArrayList<>();
    private List<Integer> images17 = new ArrayList<>();
    private List<Integer> images18 = new ArrayList<>();
    private List<Integer> images19 = new ArrayList<>();
    private List<Integer> images20 = new ArrayList<>();
    /**
     * A copy of the one group chosen by mType; Glide loads an entry from it by position.
     */
    private List<Integer> imageIds = new ArrayList<>();
    /**
     * Shown as the screen title by setViewData.
     */
    private String mName;
    /**
     * Compared as a string against "1" to "20" in initData's switch, not parsed as a number.
     */
    private String mType;
    /**
     * Zero-based index into the selected list; for example type "15" with position 14 picks its
     * last entry, bq15.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call comes first, as Android requires, so the activity is set up before the
        // layout is inflated.
        super.onCreate(savedInstanceState);
        // Must precede initView, because findViewById only finds views after the layout is set;
        // calling it later would leave every view field null.
        setContentView(R.layout.activity_jun_detail);
        // getStringExtra returns null for a missing key, so each string extra may be null here; a
        // null filename still reaches TxtReader as "null.txt" through string concatenation.
        mName = getIntent().getStringExtra("name");
        mFilename = getIntent().getStringExtra("filename");
        mType = getIntent().getStringExtra("type");
        // Debug output of the raw type to standard output.
        System.out.println("当前type===" + mType);
        // A missing position extra falls back to 0, the first entry of the selected list.
        mPosition = getIntent().getIntExtra("position", 0);
        // Order matters: initData writes into mIv_image and mTv_content, and setViewData writes
        // into mTvTitleDesc, so initView must run first. If initData throws, setViewData is never
        // reached and the title stays unset.
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mIv_image = findViewById(R.id.iv_image);
        mTv_content = findViewById(R.id.tv_content);
        // Only this view gets the listener; the other views do not react to taps through onClick.
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Every group is filled on each launch, although only one group is used. The switch below
        // copies the chosen one into imageIds.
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

        // Each group is filled with sequentially numbered ids in ascending order, so the entry at
        // position p is the resource ending in p + 1.
        images2.add(R.mipmap.hw1);
        images2.add(R.mipmap.hw2);
        images2.add(R.mipmap.hw3);
        images2.add(R.mipmap.hw4);
        images2.add(R.mipmap.hw5);
        images2.add(R.mipmap.hw6);
        images2.add(R.mipmap.hw7);
        images2.add(R.mipmap.hw8);


        images3.add(R.mipmap.qz1);
        images3.add(R.mipmap.qz2);
        images3.add(R.mipmap.qz3);
        images3.add(R.mipmap.qz4);
        images3.add(R.mipmap.qz5);
        images3.add(R.mipmap.qz6);
        images3.add(R.mipmap.qz7);
        images3.add(R.mipmap.qz8);


        images4.add(R.mipmap.hq1);
        images4.add(R.mipmap.hq2);
        images4.add(R.mipmap.hq3);
        images4.add(R.mipmap.hq4);
        images4.add(R.mipmap.hq5);
        images4.add(R.mipmap.hq6);
        images4.add(R.mipmap.hq7);

        images5.add(R.mipmap.zl1);
        images5.add(R.mipmap.zl2);
        images5.add(R.mipmap.zl3);
        images5.add(R.mipmap.zl4);
        images5.add(R.mipmap.zl5);
        images5.add(R.mipmap.zl6);
        images5.add(R.mipmap.zl7);
        images5.add(R.mipmap.zl8);

        images6.add(R.mipmap.xy1);
        images6.add(R.mipmap.xy2);
        images6.add(R.mipmap.xy3);
        images6.add(R.mipmap.xy4);
        images6.add(R.mipmap.xy5);
        images6.add(R.mipmap.xy6);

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

        images15.add(R.mipmap.bq1);
        images15.add(R.mipmap.bq2);
        images15.add(R.mipmap.bq3);
        images15.add(R.mipmap.bq4);
        images15.add(R.mipmap.bq5);
        images15.add(R.mipmap.bq6);
        images15.add(R.mipmap.bq7);
        images15.add(R.mipmap.bq8);
        images15.add(R.mipmap.bq9);
        images15.add(R.mipmap.bq10);
        images15.add(R.mipmap.bq11);
        images15.add(R.mipmap.bq12);
        images15.add(R.mipmap.bq13);
        images15.add(R.mipmap.bq14);
        images15.add(R.mipmap.bq15);

        images16.add(R.mipmap.sq1);
        images16.add(R.mipmap.sq2);
        images16.add(R.mipmap.sq3);
        images16.add(R.mipmap.sq4);
        images16.add(R.mipmap.sq5);
        images16.add(R.mipmap.sq6);
        images16.add(R.mipmap.sq7);
        images16.add(R.mipmap.sq8);
        images16.add(R.mipmap.sq9);
        images16.add(R.mipmap.sq10);
        images16.add(R.mipmap.sq11);

        images17.add(R.mipmap.cf1);
        images17.add(R.mipmap.cf2);
        images17.add(R.mipmap.cf3);
        images17.add(R.mipmap.cf4);
        images17.add(R.mipmap.cf5);
        images17.add(R.mipmap.cf6);
        images17.add(R.mipmap.cf7);
        images17.add(R.mipmap.cf8);
        images17.add(R.mipmap.cf9);
        images17.add(R.mipmap.cf10);
        images17.add(R.mipmap.cf11);
        images17.add(R.mipmap.cf12);

        images18.add(R.mipmap.sd1);
        images18.add(R.mipmap.sd2);
        images18.add(R.mipmap.sd3);
        images18.add(R.mipmap.sd4);
        images18.add(R.mipmap.sd5);
        images18.add(R.mipmap.sd6);
        images18.add(R.mipmap.sd7);
        images18.add(R.mipmap.sd8);
        images18.add(R.mipmap.sd9);
        images18.add(R.mipmap.sd10);

        images19.add(R.mipmap.jj1);
        images19.add(R.mipmap.jj2);
        images19.add(R.mipmap.jj3);
        images19.add(R.mipmap.jj4);
        images19.add(R.mipmap.jj5);
        images19.add(R.mipmap.jj6);
        images19.add(R.mipmap.jj7);
        images19.add(R.mipmap.jj8);
        images19.add(R.mipmap.jj9);
        images19.add(R.mipmap.jj10);
        images19.add(R.mipmap.jj11);
        images19.add(R.mipmap.jj12);
        images19.add(R.mipmap.jj13);
        images19.add(R.mipmap.jj14);
        images19.add(R.mipmap.jj15);

        // The last group holds 9 entries, so positions 0 to 8 are valid for type "20".
        images20.add(R.mipmap.b1);
        images20.add(R.mipmap.b2);
        images20.add(R.mipmap.b3);
        images20.add(R.mipmap.b4);
        images20.add(R.mipmap.b5);
        images20.add(R.mipmap.b6);
        images20.add(R.mipmap.b7);
        images20.add(R.mipmap.b8);
        images20.add(R.mipmap.b9);

        // mType must be non-null, because a switch on a null String throws NullPointerException.
        // Only the strings "1" to "20" select a list. Any other value leaves imageIds empty.
        switch (mType) {
            case "1":
                // addAll appends rather than replaces. imageIds only holds one group because
                // initData runs once per activity instance.
                imageIds.addAll(images);
                break;
            case "2":
                imageIds.addAll(images2);
                break;
            case "3":
                imageIds.addAll(images3);
                break;
            case "4":
                imageIds.addAll(images4);
                break;
            case "5":
                imageIds.addAll(images5);
                break;
            case "6":
                imageIds.addAll(images6);
                break;
            case "7":
                imageIds.addAll(images7);
                break;
            case "8":
                imageIds.addAll(images8);
                break;
            case "9":
                imageIds.addAll(images9);
                break;
            case "10":
                imageIds.addAll(images10);
                break;
            case "11":
                imageIds.addAll(images11);
                break;
            case "12":
                imageIds.addAll(images12);
                break;
            case "13":
                imageIds.addAll(images13);
                break;
            case "14":
                imageIds.addAll(images14);
                break;
            case "15":
                imageIds.addAll(images15);
                break;
            case "16":
                imageIds.addAll(images16);
                break;
            case "17":
                imageIds.addAll(images17);
                break;
            case "18":
                imageIds.addAll(images18);
                break;
            case "19":
                imageIds.addAll(images19);
                break;
            case "20":
                imageIds.addAll(images20);
                break;
        }
        // Debug output of the selected id list; it prints [] when mType matched no case.
        System.out.println("当前图片===" + imageIds);
        // mPosition indexes the selected list and must be below that list's size. For type "4"
        // that size is 7, so valid positions are 0 to 6. An out-of-range position, or an empty
        // imageIds, makes get throw IndexOutOfBoundsException before Glide runs. The error
        // drawable only covers a load that fails after a resource id was found.
        Glide.with(JunDetailActivity.this).load(imageIds.get(mPosition)).error(R.mipmap.no_image).into(mIv_image);
        // The text is loaded only after the image call returns, so an IndexOutOfBoundsException
        // from the line above also stops the text from being shown.
        TxtReader reader = new TxtReader(JunDetailActivity.this);
        // The asset name is built as mFilename plus ".txt"; a filename extra of "abc" reads
        // "abc.txt". What comes back for a missing file depends on TxtReader.
        String fromAssets = reader.getFromAssets(mFilename + ".txt");
        // The returned string replaces the content view's text in one step; no formatting is
        // applied here.
        mTv_content.setText(fromAssets);
    }

    @Override
    protected void setViewData() {
        // Runs after initView and initData, so the title view exists and the image and text have
        // already been requested when the title is set.
        mTvTitleDesc.setText(mName);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids without a case fall through the switch and do
        // nothing.
        switch (v.getId()) {
            case R.id.tv_title_left:
                // Closes this activity, so the user returns to whichever screen started it; no
                // result is set for the caller.
                finish();
                break;
        }
    }
}
