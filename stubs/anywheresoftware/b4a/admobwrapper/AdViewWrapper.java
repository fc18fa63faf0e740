// Plain stand-in for the AdMob banner wrapper (an ad service is not rebuilt here): an empty view
// of the size it is given; LoadAd fetches nothing and raises no event.
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

    @Override
    protected View newView(Context context) {
        return new View(context);
    }

    /**
     * Ignores adUnitId and adSize, which the AdMob banner needs.
     */
    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        Initialize(ba, "");
    }

    public void LoadAd() {
    }
}
