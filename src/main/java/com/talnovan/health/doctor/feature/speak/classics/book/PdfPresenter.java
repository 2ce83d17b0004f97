/*
 * Downloads a file through DataManager and writes the response body into cacheDir under the last
 * segment of the name. It then hands the file's absolute path to the view. The write runs in map
 * on the io scheduler, and success or failure is delivered on the main thread. Both outcomes are
 * dropped if the view has detached by then.
 */
package com.talnovan.health.doctor.feature.speak.classics.book;

import android.net.Uri;

import com.talnovan.health.doctor.data.net.DataManager;
import com.cyrenex.library.base.BasePresenter;
import com.cyrenex.library.exception.AppException;
import com.cyrenex.library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 下载pdf文件到cacheDir，完成后把路径交给view
 */
public class PdfPresenter extends BasePresenter<PdfContract.View> implements PdfContract.Presenter {

    @Override
    public void downloadFile(String name, File cacheDir) {
        addDisposable(DataManager.getInstance().downloadFile(name)
                .map(body -> {
                    // The file name is the last path segment of name, for example books/a.pdf
                    // gives a.pdf. An existing file with that name is overwritten.
                    File file = new File(cacheDir, Uri.parse(name).getLastPathSegment());
                    cacheDir.mkdirs();
                    // try-with-resources closes both streams even when a read or write throws. The
                    // exception then reaches the error callback below.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                    }
                    return file.getAbsolutePath();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    if (isViewAttached())
                        getView().downloadOk(path);
                }, e -> {
                    // A failure only shows AppException's message as a toast, and downloadOk is
                    // not called.
                    if (isViewAttached())
                        ToastUtil.showToast(AppException.getExceptionMessage(e));
                }));
    }
}
