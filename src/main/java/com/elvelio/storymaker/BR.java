/*
 * Variable ids shared by the binding classes; each setter is keyed by one, so the values must stay
 * distinct.
 */
package com.elvelio.storymaker;

/** Ids of the layout variables, as the data-binding compiler would number them. */
public class BR {
    /**
     * Zero stands for every property at once.
     */
    public static final int _all = 0;

    public static final int adLoading = 1;

    public static final int clickHandler = 2;

    public static final int item = 3;

    public static final int loading = 4;

    public static final int isVisible = 5;

    public static final int version = 6;
}
