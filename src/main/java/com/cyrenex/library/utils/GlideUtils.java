/*
 * Wraps Glide image requests. The short overloads load a URL or resource plainly. The longer ones
 * fill in defaults and pass everything to the eight-argument loadImage, which adds crop, fade and
 * thumbnail only when asked. Two file loaders handle picked pictures.
 */
package com.cyrenex.library.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Image loading. placeholder is shown while loading and on error, duration is the cross-fade in
 * ms, radius the corner radius in px, thumbnail the size multiplier of a first low-resolution
 * image (0: none), circle crops to a circle.
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, int duration, int radius) {
        // No thumbnail and no circle crop.
        loadImage(context, url, imageView, placeholder, duration, radius, 0f, false);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, int duration, int radius, float thumbnail) {
        loadImage(context, url, imageView, placeholder, duration, radius, thumbnail, false);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, int duration,
                                 int radius, float thumbnail, boolean circle) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url).placeholder(placeholder).error(placeholder);
        // circle takes precedence, so radius is ignored for circular images.
        if (circle) {
            request = request.transform(new CircleCrop());
        } else if (radius > 0) {
            // CenterCrop first fills the view, then the corners of the cropped image are rounded.
            request = request.transform(new CenterCrop(), new RoundedCorners(radius));
        }
        // A duration of 0 or less means no cross-fade.
        if (duration > 0) {
            request = request.transition(DrawableTransitionOptions.withCrossFade(duration));
        }
        // Only values strictly between 0 and 1 are used; 0.25 first shows a quarter-size image,
        // while 0 or 1 and above load only the full image.
        if (thumbnail > 0 && thumbnail < 1) {
            request = request.thumbnail(thumbnail);
        }
        request.into(imageView);
    }

    /**
     * A picked picture; radius is the corner radius in px.
     */
    public static void loadChatImage(Context context, File file, ImageView imageView, int radius) {
        // Math.max turns a radius of 0 or less into 1.
        Glide.with(context).load(file).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(imageView);
    }

    public static void loadImageCircle(Context context, File file, ImageView imageView) {
        // The file is shown cropped to a circle, with no placeholder or fade.
        Glide.with(context).load(file).transform(new CircleCrop()).into(imageView);
    }
}
