package com.solderia.qipu.bean;

import java.util.List;

/**
 * One weapon list asset: {"data":{"items":[{"name":..., "url":...}]}}. url names the item's text
 * asset, without ".txt".
 */
public class JunListBean {
    public DataBean data;

    public static class DataBean {
        public List<ItemsBean> items;

        public static class ItemsBean {
            public String name;
            /**
             * Gson fills this from the "url" key. A url of "abc" names the asset "abc.txt".
             */
            public String url;
        }
    }
}
