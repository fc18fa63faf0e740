/*
 * Checks langmod's lookup of interface texts. In the default column the padded key " الترجمة "
 * gives "Translation", and a key that is not found comes back unchanged, spaces included. Setting
 * _langcolname to arabic switches the column the text is taken from.
 */
package com.ralmelin.quransearch;

import static org.junit.Assert.assertEquals;

import java.io.FileWriter;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LangModTest {
    @Test
    public void givesTheTextInTheChosenLanguage() throws Exception {
        App.newProcess();
        // No activity is launched here, so a process BA is built by hand for the lookups.
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.ralmelin.quransearch", "com.ralmelin.quransearch.main");
        main.initializeProcessGlobals();
        // A stale copy in the internal folder is replaced by the one in the assets.
        try (FileWriter stale = new FileWriter(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "langdata.db"))) {
            stale.write("stale");
        }
        assertEquals("Translation", langmod._getlangtext(ba, " الترجمة "));
        assertEquals(" no such text ", langmod._getlangtext(ba, " no such text "));
        langmod._langcolname = "arabic";
        assertEquals("الترجمة", langmod._getlangtext(ba, "الترجمة"));
    }
}
