/*
 * Profile page whose list is rebuilt from stored preferences in onResume instead of in initData.
 * This lets values saved on other screens show up when the page comes back. The click listener
 * maps positions to the same row order onResume adds: row 0 is the account, rows 1–2 edit texts,
 * rows 3–7 are the empty pages, and row 8 is feedback.
 */
package com.solderia.qipu.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.activity.EditTextActivity;
import com.solderia.qipu.activity.EmptyActivity;
import com.solderia.qipu.activity.FeedBackActivity;
import com.solderia.qipu.activity.LoginActivity;
import com.solderia.qipu.base.BaseFragment;
import com.solderia.qipu.utils.RxSPTool;

/**
 * Profile tab: the account row opens the login screen, then come the nickname and signature rows
 * (EditTextActivity "1" and "2"), the empty pages "1" to "5" and the feedback form. The rows show
 * the stored values again each time the page comes back into view.
 */
public class SixthFragment extends BaseFragment {
    /** EmptyActivity's titles for types "1" to "5". */
    private final String[] mEmptyTitles = {"我的收藏", "我的动态", "消息中心", "我的加入", "我的访客"};
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mList_view;
    /**
     * Created empty in initData and filled in onResume. onCreateView runs before a fragment's
     * onResume, so the adapter exists when onResume first uses it.
     */
    private ArrayAdapter<String> mAdapter;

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
                Intent it;
                // These ranges follow the row order built in onResume. Adding or moving a row
                // there needs the same change here.
                if (position == 0) {
                    it = new Intent(mActivity, LoginActivity.class);
                } else if (position <= 2) {
                    // Rows 1 and 2 pass "1" and "2", the row number as a string.
                    it = new Intent(mActivity, EditTextActivity.class).putExtra("type", String.valueOf(position));
                } else if (position <= 2 + mEmptyTitles.length) {
                    // Subtracting 2 turns rows 3 to 7 into types "1" to "5". For example, row 5
                    // gives "3", the third title.
                    it = new Intent(mActivity, EmptyActivity.class).putExtra("type", String.valueOf(position - 2));
                } else {
                    // Every position after the empty pages is treated as the feedback row, which
                    // onResume adds last.
                    it = new Intent(mActivity, FeedBackActivity.class);
                }
                startActivity(it);
            }
        });
    }

    @Override
    protected void initData() {
        mAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1);
        mList_view.setAdapter(mAdapter);
    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("我的");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first stops rows from piling up, because onResume runs every time the page
        // returns to view.
        mAdapter.clear();
        // When logged in, row 0 shows the phone and score, for example "13800000000  积分 550".
        // Otherwise it shows the login prompt. Unset values read as "" or 0.
        mAdapter.add(RxSPTool.getBoolean(mActivity, "isLogin")
                ? RxSPTool.getString(mActivity, "phone") + "  积分 " + RxSPTool.getInt(mActivity, "score") : "登录/注册");
        // An unset nickname leaves the row as the label alone, because getString returns "".
        mAdapter.add("昵称  " + RxSPTool.getString(mActivity, "name"));
        mAdapter.add("签名  " + RxSPTool.getString(mActivity, "tips"));
        mAdapter.addAll(mEmptyTitles);
        mAdapter.add("意见反馈");
    }
}
