// Stand-in for GPUImage's GPUImageLevelsFilter (jp.co.cyberagent.android.gpuimage,
// 1.4 not served): keeps its settings; the GPU renderer that would apply them is not here.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageLevelsFilter extends GPUImageFilter {
    private float min;
    private float mid;

    public void setMin(float min) {
        this.min = min;
    }

    public void setMid(float mid) {
        this.mid = mid;
    }
}
