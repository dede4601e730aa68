// Stand-in for GPUImage's GPUImageSwirlFilter (jp.co.cyberagent.android.gpuimage,
// 1.4 not served): keeps its settings; the GPU renderer that would apply them is not here.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSwirlFilter extends GPUImageFilter {
    private float angle;

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
