// Stand-in for the B4A runtime's layout: a ViewGroup that places each child at its own left, top,
// width and height.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends ViewGroup {
    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
        Common.Density = scale;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // A layout width or height of -1 or -2 is clamped to 0 here, so such a child is
            // measured and laid out with no size. In B4A, AddView takes -1 to fill the parent and
            // -2 to wrap the content.
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, lp.width), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, lp.height), MeasureSpec.EXACTLY));
        }
        // Own size: the layout params where they hold a size, else what the parent offers.
        ViewGroup.LayoutParams lp = getLayoutParams();
        setMeasuredDimension(
                resolveSize(lp != null && lp.width >= 0 ? lp.width : MeasureSpec.getSize(widthSpec), widthSpec),
                resolveSize(lp != null && lp.height >= 0 ? lp.height : MeasureSpec.getSize(heightSpec), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.left, lp.top, lp.left + child.getMeasuredWidth(), lp.top + child.getMeasuredHeight());
        }
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left;
        public int top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }
}
