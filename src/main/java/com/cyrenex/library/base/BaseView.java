package com.cyrenex.library.base;

import android.content.Context;

/**
 * What every screen offers its presenter: a loading dialog and a Context.
 */
public interface BaseView {
    void showDialog();

    void cancelDialog();

    /**
     * The Context presenters use. A fragment gives its activity, which is null when detached.
     */
    Context provideContext();
}
