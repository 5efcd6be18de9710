/*
 * Holds a single HashMap: variant 1 creates it with initial capacity 3, and every other variant
 * uses the default capacity.
 */
package com.bumptech.glide;

import common.SharedContract;

import java.util.HashMap;

public final class i implements SharedContract {

    public final HashMap a;

    public i(final int variant) {
        switch (variant) {
            case 1:
                a = new HashMap(3);
                break;
            default:
                a = new HashMap();
        }
    }
}
