/*
 * Keeps finished strokes on a stack, so the newest can be removed for undo and all can be painted
 * oldest first.
 */
package com.mingle.photofilter.drawingview;

import android.graphics.Canvas;

import java.util.Stack;

public class DrawingHistory {
    private Stack<DrawingPath> strokes = new Stack<>();

    void clear() {
        strokes.clear();
    }

    public void push(DrawingPath drawingPath) {
        strokes.push(drawingPath);
    }

    public DrawingPath pop() {
        return removeLast();
    }

    void drawAll(Canvas canvas) {
        // Stack iterates from bottom to top, so newer strokes paint over older ones.
        for (DrawingPath s : strokes) {
            canvas.drawPath(s.getPath(), s.getPaint());
        }
    }

    private DrawingPath removeLast() {
        // Returns null on an empty history instead of letting Stack throw.
        return !strokes.isEmpty() ? strokes.pop() : null;
    }
}
