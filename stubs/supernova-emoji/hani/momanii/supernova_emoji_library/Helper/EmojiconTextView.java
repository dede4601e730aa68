// Stand-in for SuperNova-Emoji's EmojiconTextView (hani.momanii.supernova_emoji_library): a text
// view for messages with emoji. The platform draws emoji itself, so it is a plain TextView.
package hani.momanii.supernova_emoji_library.Helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiconTextView extends TextView {
    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
