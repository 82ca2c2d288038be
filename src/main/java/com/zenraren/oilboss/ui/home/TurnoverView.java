/*
 * View contract for the turnover screen, adding nothing to BaseView.
 */
package com.zenraren.oilboss.ui.home;

import com.zenraren.oilboss.base.BaseView;

public interface TurnoverView extends BaseView {
}
