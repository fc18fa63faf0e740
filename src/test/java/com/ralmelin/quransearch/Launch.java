/*
 * Renders an aya screen for a person to look at. It opens the aya named by system properties and
 * walks the window's view tree, gathering every visible text keyed by its top edge. It prints
 * those texts from top to bottom and draws the decor view into a PNG. Native graphics mode makes
 * Robolectric draw real pixels rather than blank bitmaps.
 */
package com.ralmelin.quransearch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: mvn -q test -Dtest=Launch -Dsura=1 -Daya=2 opens that aya through main,
 * prints every text on screen top to bottom and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        // Integer.getInteger reads system properties and falls back to 1 when a property is absent
        // or not a number.
        showayainfo screen = App.start(Integer.getInteger("sura", 1), Integer.getInteger("aya", 1));
        View root = screen.getWindow().getDecorView();
        // The TreeMap sorts by top edge; texts sharing a top stay in the order the walk found
        // them.
        TreeMap<Integer, List<CharSequence>> texts = new TreeMap<>();
        collect(root, texts);
        texts.values().forEach(line -> line.forEach(System.out::println));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working folder, which Maven sets to the project, and the
        // target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Each shown text by its top on screen. */
    private static void collect(View view, TreeMap<Integer, List<CharSequence>> texts) {
        // isShown is false when the view or any ancestor is not visible, so hidden texts are not
        // printed.
        if (view instanceof TextView && view.isShown()) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            // at[1] is the vertical position on screen, so texts on one row share a key.
            texts.computeIfAbsent(at[1], y -> new ArrayList<>()).add(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
