/*
 * Holds one count field, readable from outside but with no setter.
 */
package com.cyrenex.library.model;

public class CommonBean {
    private int count;

    public int getCount() {
        return count;
    }
}
