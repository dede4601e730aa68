// Stand-in for GPUImage's GPUImageColorBalanceFilter (jp.co.cyberagent.android.gpuimage,
// 1.4 not served): keeps its settings; the GPU renderer that would apply them is not here.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageColorBalanceFilter extends GPUImageFilter {
    private float[] midtones;

    public void setMidtones(float[] midtones) {
        this.midtones = midtones;
    }
}
