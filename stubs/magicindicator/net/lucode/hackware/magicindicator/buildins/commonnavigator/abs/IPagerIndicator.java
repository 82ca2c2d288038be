// Stand-in for MagicIndicator (IPagerIndicator): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * A mark drawn over the tab strip. Implementations are Views laid over the titles.
 */
public interface IPagerIndicator {

    /** Gives the laid-out title views, in tab order, whose positions the indicator follows. */
    void onPositionDataProvide(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
