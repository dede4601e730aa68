/*
 * Glide transformation that copies the source into a bitmap of the same size, taken from Glide's
 * pool when one fits. It paints the image through a shader, so only the shapes drawn show it: a
 * rounded band two radii tall at the top, then a square-cornered rectangle from the middle of that
 * band down to the bottom margin.
 */
package com.mingle.twine.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * Rounds the given corners of an image, inset by a margin. TOP rounds the two upper corners and
 * keeps the lower ones square.
 */
public class CornerTransformation implements Transformation<Bitmap> {

    public enum CornerType {
        TOP
    }

    private final BitmapPool bitmapPool;
    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public CornerTransformation(Context context, int radius, int margin, CornerType cornerType) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();

        // The pool gives null when it keeps no bitmap of this size and config, hence the fresh
        // allocation.
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Example: a 200x100 source with margin 4 and radius 8 gives a rounded band 4..196 by
        // 4..20 and a square part 4..196 by 12..96, so the seam at y=12 lies inside the band and
        // only the top corners stay round.
        float right = width - margin;
        float bottom = height - margin;
        // The upper part is drawn rounded; its lower half is then covered square.
        canvas.drawRoundRect(new RectF(margin, margin, right, margin + radius * 2), radius, radius, paint);
        canvas.drawRect(new RectF(margin, margin + radius, right, bottom), paint);
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public String getId() {
        // Glide keys cached transformed images with this id, so it carries every field that shapes
        // the output.
        return "CornerTransformation(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType.name() + ")";
    }
}
