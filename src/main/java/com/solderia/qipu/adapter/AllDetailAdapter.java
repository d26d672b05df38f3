/*
 * ArrayAdapter for draw-history rows. It inflates item_all_detail only when the list offers no
 * recycled view, then fills the row's three text views from the draw at that position. Each issue
 * number is prefixed with the lottery code given to the constructor.
 */
package com.solderia.qipu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solderia.qipu.R;
import com.solderia.qipu.bean.AllInfoBean;

import java.util.List;

/**
 * Rows of a lottery's draw history: the lottery code and issue number, the draw time and the
 * drawn numbers.
 */
public class AllDetailAdapter extends ArrayAdapter<AllInfoBean.DataBean> {
    /**
     * Shown before every issue number. For example, code "ssq" and expect "101" display as "ssq
     * 第101期".
     */
    private final String mCode;

    public AllDetailAdapter(Context context, List<AllInfoBean.DataBean> data, String code) {
        super(context, R.layout.item_all_detail, data);
        mCode = code;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_all_detail, parent, false);
        }
        // A recycled row keeps its old texts until they are overwritten, so all three are set on
        // every call. The opencode "1,2,3" is shown as "1  2  3".
        AllInfoBean.DataBean draw = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_expect)).setText(mCode + " 第" + draw.expect + "期");
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(draw.opentime);
        ((TextView) convertView.findViewById(R.id.tv_code)).setText(draw.opencode.replace(",", "  "));
        return convertView;
    }
}
