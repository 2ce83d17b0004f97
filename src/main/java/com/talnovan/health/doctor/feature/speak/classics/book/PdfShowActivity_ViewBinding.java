/*
 * Links PdfShowActivity's pdfview field to the R.id.pdfview view found in the window's decor view.
 * The lookup throws if that view is missing or is not a PDFView. unbind nulls the field and the
 * stored target, so calling unbind a second time throws IllegalStateException.
 */
package com.talnovan.health.doctor.feature.speak.classics.book;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.talnovan.health.doctor.R;

public class PdfShowActivity_ViewBinding implements Unbinder {
  private PdfShowActivity target;

  @UiThread
  public PdfShowActivity_ViewBinding(PdfShowActivity target) {
    // The single-argument form searches the whole activity window by using its decor view as the
    // source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PdfShowActivity_ViewBinding(PdfShowActivity target, View source) {
    this.target = target;

    target.pdfview = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'pdfview'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdfShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfview = null;
  }
}
