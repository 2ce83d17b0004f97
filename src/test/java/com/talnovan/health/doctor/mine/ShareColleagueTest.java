/*
 * Checks the colleague-sharing screen. The QR bitmap it shows is decoded with ZXing and must hold
 * the server's doctor card link for doctor 1 with type 2. Choosing the moments target in the share
 * popup must end with a toast saying WeChat is not installed.
 */
package com.talnovan.health.doctor.mine;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.mine.share.ShareColleagueActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes Robolectric draw real pixels into the bitmap, which the QR decoding
 * below needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareColleagueTest extends AppCase {

    @Test
    public void colleagueCodeAsQrAndShareNeedsWeChat() throws Exception {
        loginAs(DOCTOR);
        ShareColleagueActivity share = Robolectric.buildActivity(ShareColleagueActivity.class).setup().get();
        ImageView code = share.findViewById(R.id.iv_code);
        waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // The ARGB pixels are copied into an int array for RGBLuminanceSource. HybridBinarizer
        // turns their luminance into the black-and-white matrix that QRCodeReader decodes.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        assertEquals(server.baseUrl() + "doctor/card?doctor_id=1&type=2", text);

        click(share.findViewById(R.id.tv_share));
        click(latestPopup().findViewById(R.id.layout_circle));
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }
}
