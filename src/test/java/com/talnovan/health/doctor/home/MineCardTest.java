/*
 * Drives the doctor's card screen end to end: log in, open it from the first row of the home
 * screen's first list, then check the QR code, the gallery save and the share path. The QR bitmap
 * in iv_code is read back with ZXing and must encode the server's card URL for doctor_id=1 and
 * type=1. The save goes through Robolectric's shadow content resolver, which routes the first
 * inserted picture into an in-memory stream so its bytes can be inspected. Sharing to a friend
 * without WeChat installed must end in a toast.
 */
package com.talnovan.health.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.home.MainActivity;
import com.talnovan.health.doctor.feature.home.card.MineCardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/**
 * NATIVE graphics mode gives bitmaps real pixel data, which the QR decode below needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineCardTest extends AppCase {

    /**
     * Copies the view's bitmap into ARGB ints row by row, with the stride equal to the width, then
     * binarizes and decodes it as a QR code. It throws if the drawable is not a BitmapDrawable or
     * no code is found.
     */
    private static String decode(ImageView view) throws Exception {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    @Test
    public void cardShowsDoctorCodeSavesToGalleryAndShareNeedsWeChat() throws Exception {
        loginAs(DOCTOR);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(main).contains("张仁心的工作室"));
        click(rowAt(main.findViewById(R.id.recycler_view_one), 0));
        MineCardActivity card = follow(main, MineCardActivity.class);
        ImageView code = card.findViewById(R.id.iv_code);
        // The code image is set later than the activity's setup, so decoding waits until a
        // BitmapDrawable is present.
        waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
        assertEquals(server.baseUrl() + "doctor/card?doctor_id=1&type=1", decode(code));
        assertTrue(texts(card).containsAll(java.util.List.of("添加患者", "张仁心", "主治医师")));

        // the gallery: the first picture inserted is written to this stream
        ShadowContentResolver gallery = shadowOf(card.getContentResolver());
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // Fixes the id the next insert receives, so the URI registered below is the one the save
        // writes to.
        gallery.setNextDatabaseIdForInserts(0);
        gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), picture);
        click(card.findViewById(R.id.layout_save));
        assertEquals("我的名片", gallery.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.TITLE));
        // The bytes FF D8 are the JPEG start-of-image marker, so the card was compressed as JPEG.
        assertEquals((byte) 0xFF, picture.toByteArray()[0]);
        assertEquals((byte) 0xD8, picture.toByteArray()[1]);

        click(card.findViewById(R.id.layout_share));
        // The share popup's friend entry is tried with no WeChat present, so only the toast can
        // follow.
        click(latestPopup().findViewById(R.id.layout_friend));
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }
}
