/*
 * Holds one finished stroke as its own copies of a path and paint, so later changes to the live
 * ones leave it unchanged.
 */
package com.mingle.photofilter.drawingview;

import android.graphics.Paint;
import android.graphics.Path;

public class DrawingPath {

    private Path path;
    private Paint paint;

    public DrawingPath(Path path, Paint paint){
        this.path = new Path(path);  // copy path
        this.paint = new Paint(paint);  // copy paint
    }

    public Path getPath() {
        return path;
    }

    public Paint getPaint() {
        return paint;
    }
}
