/*
 * Downloads the URL passed to execute into cacheDir/a/<name>.pdf on the background thread. It
 * reports back on the main thread through OnLoadPDFListener: progress after each chunk, then
 * either the file or a failure. A non-200 response or any exception produces null, which
 * onPostExecute turns into onFailureListener.
 */
package com.talnovan.health.doctor.utils;

import android.os.AsyncTask;

import com.cyrenex.library.common.AppClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载pdf到缓存目录 a/name.pdf，回调进度、完成或失败
 */
public class LoadPDFAsyncTask extends AsyncTask<String, Integer, File> {

    private final String name;
    private final OnLoadPDFListener listener;

    public LoadPDFAsyncTask(String name, OnLoadPDFListener listener) {
        this.name = name;
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... urls) {
        File file = new File(AppClient.getContext().getCacheDir(), "a" + File.separator + name + ".pdf");
        HttpURLConnection conn = null;
        try {
            // Only the first URL is used.
            conn = (HttpURLConnection) new URL(urls[0]).openConnection();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // Returns before the file is opened, so a non-200 response writes nothing.
                return null;
            }
            // getContentLength is -1 when the length is unknown, and progress then reports a total
            // of -1.
            int total = conn.getContentLength();
            file.getParentFile().mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int len;
                int current = 0;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                    current += len;
                    // Reported after every read. For example, a 20000-byte file read in full
                    // 8192-byte chunks reports 8192, 16384 and 20000.
                    publishProgress(current, total);
                }
            }
            return file;
        } catch (Exception e) {
            // On an exception the partly written file is deleted before null is returned.
            file.delete();
            return null;
        } finally {
            // Runs on every path, including the early null return.
            if (conn != null) conn.disconnect();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        listener.onProgressListener(values[0], values[1]);
    }

    @Override
    protected void onPostExecute(File file) {
        if (file != null) {
            listener.onCompleteListener(file);
        } else {
            listener.onFailureListener();
        }
    }

    public interface OnLoadPDFListener {
        void onCompleteListener(File file);

        void onFailureListener();

        void onProgressListener(Integer current, Integer total);
    }
}
