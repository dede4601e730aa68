// Stand-in for SuperNova-Emoji's EmojiconEditText (hani.momanii.supernova_emoji_library): an edit
// field for messages with emoji. The platform draws emoji itself, so it is a plain EditText.
package hani.momanii.supernova_emoji_library.Helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiconEditText extends EditText {
    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
