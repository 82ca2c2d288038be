/*
 * Callback contract through which a presenter delivers a list of OilTankLineDataBean to its screen
 * via getFuelChange.
 */
package com.zenraren.oilboss.ui.oiltank;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.OilTankLineDataBean;

import java.util.List;

public interface OilTankView extends BaseView{
    void getFuelChange(List<OilTankLineDataBean> lineDataList);
}
