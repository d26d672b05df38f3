/*
 * Holds a single constant: the app's custom permission name string.
 */
package com.solderia.qipu;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.solderia.qipu.permission.JPUSH_MESSAGE";
    }
}
