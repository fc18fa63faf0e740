/*
 * Checks the aya screen built from the bundled databases with the default English texts. For 1:2
 * all five sections appear in order, the first titled with the aya itself and holding its sura,
 * number and tap hint. For 1:7 one section without content is dropped and the rest close up.
 */
package com.ralmelin.quransearch;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AyaInfoTest {
    /** Each section panel as "title|content". */
    private static List<String> sections(showayainfo screen) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < screen._scvmain.getPanel().getObject().getChildCount(); i++) {
            ViewGroup panel = App.section(screen, i);
            // Child 0 of a panel is read as its title and child 1 as its content; a panel laid out
            // otherwise fails here with a ClassCastException.
            texts.add(((TextView) panel.getChildAt(0)).getText() + "|" + ((TextView) panel.getChildAt(1)).getText());
        }
        return texts;
    }

    @Test
    public void showsTheFiveSectionsOfTheAya() {
        assertEquals(Arrays.asList(
                "الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ|Sura الفاتحة Aya no 2\nTap to hear the aya",
                "Word meanings|الْحَمْدُ : praise and thanks\nلِلَّهِ : for Allah\nرَبِّ : lord and caretaker\nالْعَالَمِينَ : the worlds",
                "Tafsir|Every kind of praise is owed to Allah alone, who made, owns and looks after all that exists.",
                "Translation|All thanks and praise are Allah's, Lord of every world.",
                "Transliteration|Al-hamdu lillahi rabbi l-alamin"), sections(App.start(1, 2)));
    }

    @Test
    public void aSectionWithNoContentIsNotShown() {
        // Four panels instead of five, with Tafsir now second, shows that Word meanings is the
        // section with no content for 1:7.
        List<String> shown = sections(App.start(1, 7));
        assertEquals(4, shown.size());
        assertEquals("Tafsir", shown.get(1).split("\\|")[0]);
    }
}
