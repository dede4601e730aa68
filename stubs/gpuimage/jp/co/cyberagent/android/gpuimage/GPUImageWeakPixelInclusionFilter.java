// Stand-in for GPUImage's GPUImageWeakPixelInclusionFilter (jp.co.cyberagent.android.gpuimage,
// 1.4 not served): keeps its settings; the GPU renderer that would apply them is not here.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageWeakPixelInclusionFilter extends GPUImageFilter {
}
