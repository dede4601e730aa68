// Stand-in for ExoPlayer 2.5's ParserException (exoplayer-core, not served at 2.5).
package com.google.android.exoplayer2;

import java.io.IOException;

public class ParserException extends IOException {
}
