/*
 * Callback the detail presenter uses to deliver a loaded CollectOilBean to the screen.
 */
package com.zenraren.oilboss.ui.oildischarge;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.CollectOilBean;

public interface OilDischargeDetailView extends BaseView {

    void getCollectOilDetail(CollectOilBean collectOilBean);
}
