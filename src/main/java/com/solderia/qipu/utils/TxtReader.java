package com.solderia.qipu.utils;

import android.content.Context;

/**
 * Reads a bundled text asset for a detail page.
 */
public class TxtReader {
    private final Context mContext;

    public TxtReader(Context context) {
        mContext = context;
    }

    /**
     * The asset's text, or an empty string when there is none.
     */
    public String getFromAssets(String fileName) {
        // fileName is the full asset path including its extension, for example a url plus ".txt".
        return LocalJsonUtils.getJson(mContext, fileName);
    }
}
