/*
 * Callback contract through which the tank-list presenter returns a page of tank beans to its
 * screen.
 */
package com.zenraren.oilboss.ui.oiltank;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.OilCansBean;

import java.util.List;

public interface OilTankMonitorView extends BaseView {
    void getOilTanks(List<OilCansBean> oilCansBeans);
}
