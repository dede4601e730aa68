// Stand-in for GPUImage for Android (jp.co.cyberagent.android.gpuimage, 1.4 not served): here only
// its scale types.
package jp.co.cyberagent.android.gpuimage;

public class GPUImage {
    public enum ScaleType {
        CENTER_INSIDE, CENTER_CROP
    }
}
