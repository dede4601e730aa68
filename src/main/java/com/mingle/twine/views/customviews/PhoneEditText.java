/*
 * Edit text that keeps the tw_plus string at the start of its text and keeps the cursor off
 * position 0. A text watcher sets that string when the text is emptied and prepends it whenever
 * the first character is not '+'. Selection changes and focus gain move a caret at 0 to 1.
 * Listeners are attached in every constructor and again when the view is attached to a window, and
 * they are removed on detach.
 */
package com.mingle.twine.views.customviews;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.honestyapps.GameRev.R;

public class PhoneEditText extends AppCompatEditText {

  public PhoneEditText(Context context) {
    super(context);
    attachListeners();
  }

  public PhoneEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    attachListeners();
  }

  public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    attachListeners();
  }

  /**
   * Field initializers run after super() and before the constructor body, so the watcher already
   * exists when a constructor calls attachListeners.
   */
  private TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (s.toString()
          .isEmpty()) {
        // Both setText and insert change the text and so re-enter this watcher with the new
        // content; the recursion stops once the text begins with '+'.
        setText(getContext().getString(R.string.tw_plus));
      } else {
        if (s.toString()
            .charAt(0) != '+') {
          getText().insert(0, getContext().getString(R.string.tw_plus));
        }
      }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
  };
  View.OnFocusChangeListener focusListener = new OnFocusChangeListener() {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      if (hasFocus) {
        if (getSelectionStart() == 0) {
          if (getText().length() > 0) {
            setSelection(1);
          }
        }
      }
    }
  };

  @Override
  protected void onSelectionChanged(int selStart, int selEnd) {
    // A caret at 0 moves to 1 when there is text; e.g. tapping in front of the first character of
    // "+44" leaves the cursor after the '+'.
    if (selStart == selEnd) {
      if (selStart == 0) {
        if (getText().length() > 0) {
          setSelection(1);
          return;
        }
      }
    }

    if (selStart != selEnd) {
      // A range starting at 0 keeps its end but starts at 1, so the first character can never be
      // selected.
      if (selStart == 0) {
        setSelection(selStart + 1, selEnd);
        return;
      }
    }
    super.onSelectionChanged(selStart, selEnd);
  }

  private void attachListeners() {
    // Removing first stops the watcher from being added twice, since this runs from both a
    // constructor and onAttachedToWindow.
    removeTextChangedListener(textWatcher);
    addTextChangedListener(textWatcher);
    setOnFocusChangeListener(focusListener);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    attachListeners();
  }

  @Override
  protected void onDetachedFromWindow() {
    removeTextChangedListener(textWatcher);
    setOnFocusChangeListener(null);
    super.onDetachedFromWindow();
  }
}
