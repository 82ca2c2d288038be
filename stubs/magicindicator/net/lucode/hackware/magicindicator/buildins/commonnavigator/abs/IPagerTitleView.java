// Stand-in for MagicIndicator (IPagerTitleView): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title. Implementations are Views; CommonNavigator lays them out and tells them how the
 * pages move.
 */
public interface IPagerTitleView {

    /** This tab's page became the current page. */
    void onSelected(int index, int totalCount);

    /** This tab's page stopped being the current page. */
    void onDeSelected(int index, int totalCount);

    /** While paging away from this tab; leavePercent goes from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** While paging towards this tab; enterPercent goes from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
