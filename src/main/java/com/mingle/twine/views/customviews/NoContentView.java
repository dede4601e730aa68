/*
 * Empty-state view that inflates a fixed layout holding an image, a title and a content text, then
 * applies optional XML attributes for the title, the content, their sizes and the image. Every
 * constructor runs the same setup, so the child views are found before any setter can be called.
 * Setters called after construction replace those values. Content text goes through
 * TextViewWithImages, so image tags in it become spans.
 */
package com.mingle.twine.views.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.honestyapps.GameRev.R;

public class NoContentView extends LinearLayout {
  private ImageView imageView;
  private TextView titleView;
  private TextViewWithImages contentView;

  public NoContentView(Context context) {
    super(context);
    initFromAttributes(null, 0);
  }

  public NoContentView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initFromAttributes(attrs, 0);
  }

  public NoContentView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initFromAttributes(attrs, defStyleAttr);
  }

  private void initFromAttributes(AttributeSet attrs, int defStyle) {
    // Attaches the inflated children to this view, which must happen before findViewById below can
    // locate them.
    inflate(getContext(), R.layout.view_no_content, this);
    imageView = (ImageView) findViewById(R.id.imgEmpty);
    titleView = (TextView) findViewById(R.id.tvEmptyTitle);
    contentView = (TextViewWithImages) findViewById(R.id.tvEmptyContent);

    if (attrs != null) {
      final TypedArray typedArray = getContext().obtainStyledAttributes(
          attrs, R.styleable.NoContentView, defStyle, 0);

      String title = typedArray.getString(R.styleable.NoContentView_emptyTitle);
      // A default of 0 stands for a missing attribute, and the check below then keeps the layout's
      // own size.
      int textSize = typedArray.getDimensionPixelSize(R.styleable.NoContentView_emptyTitleSize, 0);

      String content = typedArray.getString(R.styleable.NoContentView_emptyContent);
      int contentTextSize = typedArray.getDimensionPixelSize(R.styleable.NoContentView_emptyContentSize, 0);

      Drawable drawable = typedArray.getDrawable(R.styleable.NoContentView_emptyImage);

      // Update title text
      if (title != null) {
        titleView.setText(title);
      }

      // Update title text size
      if (textSize != 0) titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          textSize);

      // update content text
      if (content != null) {
        contentView.setText(content);
      }

      // Update content text size
      if (contentTextSize != 0) contentView.setTextSize(TypedValue
          .COMPLEX_UNIT_PX, contentTextSize);

      // Update drawable
      if (drawable != null) imageView.setImageDrawable(drawable);
      // Recycled only after every attribute has been read.
      typedArray.recycle();
    }
  }

  public void setImageSpanGenerator(TextViewWithImages.OnImageSpanGenerator imageSpanGenerator) {
    contentView.setOnImageSpanGenerator(imageSpanGenerator);
  }

  public void setTitleTextRes(int res) {
    titleView.setText(res);
  }

  public void setTitleText(CharSequence text, TextView.BufferType type) {
    titleView.setText(text, type);
  }

  public void setImageRes(int res) {
    imageView.setImageResource(res);
  }

  public void setContentText(CharSequence text, TextView.BufferType type) {
    contentView.setText(text, type);
  }

  public void setContentTextRes(int res) {
    contentView.setText(res);
  }
}
