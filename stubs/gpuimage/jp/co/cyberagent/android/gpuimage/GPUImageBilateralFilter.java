// Stand-in for GPUImage's GPUImageBilateralFilter (jp.co.cyberagent.android.gpuimage,
// 1.4 not served): keeps its settings; the GPU renderer that would apply them is not here.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBilateralFilter extends GPUImageFilter {
    private float distanceNormalizationFactor;

    public void setDistanceNormalizationFactor(float distanceNormalizationFactor) {
        this.distanceNormalizationFactor = distanceNormalizationFactor;
    }
}
