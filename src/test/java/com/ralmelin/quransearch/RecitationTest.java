/*
 * Checks that a tap on the first section streams the aya's recitation, a tap elsewhere does not,
 * and the SoundSource setting picks the reciter folder in the URL. Each URL is first registered
 * with ShadowMediaPlayer with a length of 1000 ms and a prepare delay of 10 ms. Preparation
 * therefore completes only once the looper is advanced.
 */
package com.ralmelin.quransearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;

import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RecitationTest {
    /** Lets the stand-in player know the URL, so that nothing goes to the network. */
    private static DataSource known(String url) {
        DataSource source = DataSource.toDataSource(url);
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 10));
        return source;
    }

    @Test
    public void aTapOnTheAyaStreamsItsRecitation() {
        // The URL holds the reciter folder and a file named by three-digit sura and aya, so 1:2
        // becomes 001002.mp3; this reciter is the one used when no setting is stored.
        DataSource source = known("http://www.everyayah.com/data/Abdul_Basit_Mujawwad_128kbps/001002.mp3");
        showayainfo screen = App.start(1, 2);
        MediaPlayer player = screen._mp.getObject();
        // Section 3 is Translation; tapping it leaves the player without a source and opens no
        // dialog.
        App.section(screen, 3).performClick();
        assertNull(shadowOf(player).getDataSource());
        assertNull(ShadowDialog.getLatestDialog());

        App.section(screen, 0).performClick();
        assertEquals(source, shadowOf(player).getDataSource());
        // A progress dialog is shown while the stream prepares.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // 20 ms passes the 10 ms prepare delay, so the stream becomes ready, the dialog is hidden
        // and playback starts.
        App.idle(20);
        assertFalse(progress.isShowing());
        assertTrue(player.isPlaying());
    }

    @Test
    public void theSoundSourceSettingChoosesTheRecitation() throws Exception {
        DataSource source = known("http://www.everyayah.com/data/Husary_64kbps/001007.mp3");
        // Written to the internal folder before the launch, where statemanager reads
        // settings.properties; 1:7 then gives Husary_64kbps/001007.mp3.
        try (FileWriter settings = new FileWriter(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.properties"))) {
            settings.write("SoundSource=Husary_64kbps\n");
        }
        showayainfo screen = App.start(1, 7);
        App.section(screen, 0).performClick();
        assertEquals(source, shadowOf(screen._mp.getObject()).getDataSource());
    }
}
