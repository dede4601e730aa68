package com.mingle.twine.views.customviews;

import android.media.MediaPlayer;
import android.net.Uri;

import java.io.File;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The phone's media decoder: a local file that is not empty plays as a clip of 1 s. */
@Implements(MediaPlayer.class)
public class ShadowMediaFiles extends ShadowMediaPlayer {

    @Override
    public void doSetDataSource(DataSource source) {
        if (new File(Uri.parse(ReflectionHelpers.getField(source, "dataSource")).getPath()).length() > 0) {
            addMediaInfo(source, new MediaInfo(1000, 0));
        }
        super.doSetDataSource(source);
    }
}
