/*
 * Glide Transformation that blurs a bitmap. The source is drawn, scaled down by the sampling
 * factor, into a bitmap taken from Glide's pool or freshly created. A native stack blur with the
 * given radius is then applied, and the result is wrapped so Glide can release it back to the same
 * pool.
 */
package com.mingle.twine.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.mingle.global.utils.Log;

public class BlurTransformation implements Transformation<Bitmap> {

    /**
     * Used by the two-argument constructor; sampling 1 keeps the bitmap at full size.
     */
    private static int DEFAULT_SAMPLING = 1;
    private static int DEFAULT_RADIUS = 25;

    private BitmapPool bitmapPool;
    private int radius;
    private int sampling;

    public BlurTransformation(Context context, int radius) {
        this(context, Glide.get(context).getBitmapPool(), radius, DEFAULT_SAMPLING);
    }


    public BlurTransformation(Context context, BitmapPool pool, int radius, int sampling) {
        this.bitmapPool = pool;
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();

        int width = source.getWidth();
        int height = source.getHeight();
        // sampling must be positive, because zero makes this integer division throw; for example,
        // a 400x300 source with sampling 4 yields a 100x75 target.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmap = bitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling makes the full-size source, drawn at 0,0, fill the
        // smaller target exactly; FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, 0, 0, paint);

        // If the native blur fails, the scaled but unblurred bitmap is returned.
        try {
            bitmap = net.qiujuer.genius.blur.StackBlur.blurNatively(bitmap, radius, true);
        } catch (Throwable throwable) {
            Log.errorStackTrace(throwable);
        }
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    /**
     * Glide uses this id in its cache key, so it must include every parameter that changes the
     * output.
     */
    @Override
    public String getId() {
        return BlurTransformation.class.getName() + "(radius=" + radius + ", sampling=" + sampling + ")";
    }

}
