package com.talnovan.health.doctor;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talnovan.health.doctor.feature.home.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the server stand-in runs, the app points at it and Android launches MainActivity;
 * the screen's texts are printed and target/screens/start.png shows it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunch extends AppCase {

    @Test
    public void start() throws Exception {
        // A MAIN/LAUNCHER intent matches a home-screen launch; buildActivity still targets
        // MainActivity directly.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Waits for the login prompt so the texts and screenshot below show the loaded screen, not
        // the first frame.
        waitFor(() -> texts(activity).contains("点击登录"));
        System.out.println("server: " + server.baseUrl());
        System.out.println("screen: " + texts(activity));
        System.out.println("picture: " + screenshot(activity, "start").getAbsolutePath());
        assertTrue(texts(activity).containsAll(java.util.List.of("工作室", "讲话", "我的")));
    }
}
