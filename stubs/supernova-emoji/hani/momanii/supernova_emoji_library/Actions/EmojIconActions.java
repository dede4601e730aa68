// Stand-in for SuperNova-Emoji's EmojIconActions (hani.momanii.supernova_emoji_library): ties the
// emoji toggle button to the edit field. A tap on the toggle focuses the field and brings up the
// keyboard, whose emoji page the user picks from; the toggle is tinted with the icon colour.
package hani.momanii.supernova_emoji_library.Actions;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class EmojIconActions {
    private final Context context;
    private final EmojiconEditText editText;
    private final ImageView emojiButton;

    public EmojIconActions(Context context, View rootView, EmojiconEditText editText, ImageView emojiButton) {
        this.context = context;
        this.editText = editText;
        this.emojiButton = emojiButton;
    }

    public void init() {
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    public void setIconColor(int color) {
        emojiButton.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
