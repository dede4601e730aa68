// Stand-in for Toro 3's PlaybackInfo (im.ene.toro3:toro, not served): where a player left off.
package im.ene.toro.media;

public class PlaybackInfo {
    private int resumeWindow;
    private long resumePosition;

    public PlaybackInfo() {
        this(-1, -9223372036854775807L);
    }

    public PlaybackInfo(int resumeWindow, long resumePosition) {
        this.resumeWindow = resumeWindow;
        this.resumePosition = resumePosition;
    }

    public int getResumeWindow() {
        return resumeWindow;
    }

    public long getResumePosition() {
        return resumePosition;
    }
}
