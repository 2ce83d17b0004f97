/*
 * Displays one book's PDF. The BookBean arrives as the "bean" extra packed by newIntent; its title
 * becomes the toolbar title and its pdf_path is handed to LoadPDFAsyncTask. When the task reports
 * a File, PDFView renders it as vertically scrolling pages starting at the first page, and it
 * shows toasts on load, on error and on each page change. A PdfPresenter is created through
 * createPresenter, but the display path here runs through the async task alone.
 */
package com.talnovan.health.doctor.feature.speak.classics.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.data.model.BookBean;
import com.talnovan.health.doctor.utils.LoadPDFAsyncTask;
import com.orhanobut.logger.Logger;
import com.cyrenex.library.base.BaseActivity;
import com.cyrenex.library.common.ToolbarHelper;
import com.cyrenex.library.utils.StringUtils;

import java.io.File;

public class PdfShowActivity extends BaseActivity<PdfContract.Presenter> implements PdfContract.View {
    /**
     * Filled by ButterKnife.bind in onCreate, so it must not be touched before that call.
     */
    @BindView(R.id.pdfview)
    PDFView pdfview;
    BookBean bookBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_show);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        // Null when the activity is started without the "bean" extra; all setup below is then
        // skipped, leaving no title and no PDF.
        bookBean = getIntent().getParcelableExtra("bean");

        if (bookBean != null) {
            new ToolbarHelper.Builder().setTitle(bookBean.getTitle()).setCanback(true).build(PdfShowActivity.this);
            String url = bookBean.getPdf_path();
            String name = StringUtils.parseName(url);
            // Builds a path of the form cache/a/<name>.pdf; with name "x" this becomes
            // <cacheDir>/a/x.pdf, which is logged next to three system directories.
            File cacheDir = new File(getCacheDir(), File.separator + "a" + File.separator + name + ".pdf");
            Logger.i(Environment.getDataDirectory().getPath() + "file------------a-----------" + cacheDir.getAbsolutePath());
            Logger.i(Environment.getExternalStorageDirectory().getPath() + "file------b-----------------" + cacheDir.getAbsolutePath());
            Logger.i(Environment.getRootDirectory().getPath() + "file--------------c---------" + cacheDir.getAbsolutePath());
            loadPdf(url, name);



        }


    }

    public void loadPdf(String url, String name) {
        // The name goes to the task's constructor and the url goes to execute. Rendering starts
        // only inside onCompleteListener, once a File is available.
        LoadPDFAsyncTask task = new LoadPDFAsyncTask(name, new LoadPDFAsyncTask.OnLoadPDFListener() {
            @Override
            public void onCompleteListener(File file) {
                // Pages scroll vertically because swipeHorizontal is false, are spaced by 5, and
                // open at page 0, with antialiasing, double-tap and annotation rendering enabled.
                pdfview.fromFile(file)
                        .enableSwipe(true)
                        .spacing(5)
                        .defaultPage(0)
                        .swipeHorizontal(false)
                        .enableAntialiasing(true)
                        .enableDoubletap(true)
                        .enableAnnotationRendering(true)
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int nbPages) {
                                Toast.makeText(PdfShowActivity.this, "加载完成", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                Toast.makeText(PdfShowActivity.this, "加载错误", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .onPageChange(new OnPageChangeListener() {
                            @Override
                            public void onPageChanged(int page, int pageCount) {
                                // The page index is zero-based, so the first of 12 pages shows
                                // "1/12".
                                Toast.makeText(PdfShowActivity.this, (page + 1) + "/" + pageCount, Toast.LENGTH_SHORT).show();
                            }
                        })
                        .onPageScroll(new OnPageScrollListener() {
                            @Override
                            public void onPageScrolled(int page, float positionOffset) {

                            }
                        }).load();
            }

            @Override
            public void onFailureListener() {

            }

            @Override
            public void onProgressListener(Integer current, Integer total) {


            }
        });

        task.execute(url);


    }

    /**
     * Returns the text after the last dot: "book.v2.pdf" gives "pdf". A null or empty name, a name
     * with no dot, or a name ending in a dot such as "a." all give "".
     */
    private String getFileType(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        final int cur = name.lastIndexOf('.');

        if (cur > -1) {
            return name.substring(cur + 1);
        }
        return "";
    }


    /**
     * The bean travels as an extra under "bean", the same key that onCreate reads back, so the two
     * keys must stay identical.
     */
    public static Intent newIntent(Context context, BookBean bean) {
        Intent intent = new Intent(context, PdfShowActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public PdfContract.Presenter createPresenter() {
        return new PdfPresenter();
    }

    @Override
    public void downloadOk(String path) {

    }
}
