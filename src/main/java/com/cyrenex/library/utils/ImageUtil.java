/*
 * Turns a laid-out view into a bitmap and writes a bitmap into the shared image collection as a
 * JPEG. The two methods are independent, but a caller feeding one into the other must check the
 * first result for null.
 */
package com.cyrenex.library.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;

public class ImageUtil {

    /**
     * The view as drawn on screen, null before it has been laid out.
     */
    public static Bitmap loadBitmapFromView(View view) {
        // A zero width or height would make createBitmap throw, so a view that has not been
        // measured yields null instead.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // draw paints the view and its children onto the canvas that wraps the new bitmap.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存到相册; returns the picture's Uri, null when it could not be saved.
     */
    public static Uri saveBmp2Gallery(Context context, Bitmap bitmap, String title) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The insert creates the gallery entry first; the image bytes are written to that Uri
        // afterwards.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // Quality 100 is the highest JPEG quality; try-with-resources closes the stream when
            // the block ends.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return uri;
        } catch (IOException e) {
            // A write failure gives null, the same result as a failed insert.
            return null;
        }
    }
}
