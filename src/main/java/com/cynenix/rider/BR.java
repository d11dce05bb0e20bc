/*
 * Named integer ids: _all is zero and the others take one through four.
 */
package com.cynenix.rider;

public class BR {
    public static final int _all = 0;
    public static final int fontProvider = 1;
    public static final int style = 4;
    public static final int stepLabel = 2;
    public static final int stepNumber = 3;
}
