package com.solderia.qipu.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the tab pages. The page's view is built once from getLayoutId, then initView, initData
 * and setViewData run in that order; when the pager asks again, the same view is handed back, so
 * the lists filled in initData are not filled twice.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected Activity mActivity;
    private View mRootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, or this cast throws. The pages use mActivity as their
        // Context.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the view kept from before is returned. It may still sit in its old
        // container, and adding a view that already has a parent throws IllegalStateException, so
        // it is detached first.
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
            initView();
            initData();
            setViewData();
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    /**
     * This is valid only once the root view exists, that is from initView onward; before then
     * mRootView is null.
     */
    protected View findView(int id) {
        return mRootView.findViewById(id);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();

    /**
     * Pages that register themselves for clicks override this; the others have nothing to do.
     */
    @Override
    public void onClick(View v) {
    }
}
