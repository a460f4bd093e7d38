/*
 * Holds one permission name as a compile-time string constant.
 */
package com.bratetec.com.pregnantduaa;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.fenrelor.dailypregnancy.permission.C2D_MESSAGE";
    }
}
