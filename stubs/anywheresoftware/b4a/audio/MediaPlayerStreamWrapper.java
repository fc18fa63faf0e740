// Stand-in for the B4A Audio library's stream player: Android's MediaPlayer, raising
// <event>_streamready when the URL is ready to play and <event>_complete at its end.
package anywheresoftware.b4a.audio;

import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MediaPlayerStreamWrapper extends AbsObjectWrapper<MediaPlayer> {
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(new MediaPlayer());
    }

    /** Prepares the URL in the background. */
    public void Load(BA ba, String url) throws IOException {
        MediaPlayer mp = getObject();
        mp.reset();
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer player) {
                MediaPlayerStreamWrapper.this.ba.raiseEvent(MediaPlayerStreamWrapper.this, eventName + "_streamready");
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer player) {
                MediaPlayerStreamWrapper.this.ba.raiseEvent(MediaPlayerStreamWrapper.this, eventName + "_complete");
            }
        });
        // No error or buffering listener is set, so a failed stream raises nothing here; the Audio
        // library's MediaPlayerStream raises StreamError and StreamBuffer.
        mp.setDataSource(url);
        mp.prepareAsync();
    }

    public void Play() {
        getObject().start();
    }

    public void Release() {
        getObject().release();
    }
}
