/*
 * Text view that turns each [img src=name/] tag in its text into an ImageSpan covering that tag.
 * Every setText call goes through createSpannable, which copies the text into a Spannable and
 * scans it with a regex. The name becomes an image through a supplied OnImageSpanGenerator or,
 * when none is set, through a drawable resource of the same name sized to the line height. Tags
 * that yield no image stay as plain text.
 */
package com.mingle.twine.views.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text view that provides Image span with tag [img src=name/]
 */
public class TextViewWithImages extends TextView {

  private OnImageSpanGenerator spanGenerator;

  public TextViewWithImages(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public TextViewWithImages(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TextViewWithImages(Context context) {
    super(context);
  }

  public void setOnImageSpanGenerator(OnImageSpanGenerator spanGenerator) {
    this.spanGenerator = spanGenerator;
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    // Null becomes empty text, and the buffer type is always spannable whatever the caller passes.
    // The line height, not the text size, is passed on as the image size.
    super.setText(createSpannable(getContext(), text == null ? "" : text, getLineHeight()),
        BufferType.SPANNABLE);
  }

  public interface OnImageSpanGenerator {
    /**
     * label receives the view's line height in pixels.
     */
    ImageSpan getSpanForImage(Context context, String tag, int label);
  }

  private Spannable createSpannable(Context context, CharSequence charSeq,
                                    int textSize) {
    Spannable spannable = Spannable.Factory.getInstance().newSpannable(charSeq);
    applyImageSpans(context, spannable, textSize);
    return spannable;
  }

  private boolean applyImageSpans(Context context, Spannable html, int lineHeight) {
    // Names may contain only letters, digits and underscores; e.g. [img src=photo_1/] captures
    // photo_1, while a name with a dot or a space does not match and stays as text.
    Pattern pattern = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E"); // [img src=photo/]

    Matcher matcher = pattern.matcher(html);
    boolean hasImage = false;
    while (matcher.find()) {
      ImageSpan[] spans = html.getSpans(matcher.start(), matcher.end(), ImageSpan.class);
      // Spans inside the tag are replaced; a span reaching outside it leaves the tag untouched
      boolean replaceable = true;
      for (ImageSpan span : spans) {
        int spanStart = html.getSpanStart(span);
        int spanEnd = html.getSpanEnd(span);
        if (spanStart >= matcher.start() && spanEnd <= matcher.end()) {
          html.removeSpan(span);
        } else {
          replaceable = false;
          break;
        }
      }
      if (replaceable) {
        CharSequence sliceSequence = html.subSequence(matcher.start(1),
            matcher.end(1));
        String tag = sliceSequence.toString().trim();
        ImageSpan imageSpan = null;
        if (spanGenerator != null) {
          imageSpan = spanGenerator.getSpanForImage(context, tag, lineHeight);
        } else {
          // getIdentifier returns 0 when the app package has no drawable with that name, and in
          // that case the tag stays as plain text.
          int id = context.getResources().getIdentifier(tag, "drawable", context.getPackageName());
          if (id != 0) {
            imageSpan = createImageSpan(context, id, lineHeight);
          }
        }
        if (imageSpan != null) {
          html.setSpan(imageSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Set for every replaceable tag even when no span was produced; createSpannable does not
        // use the result.
        hasImage = true;
      }
    }
    return hasImage;
  }

  private static ImageSpan createImageSpan(Context context, int drawableId, int lineHeight) {
    Drawable image = android.support.v4.content.ContextCompat.getDrawable(context, drawableId);
    // The drawable is drawn as a square with sides equal to the line height whatever its own
    // aspect ratio, aligned to the bottom of the line.
    image.setBounds(0, 0, lineHeight, lineHeight);
    return new ImageSpan(image, ImageSpan.ALIGN_BOTTOM);
  }
}
