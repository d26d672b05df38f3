package com.solderia.qipu.bean;

import java.util.List;

/**
 * The draw history feed: {"rows":k,"code":...,"data":[{"expect","opencode","opentime"}]}, newest
 * draw first.
 */
public class AllInfoBean {
    public int rows;
    public String code;
    /**
     * Gson leaves this null when the feed has no "data" key.
     */
    public List<DataBean> data;

    public static class DataBean {
        /** Issue number of the draw. */
        public String expect;
        /** Drawn numbers, comma separated. */
        public String opencode;
        /**
         * The draw time is shown as sent, without being parsed.
         */
        public String opentime;
    }
}
