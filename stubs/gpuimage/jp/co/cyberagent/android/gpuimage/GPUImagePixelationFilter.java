// Stand-in for GPUImage's GPUImagePixelationFilter (jp.co.cyberagent.android.gpuimage,
// 1.4 not served): keeps its settings; the GPU renderer that would apply them is not here.
package jp.co.cyberagent.android.gpuimage;

public class GPUImagePixelationFilter extends GPUImageFilter {
    private float pixel;

    public void setPixel(float pixel) {
        this.pixel = pixel;
    }
}
