/*
 * Logs in as an uncertified doctor, opens the qualification check screen and taps its agreement
 * link. It checks the web screen's WebView was asked to load the agreement page. Then it feeds a
 * title through the WebView's chrome client and expects that title on screen.
 */
package com.talnovan.health.doctor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.talnovan.health.doctor.AppCase;
import com.talnovan.health.doctor.R;
import com.talnovan.health.doctor.feature.common.WebViewActivity;
import com.talnovan.health.doctor.feature.mine.check.QualificationCheckActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebViewTest extends AppCase {

    @Test
    public void agreementLinkShowsItsPageAndTheTitleItGets() {
        loginAs(UNCERTIFIED);
        QualificationCheckActivity check = Robolectric.buildActivity(QualificationCheckActivity.class).setup().get();
        click(check.findViewById(R.id.tv_protocol));
        WebViewActivity page = follow(check, WebViewActivity.class);
        WebView web = page.findViewById(R.id.webview);
        // The shadow records the last URL handed to the WebView, so the link is checked without
        // loading anything.
        assertEquals("http://file.doctor-portal.example/greement/sagreement.html", shadowOf(web).getLastLoadedUrl());
        // the link has no title: the page's own title shows once it arrives
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "用户协议");
        assertTrue(texts(page).contains("用户协议"));
    }
}
