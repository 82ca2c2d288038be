/*
 * Callback through which OilDischargePresenter hands the fetched list of OilTankBean records to
 * the screen.
 */
package com.zenraren.oilboss.ui.oildischarge;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.OilTankBean;

import java.util.List;

public interface OilDischargeView extends BaseView {

    void getCollectOilList(List<OilTankBean> collectOilList);
}
