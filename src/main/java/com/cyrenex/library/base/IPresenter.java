package com.cyrenex.library.base;

public interface IPresenter<V extends BaseView> {
    /**
     * Called once the view exists, before start().
     */
    void attachView(V view);

    /**
     * The view is gone: everything the presenter still runs for it is disposed.
     */
    void detachView();

    /**
     * Begins the screen's work.
     */
    void start();
}
