package com.solderia.qipu.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Base of every screen: a subclass sets its layout, then runs initView, initData and setViewData
 * in that order. Clicks on views that register the activity come to onClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Loading dialog for network requests; the screen that shows it also cancels it.
     */
    protected ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is built after super.onCreate and before a subclass runs initView, so every
        // step of the subclass can use it. It belongs to this activity's window.
        mDialog = new ProgressDialog(this);
        mDialog.setMessage("加载中...");
    }

    /**
     * The theme already colours the status bar (colorPrimaryDark); a screen with a full-bleed
     * header overrides this and calls it once its layout is set.
     */
    protected void setStatusBar() {
    }

    /**
     * This finds the views and hooks up listeners. initData and setViewData rely on the fields it
     * sets.
     */
    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();

    /**
     * Screens that register themselves for clicks override this; the others have nothing to do.
     */
    @Override
    public void onClick(View view) {
    }
}
