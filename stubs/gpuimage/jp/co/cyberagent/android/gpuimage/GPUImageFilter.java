// Stand-in for GPUImage's GPUImageFilter (jp.co.cyberagent.android.gpuimage, 1.4 not served). A
// filter is a GPU shader, and the GPU renderer is not here: filters keep their settings and change
// no pixel.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
}
