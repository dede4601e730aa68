package com.mingle.twine.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.g_2;
import com.mingle.global.utils.Log;

public class BlurTransformation implements com.bumptech.glide.load.g<Bitmap> {

    private static int DEFAULT_SAMPLING = 1;
    private static int DEFAULT_RADIUS = 25;

    private com.bumptech.glide.load.b.a.c bitmapPool;
    private int radius;
    private int sampling;

    public BlurTransformation(Context context, int radius) {
        // Uses sampling 1, so the blur runs at full size.
        this(context, g_2.a(context).a(), radius, DEFAULT_SAMPLING);
    }


    public BlurTransformation(Context context, com.bumptech.glide.load.b.a.c pool, int radius, int sampling) {
        this.bitmapPool = pool;
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public com.bumptech.glide.load.b.k<Bitmap> a(com.bumptech.glide.load.b.k<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.b();

        int width = source.getWidth();
        int height = source.getHeight();
        // Downsampling makes the blur cheaper: sampling 4 turns 800x600 into 200x150. Sampling
        // must be at least 1, because 0 divides by zero.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmap = bitmapPool.a(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        // Falls back to a new bitmap when none is returned.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Scaling by 1/sampling fits the whole source into the smaller bitmap. The filter flag
        // smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, 0, 0, paint);

        // If blurring throws, the downscaled bitmap is returned unblurred.
        try {
            bitmap = net.qiujuer.genius.blur.a_2.a(bitmap, radius, true);
        } catch (Throwable throwable) {
            Log.errorStackTrace(throwable);
        }
        return com.bumptech.glide.load.resource.bitmap.c.a(bitmap, bitmapPool);
    }

    @Override
    public String a() {
        return BlurTransformation.class.getName() + "(radius=" + radius + ", sampling=" + sampling + ")";
    }

}
