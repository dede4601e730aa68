// Stand-in for GPUImage's GPUImageContrastFilter (jp.co.cyberagent.android.gpuimage,
// 1.4 not served): keeps its settings; the GPU renderer that would apply them is not here.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageContrastFilter extends GPUImageFilter {
    private float contrast;

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }
}
