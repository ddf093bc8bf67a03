/*
 * Stand-in for the maker's "Love" module, which is not served and whose work is unknown:
 * init() lets the app's start run.
 */
package com.agg.common.love;

public class Love {

    public static void init() {
    }
}
