/*
 * Turns a launch intent into the aya screen. onCreate builds the process BA, runs the modules'
 * globals and makes sure both databases sit in the internal folder. It then stores the sura and
 * aya in setmoduel's statics and starts showayainfo with a bare intent, so that screen has to read
 * its target from those statics rather than from extras.
 */
package com.ralmelin.quransearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.BA;

/**
 * Launcher: sets up the process, puts the databases in the internal folder, and opens the aya that
 * its intent names (int extras "sura" and "aya", 1 and 1 when absent) in showayainfo.
 */
public class main extends Activity {
    public static BA processBA;
    /**
     * Set on the first run and never cleared in this class, so later launches keep module state;
     * the tests clear it to behave like a new process.
     */
    static boolean processGlobalsRun = false;

    /** Runs each module's _process_globals once per process. */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
            processGlobalsRun = true;
            try {
                setmoduel._process_globals();
                langmod._process_globals();
                statemanager._process_globals();
                showayainfo._process_globals();
            } catch (Exception e) {
                // A checked failure in any module's globals aborts the launch as an unchecked
                // exception.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        processBA = new BA(this.getApplicationContext(), null, null, "com.ralmelin.quransearch", "com.ralmelin.quransearch.main");
        initializeProcessGlobals();
        try {
            for (String db : new String[] {"qmain.db", "meanings.db"}) {
                // Copies only when the internal file is missing, so an existing internal copy is
                // kept even when the asset differs.
                if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(), db) == false)
                    anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), db, anywheresoftware.b4a.keywords.Common.File.getDirInternal(), db);
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        // Missing extras fall back to 1, e.g. an intent with only sura=2 opens sura 2, aya 1.
        setmoduel._suraid = getIntent().getIntExtra("sura", 1);
        setmoduel._ayaid = getIntent().getIntExtra("aya", 1);
        startActivity(new Intent(this, showayainfo.class));
        // Finishing here keeps the launcher off the back stack, so Back from the aya screen does
        // not return to it.
        finish();
    }
}
