/*
 * Static bitmap helpers: correcting orientation from EXIF data, choosing a decode sample size,
 * announcing a file to the media scanner, loading images into views through Glide, and extracting
 * a bitmap from an ImageView. The Glide loaders all decode as ARGB_8888 and load asynchronously,
 * so views change after the call returns. rotateByExif hands its input to recycleBitmap once a
 * rotated copy exists, so callers must switch to the returned bitmap.
 */
package com.mingle.global.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

public class ImageUtil {
	
	/**
	 * Returns the input unchanged when the orientation is normal, missing, or a flipped or
	 * transposed value, because only the three pure rotations set a nonzero angle. Any exception,
	 * such as an unreadable file, is swallowed and the current bitmap is returned.
	 */
	public static Bitmap rotateByExif(String path, Bitmap bitmap) {
		Bitmap rotatedBitmap = bitmap;
		try {
			ExifInterface exif = new ExifInterface(path);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			int rotate = 0;
			switch (orientation) {
		        case ExifInterface.ORIENTATION_NORMAL:
		        	rotate = 0;
		            break;
		        case ExifInterface.ORIENTATION_ROTATE_90:
		        	rotate = 90;
		        	break;
		        case ExifInterface.ORIENTATION_ROTATE_180:
		        	rotate = 180;
		        	break;
		        case ExifInterface.ORIENTATION_ROTATE_270:
		        	rotate = 270;
		            break;
		    }
		    if (rotate != 0) {
        		Matrix matrix = new Matrix();
                matrix.postRotate(rotate);
        	    // For 90 and 270 degrees the rotation matrix swaps width and height in the new
        	    // bitmap, and the final true turns on filtering for smoother edges.
        	    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
                // The input is recycled only when createBitmap produced a different object, so it
                // must not be drawn after this call.
                if (bitmap != null && bitmap != rotatedBitmap) {
        			ImageUtil.recycleBitmap(bitmap);
        		}
        	} else {
        		rotatedBitmap = bitmap;
        	}
		} catch (Exception e) { }
		return rotatedBitmap;
	}
	
	/**
	 * Calculate the sample size for the given options and requested size
	 * @param options
	 * @param reqSize
	 * @return
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqSize) {
	    // Expects outWidth and outHeight already filled, as by a decode with inJustDecodeBounds.
	    // It takes the larger of the two rounded ratios: 4000 by 3000 with reqSize 1000 gives
	    // ratios 4 and 3, so 4. A 1400-wide image rounds 1.4 to 1 and is not reduced.
	    int inSampleSize = 1;
	    int height = options.outHeight;
	    int width = options.outWidth;
	    if (height > reqSize || width > reqSize) {
	        int heightRatio = Math.round((float) height / reqSize); 
	        int widthRatio = Math.round((float) width / reqSize); 
	        inSampleSize = (heightRatio > widthRatio) ? heightRatio : widthRatio;
	    }
	    return inSampleSize;
	}
	
	/**
	 * Scan an image and add file to the media gallery
	 * @param context
	 * @param imagePath
	 */
	public static void scanMediaFile(Context context, String imagePath) {
		// Broadcasts a media-scan request for the file URI so the gallery indexes it, and any
		// failure is silently ignored.
		try {
	    	Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
	        File f = new File(imagePath);
	        Uri contentUri = Uri.fromFile(f);
	        mediaScanIntent.setData(contentUri);
	        context.sendBroadcast(mediaScanIntent);
		} catch (Exception e) {}
	}

	//region === load image ===

	/**
	 * Load and set background image from res
	 * @param context
	 * @param container
	 * @param imageResId
	 */
	public static void loadBackgroundRes(Context context, final View container, int imageResId) {
		// Integer.MIN_VALUE is Glide's original-size marker, so the background bitmap is not
		// scaled to the view.
		Glide.with(context).load(imageResId).asBitmap()
				.format(DecodeFormat.PREFER_ARGB_8888)
				.into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
					@Override
					public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
						BitmapDrawable mDrawable = new BitmapDrawable(resource);
						// setBackground exists from API 16, and older versions fall back to the
						// deprecated setBackgroundDrawable.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							container.setBackground(mDrawable);
						} else {
							container.setBackgroundDrawable(mDrawable);
						}
					}
				});
	}
	/**
	 * Load and set background image from file
	 * @param context
	 * @param container
	 * @param imagePath
	 */
	public static void loadBackgroundFile(Context context, final View container, String imagePath) {
		// Same flow as loadBackgroundRes, but decodes from a file path.
		Glide.with(context).load(new File(imagePath)).asBitmap()
				.format(DecodeFormat.PREFER_ARGB_8888)
				.into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
					@Override
					public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
						BitmapDrawable mDrawable = new BitmapDrawable(resource);
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							container.setBackground(mDrawable);
						} else {
							container.setBackgroundDrawable(mDrawable);
						}
					}
				});
	}

	/**
	 * Load and set image from res
	 * @param context
	 * @param imageView
	 * @param imageResId
	 */
	public static void loadImageRes(Context context, ImageView imageView, int imageResId) {
		// Loading into an ImageView lets Glide size the bitmap to the view and replace any earlier
		// request on that view.
		Glide.with(context).load(imageResId).asBitmap()
				.format(DecodeFormat.PREFER_ARGB_8888)
				.into(imageView);
	}
	/**
	 * Load and set image from url
	 * @param context
	 * @param imageView
	 * @param imageUrl
	 */
	public static void loadImageUrl(Context context, ImageView imageView, String imageUrl) {
		Glide.with(context).load(imageUrl).asBitmap()
				.format(DecodeFormat.PREFER_ARGB_8888)
				.into(imageView);
	}
	/**
	 * Load and set image from file
	 * @param context
	 * @param imageView
	 * @param imagePath
	 */
	public static void loadImageFile(Context context, ImageView imageView, String imagePath) {
		Glide.with(context).load(new File(imagePath)).asBitmap()
				.format(DecodeFormat.PREFER_ARGB_8888)
				.into(imageView);
	}


	//endregion


	public static void recycleBitmap(Bitmap bitmap) {
		// Null is ignored, and after recycle the bitmap's pixels are freed, so drawing it
		// afterwards throws.
		if (bitmap != null) {
			bitmap.recycle();
		}
	}

	/**
	 * Get bitmap from an ImageView
	 * @param imageView image view
	 * @return bitmap of original image
	 */
	public static Bitmap getBitmapFromView(ImageView imageView) {
		Bitmap result = null;
		// A BitmapDrawable's own bitmap is returned, so recycling the result also affects the
		// view.
		if (imageView.getDrawable() instanceof BitmapDrawable) {
			result = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
		} else {
			Drawable drawable = imageView.getDrawable();
			// Any other drawable is drawn onto a new ARGB_8888 bitmap of its intrinsic size.
			Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			drawable.draw(canvas);
			result = bitmap;
		}
		return result;
	}
}
