/*
 * Image view whose measured height follows its measured width through a pair of integer ratios;
 * both ratios are 1 by default, which makes it square.
 */
package com.mingle.twine.views.customviews;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SquareImageView extends AppCompatImageView {

  int widthRatio = 1;
  int heightRatio = 1;

  public SquareImageView(Context context) {
    super(context);
  }

  public SquareImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setAspectRatio(int widthRatio, int heightRatio) {
    this.widthRatio = widthRatio;
    this.heightRatio = heightRatio;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = getMeasuredWidth();
    // Height is width times widthRatio divided by heightRatio in integer math; e.g. width 300 with
    // ratios 2 and 3 gives 600 / 3 = 200. A heightRatio of 0 throws ArithmeticException.
    setMeasuredDimension(width, widthRatio * width / heightRatio);
  }
}
