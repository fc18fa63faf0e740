/*
 * Checks what the Share and Copy menu items send out for a chosen set of sections: the ACTION_SEND
 * text, the clipboard content and the toast. pick fills a RoboMenu from the screen's options menu
 * and clicks an item by its title. It answers the section check list from a runnable posted to the
 * main queue, because the list is modal and ends only when OK is pressed. While the list waits it
 * runs queued messages, and that is when the runnable unticks the named sections and presses OK.
 */
package com.ralmelin.quransearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * The check list's English labels, used to untick every section.
     */
    private static final String[] ALL = {"Quran text", "Word meanings", "Tafsir", "Translation", "Transliteration"};

    /** Picks the menu item; the section check list is answered by unticking the sections named. */
    private static void pick(showayainfo screen, String item, final String... untick) {
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        // Items are found by title, which follows the chosen language, so the Arabic test passes
        // the Arabic title.
        menu.findMenuItem(item).click();
        // Posting runs this from the main queue after the click's own handling, at a point where
        // the check list is showing and its wait is pumping that queue.
        BA.handler.post(new Runnable() {
            public void run() {
                App.idle(10); // lays the list out, which ticks its items
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                for (int i = 0; i < dialog.getListView().getCount(); i++) {
                    if (Arrays.asList(untick).contains(dialog.getListView().getItemAtPosition(i)))
                        shadowOf(dialog).clickOnItem(i);
                }
                // OK closes the dialog, which ends the wait so the remaining ticks are acted on.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
        });
        // Advances the main looper so the queued menu work and the posted answer both run before
        // the test reads results.
        App.idle(10);
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void shareSendsTheTickedSectionsWithoutTheTapHint() {
        App.newProcess();
        // Globals run before the language is set. When main calls initializeProcessGlobals again
        // during open, the guard skips it and arabic stays. open is used instead of start, which
        // would clear that guard.
        main.initializeProcessGlobals();
        langmod._langcolname = "arabic";
        showayainfo screen = App.open(1, 2);
        pick(screen, "شارك الاية", "معانى الكلمات", "التفسير الميسر");
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("*/*", sent.getType());
        // With word meanings and tafsir unticked, the text is the aya and its sura line without
        // the tap hint, then an empty line, then each remaining section's title and content on
        // lines of their own.
        assertEquals("الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ\nسورة الفاتحة الاية رقم 2\n"
                + "\nالترجمة\nAll thanks and praise are Allah's, Lord of every world."
                + "\nالحروف بالانجليزية\nAl-hamdu lillahi rabbi l-alamin", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyPutsTheTickedSectionInTheClipboard() {
        // Only Translation is left ticked, so the clip is its title and content on two lines.
        pick(App.start(1, 2), "Copy to Clipboard", "Quran text", "Word meanings", "Tafsir", "Transliteration");
        assertEquals("Translation\nAll thanks and praise are Allah's, Lord of every world.",
                clipboard().getPrimaryClip().getItemAt(0).getText());
        assertEquals("Copy Aya To Clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNothingTickedNothingGoesOut() {
        showayainfo screen = App.start(1, 2);
        // A known clip goes in first, so any write by the screen would show.
        clipboard().setPrimaryClip(ClipData.newPlainText("", "before"));
        pick(screen, "Share Aya", ALL);
        pick(screen, "Copy to Clipboard", ALL);
        // With nothing ticked there is no share intent, no change to the clip and no toast.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("before", clipboard().getPrimaryClip().getItemAt(0).getText());
        assertNull(ShadowToast.getLatestToast());
    }
}
