/*
 * Callbacks that HomeFragmentPresenter uses to hand HomeFragment its banner turnover pages, the
 * grid's module tiles and the notice list, which may be null.
 */
package com.zenraren.oilboss.ui.home;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.HomeModularBean;
import com.zenraren.oilboss.bean.HomeTurnoverBean;
import com.zenraren.oilboss.bean.NoticeBean;

import java.util.List;

public interface HomeFragmentView extends BaseView {

    void getReportFormData(List<HomeTurnoverBean> homeTurnoverBeans);
    void getBottomModularData(List<HomeModularBean> homeModularBeans);
    void loadNotice(List<NoticeBean> noticeBean);
}
