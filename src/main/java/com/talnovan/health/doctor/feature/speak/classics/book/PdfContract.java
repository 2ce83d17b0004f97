/*
 * Couples a viewer screen that is told the local path of a finished download with a presenter that
 * downloads a named file into a given cache directory.
 */
package com.talnovan.health.doctor.feature.speak.classics.book;

import com.cyrenex.library.base.BaseView;
import com.cyrenex.library.base.IPresenter;

import java.io.File;

public interface PdfContract {
    interface View extends BaseView {


        void downloadOk(String path);

    }

    interface Presenter extends IPresenter<PdfContract.View> {

        void downloadFile(String name,File cacheDir);

    }
}
