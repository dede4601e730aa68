// Stand-in for GPUImage's GPUImageBulgeDistortionFilter (jp.co.cyberagent.android.gpuimage,
// 1.4 not served): keeps its settings; the GPU renderer that would apply them is not here.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBulgeDistortionFilter extends GPUImageFilter {
    private float scale;

    public void setScale(float scale) {
        this.scale = scale;
    }
}
