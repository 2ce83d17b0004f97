// Stand-in for AndroidPdfViewer 3.x (com.github.barteksc.pdfviewer): only the members this app calls.
// It renders nothing: it checks the file is a PDF, counts its pages, shows "第 n 页 / 共 N 页"
// (a swipe turns the page) and calls the load, page-change, scroll and error listeners.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends TextView {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private Configurator config;
    private int pageCount;
    private int currentPage;
    private float downX, downY;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setGravity(Gravity.CENTER);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void load(Configurator c) {
        config = c;
        pageCount = 0;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                int pages = countPages(c.file);
                main.post(() -> loaded(c, pages));
            } catch (IOException e) {
                main.post(() -> failed(c, e));
            }
        }).start();
    }

    /**
     * The library parses and renders the document; here the pages are counted as "/Type /Page"
     * markers in the raw bytes, read as ISO-8859-1 so each byte is one char, and the lookahead
     * skips "/Pages": one "/Type /Pages" plus three "/Type /Page" gives 3.
     */
    private static int countPages(File file) throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int n = 0;
            while (n < bytes.length) {
                int r = in.read(bytes, n, bytes.length - n);
                if (r < 0) break;
                n += r;
            }
        }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) throw new IOException("not a PDF file: " + file);
        int pages = 0;
        for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
        if (pages == 0) throw new IOException("no pages found in " + file);
        return pages;
    }

    private void loaded(Configurator c, int pages) {
        if (config != c) return;
        pageCount = pages;
        if (c.onLoad != null) c.onLoad.loadComplete(pages);
        jumpTo(c.defaultPage);
    }

    private void failed(Configurator c, Throwable t) {
        if (config != c) return;
        setText("");
        if (c.onError != null) c.onError.onError(t);
        else Log.e("PDFView", "load pdf error", t);
    }

    private void jumpTo(int page) {
        if (pageCount == 0) return;
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        setText("第 " + (currentPage + 1) + " 页 / 共 " + pageCount + " 页");
        // The offset is always 0 here, whereas the library reports how far between pages the view
        // has scrolled.
        if (config.onPageScroll != null) config.onPageScroll.onPageScrolled(currentPage, 0);
        if (config.onPageChange != null) config.onPageChange.onPageChanged(currentPage, pageCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (config == null || !config.enableSwipe || pageCount == 0) return super.onTouchEvent(e);
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            float d = config.swipeHorizontal ? e.getX() - downX : e.getY() - downY;
            // The library scrolls with the finger; here a release more than an eighth of the view
            // height from the press, even sideways, turns one page, forward when the finger moved
            // left or up.
            if (Math.abs(d) > getHeight() / 8f) jumpTo(currentPage + (d < 0 ? 1 : -1));
        }
        return true;
    }

    public class Configurator {
        private final File file;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal = false;
        private int defaultPage = 0;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;
        private OnPageChangeListener onPageChange;
        private OnPageScrollListener onPageScroll;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        // Drawing options: nothing is drawn here, so they change nothing.
        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enableAntialiasing) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator onError(OnErrorListener onError) {
            this.onError = onError;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChange) {
            this.onPageChange = onPageChange;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener onPageScroll) {
            this.onPageScroll = onPageScroll;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
