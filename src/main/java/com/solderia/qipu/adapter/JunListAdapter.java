/*
 * ArrayAdapter that pairs each item with an image resource id at the same index in a second list.
 * It reuses a recycled item_list view when one is given and sets both the picture and the name on
 * every call.
 */
package com.solderia.qipu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.bean.JunListBean;

import java.util.List;

/**
 * Rows of a weapon list: row n shows item n's name with image n.
 */
public class JunListAdapter extends ArrayAdapter<JunListBean.DataBean.ItemsBean> {
    /**
     * Drawable resource ids that run parallel to the items. This list needs at least as many
     * entries as there are items, because getView reads both lists with the same position.
     */
    private final List<Integer> mImages;

    public JunListAdapter(Context context, List<JunListBean.DataBean.ItemsBean> items, List<Integer> images) {
        super(context, R.layout.item_list, items);
        mImages = images;
    }

    /**
     * Both the image and the name are set on every call, so a recycled row never keeps the
     * previous item's picture or text.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_image)).setImageResource(mImages.get(position));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(getItem(position).name);
        return convertView;
    }
}
