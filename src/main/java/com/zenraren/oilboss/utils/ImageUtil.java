/*
 * Loads an image from a URL into an ImageView with Glide, either as it is or cropped to a circle.
 */
package com.zenraren.oilboss.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片
 */
public class ImageUtil {

    /**
     * 圆形图片（头像）
     */
    public static void loadRoundImg(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so the load stops when
        // the screen is destroyed.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
