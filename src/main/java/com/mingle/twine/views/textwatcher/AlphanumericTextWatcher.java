/*
 * Limits an EditText to letters, digits and whitespace by stripping every other character after
 * each edit and putting the cursor back.
 */
package com.mingle.twine.views.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class AlphanumericTextWatcher implements TextWatcher {
    private EditText editText;
    /**
     * Cursor position from just before the current edit, captured in beforeTextChanged.
     */
    private int selectionStart;

    public AlphanumericTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        selectionStart = editText.getSelectionStart();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Detached while rewriting, so the clear and append below do not re-enter this watcher.
        editText.removeTextChangedListener(this);
        String currentStr = editable.toString();
        if (!currentStr.matches("[\\p{L}\\p{N}\\p{Space}]*")) {
            editable.clear();
            // Typing '!' into 'ab|c' gives 'ab!c', which becomes 'abc' with the cursor back at 2.
            editable.append(currentStr.replaceAll("[^\\p{L}\\p{N}\\p{Space}]*", ""));
            // The cursor returns to where it was before the edit, or to the end if the text is now shorter.
            editText.setSelection(Math.min(selectionStart, editable.length()));
        }
        editText.addTextChangedListener(this);
    }
}
