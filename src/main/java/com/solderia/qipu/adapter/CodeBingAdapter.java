/*
 * ArrayAdapter for category rows. It reuses a recycled item_list view when the list supplies one,
 * and loads the row's picture into it with Glide from the asset path built from ZPHOTO1.
 */
package com.solderia.qipu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solderia.qipu.R;
import com.solderia.qipu.bean.CodeBingListBean;

import java.util.List;

/**
 * Rows of a cold-weapon category: the weapon's picture from assets/images and its name.
 */
public class CodeBingAdapter extends ArrayAdapter<CodeBingListBean.RowsBean> {

    public CodeBingAdapter(Context context, List<CodeBingListBean.RowsBean> rows) {
        super(context, R.layout.item_list, rows);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list, parent, false);
        }
        CodeBingListBean.RowsBean row = getItem(position);
        Glide.with(getContext())
                .load("file:///android_asset/images/" + row.ZPHOTO1)
                .into((ImageView) convertView.findViewById(R.id.iv_image));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(row.ZNAME);
        return convertView;
    }
}
