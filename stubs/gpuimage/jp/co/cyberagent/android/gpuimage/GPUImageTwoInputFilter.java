// Stand-in for GPUImage's GPUImageTwoInputFilter (jp.co.cyberagent.android.gpuimage, 1.4 not
// served): a filter that blends a second image into the picture.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageTwoInputFilter extends GPUImageFilter {
    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
