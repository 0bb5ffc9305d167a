// Stand-in for OverflowPagerIndicator, which no registry serves: a plain, empty row view for layouts.
package cz.intik.overflowindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Unlike the library's indicator, this one draws no dots and has no attachToRecyclerView.
 */
public class OverflowPagerIndicator extends LinearLayout {

    public OverflowPagerIndicator(Context context) {
        super(context);
    }

    public OverflowPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverflowPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
