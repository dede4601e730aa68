// Stand-in for GPUImage's GPUImageView (jp.co.cyberagent.android.gpuimage, 1.4 not served). The GPU
// renderer is not here: the view shows its image, turned by its rotation and scaled by its scale
// type, without the filter; capture() gives a new bitmap of the image as shown.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class GPUImageView extends FrameLayout {
    private final ImageView imageView;
    private Bitmap image;
    private Rotation rotation = Rotation.NORMAL;
    private GPUImageFilter filter;
    private float focusX;
    private float focusY;

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScaleType(GPUImage.ScaleType scaleType) {
        imageView.setScaleType(scaleType == GPUImage.ScaleType.CENTER_CROP
                ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        requestRender();
    }

    public void setRotation(Rotation rotation) {
        this.rotation = rotation;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        requestRender();
    }

    /** The point (in view coordinates) that a selective blur keeps sharp. */
    public void setFocusPoint(float x, float y) {
        focusX = x;
        focusY = y;
        requestRender();
    }

    public void requestRender() {
        imageView.setImageBitmap(image == null ? null : rendered());
    }

    public Bitmap capture() {
        if (image == null) {
            throw new IllegalStateException("No image to capture");
        }
        return rendered().copy(Bitmap.Config.ARGB_8888, true);
    }

    private Bitmap rendered() {
        if (rotation == Rotation.NORMAL) {
            return image;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation.asInt());
        return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
    }
}
