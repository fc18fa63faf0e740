/*
 * Tests popmenu on a live aya screen. A menu gets a caller object and the prefix "Menu", then
 * takes items with a label, an icon asset and an event name. It is placed on the activity at a
 * given left, top, width and height. A tap must hand the item's event name to the caller, and
 * Close must detach the panel.
 */
package com.ralmelin.quransearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopMenuTest {
    /** A screen that handles the menu's clicks. */
    public static class Caller {
        String picked;

        /**
         * The menu reports a tapped item by calling this with the item's event name, as the
         * assertion on picked shows.
         */
        public String _menu_menuclick(String itemEvent) {
            picked = itemEvent;
            return "";
        }
    }

    @Test
    public void aTapOnAnItemReachesTheCallerAndCloseRemovesTheMenu() throws Exception {
        showayainfo screen = App.start(1, 2);
        Caller caller = new Caller();
        popmenu menu = new popmenu();
        menu._initialize(screen.activityBA, caller, "Menu");
        menu._addmenuitem("Share", "menuicon/mshare.png", "share");
        menu._addmenuitem("Copy", "menuicon/mclipboard.png", "copy");
        menu._addtoparent(screen._activity, 10, 20, 300, 400, "bk1.jpg");
        // With items, the panel sits at the top it was given, 20.
        assertEquals(20, menu._menupnl.getTop());
        ViewGroup items = menu._sv.getPanel().getObject();
        // Items keep the order they were added in, each a panel whose first child is its label, so
        // index 1 is Copy.
        assertEquals("Copy", ((TextView) ((ViewGroup) items.getChildAt(1)).getChildAt(0)).getText());

        items.getChildAt(1).performClick();
        assertEquals("copy", caller.picked);
        ViewGroup panel = menu._menupnl.getObject();
        // The menu panel's second child is its Close button.
        assertEquals("Close", ((TextView) panel.getChildAt(1)).getText());
        panel.getChildAt(1).performClick();
        assertNull(panel.getParent());
    }

    @Test
    public void anEmptyMenuStaysAboveTheScreen() throws Exception {
        showayainfo screen = App.start(1, 2);
        popmenu menu = new popmenu();
        menu._initialize(screen.activityBA, new Caller(), "Menu");
        menu._addtoparent(screen._activity, 10, 20, 300, 400, "bk1.jpg");
        // With no items the panel is placed at minus its height, -400, so it sits above the
        // visible area.
        assertEquals(-400, menu._menupnl.getTop());
    }
}
