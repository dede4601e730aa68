// Stand-in for GPUImage's GPUImageBrightnessFilter (jp.co.cyberagent.android.gpuimage,
// 1.4 not served): keeps its settings; the GPU renderer that would apply them is not here.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    private float brightness;

    public GPUImageBrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }
}
