/*
 * Runs the launch path in one test the way Android would. newProcess clears the static guards, and
 * open builds main with sura and aya extras. open then takes the intent main started, builds
 * showayainfo from it and advances the main looper until the screen reports its first layout. It
 * returns that screen through showayainfo.mostCurrent.
 */
package com.ralmelin.quransearch;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does, in a process of its own. */
final class App {
    static showayainfo start(int sura, int aya) {
        // Without this reset, main would skip the globals and keep module settings from an earlier
        // test in the same sandbox.
        newProcess();
        return open(sura, aya);
    }

    /** The sandbox keeps the app's statics from the test before: start as a new process does. */
    static void newProcess() {
        main.processGlobalsRun = false;
        showayainfo.isFirst = true;
    }

    /** Opens the aya through the launcher and waits until its screen is laid out. */
    static showayainfo open(int sura, int aya) {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), main.class).putExtra("sura", sura).putExtra("aya", aya);
        Robolectric.buildActivity(main.class, launch).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(showayainfo.class, next).setup();
        // Up to 100 steps of 10 ms, at most one second of looper time; if the flag never comes, it
        // carries on with whatever screen exists.
        for (int i = 0; i < 100 && !showayainfo.afterFirstLayout; i++)
            idle(10);
        // One more step, so work posted during that first layout also runs before tests read the
        // views.
        idle(10);
        return showayainfo.mostCurrent;
    }

    /** The screen's section panels, top to bottom. */
    static ViewGroup section(showayainfo screen, int index) {
        // The children of the scroll view's inner panel, one per shown section; an index past the
        // end gives null.
        return (ViewGroup) screen._scvmain.getPanel().getObject().getChildAt(index);
    }

    static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
