/*
 * Two static helpers. The first configures the shared ImagePicker for a single cropped image and
 * starts its grid screen for a result. The second renders a string into a black-and-white QR
 * Bitmap with ZXing.
 */
package com.talnovan.health.doctor.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选图片、生成二维码
 */
public class ImagePickerUtils {

    /**
     * 单选并裁剪，结果在onActivityResult里，请求码10000
     */
    public static void chooseImages(Activity activity, ArrayList<ImageItem> images, CropImageView.Style style, int outPutX, int outPutY) {
        // These settings go onto the shared instance from getInstance, not onto the intent.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(true);
        imagePicker.setStyle(style);
        imagePicker.setOutPutX(outPutX);
        imagePicker.setOutPutY(outPutY);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, images);
        activity.startActivityForResult(intent, 10000);
    }

    /**
     * 生成二维码图片，内容为空或生成失败返回null
     */
    public static Bitmap createQRImage(String content, int width, int height) {
        // Empty content or a non-positive width or height returns null before any encoding.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // MARGIN 1 leaves a quiet zone one module wide around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            // encode scales the code to exactly width by height, so the matrix can be read pixel
            // by pixel.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row, so (x, y) lands at y*width+x. For example,
                    // with width 600, (5, 2) is index 1205.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // ARGB_8888 takes 4 bytes per pixel, so a 600x600 code needs about 1.4 MB.
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
