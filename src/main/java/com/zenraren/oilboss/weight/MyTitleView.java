/*
 * A centred pager tab title with 10 dp side padding. It keeps two colours and switches between
 * them only when the indicator calls onSelected or onDeSelected; swipe progress changes nothing.
 * setNormalColor also paints the text at once, while setSelectedColor only stores its colour for
 * later.
 */
package com.zenraren.oilboss.weight;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Pager tab title: its text takes the selected colour while its page is current, else the
 * normal colour.
 */
public class MyTitleView extends TextView implements IPagerTitleView {

    /**
     * Stays 0, which is fully transparent, until setNormalColor is called.
     */
    private int mNormalColor;

    private int mSelectedColor;

    public MyTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10 dp converted to pixels with this context's density, applied to the left and right
        // sides only.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public void setNormalColor(int normalColor) {
        this.mNormalColor = normalColor;
        // Applied at once because a new title starts out unselected.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        // Only stored here; it is shown at the next onSelected.
        this.mSelectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // index and totalCount are ignored; only the colour changes.
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeSelected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    /**
     * Left empty, so the colour jumps at select or deselect instead of blending during a swipe.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
