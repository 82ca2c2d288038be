/*
 * Callback through which HomePresenter hands the loaded OilStationBean to its view.
 */
package com.zenraren.oilboss.ui.home;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.OilStationBean;

public interface HomeView extends BaseView {
    void  getOilStation(OilStationBean  oilStationBean);
}
