package com.solderia.qipu.bean;

import java.util.List;

/**
 * One cold-weapon category asset: {"rows":[...]}. ZPHOTO1 is a file under assets/images;
 * ZINTRODUCE and ZEXTENDS are HTML texts.
 */
public class CodeBingListBean {
    public List<RowsBean> rows;

    public static class RowsBean {
        /**
         * Gson matches fields to JSON keys by name, so renaming one of these fields stops it from
         * being filled.
         */
        public String ZNAME;
        public String ZPHOTO1;
        public String ZINTRODUCE;
        public String ZEXTENDS;
    }
}
