/*
 * Fetches and shapes the data HomeFragmentView shows. getData turns one turnover report into zero
 * to three pie-chart pages. setBottomModular builds the fixed module grid locally, and getNotify
 * loads notices. Network calls go through addDisposable with a BaseObserver tied to the view, and
 * each success callback hands its result straight to the matching view method.
 */
package com.zenraren.oilboss.ui.home;

import android.graphics.Color;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.HomeModularBean;
import com.zenraren.oilboss.bean.HomeTurnoverBean;
import com.zenraren.oilboss.bean.NoticeBean;
import com.zenraren.oilboss.bean.PieDataBean;
import com.zenraren.oilboss.bean.ReportFormBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;
import com.zenraren.oilboss.utils.ColorGenerator;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentPresenter extends BasePresenter<HomeFragmentView> {

    public HomeFragmentPresenter(HomeFragmentView view) {
        super(view);
    }


    /**
     * Requests the report for comId and adds pages in a fixed order: department split, payment
     * types, then stations. Each page takes the report's overall amount as its total. A section
     * that is null or empty is skipped, so the view gets between 0 and 3 pages.
     */
    public void getData(String comId) {
        addDisposable(apiServer.getTurnover(comId), new BaseObserver<BaseResult<ReportFormBean>>(getView()) {
            @Override
            public void onSuccess(BaseResult<ReportFormBean> t) {
                ReportFormBean reportFormBean = t.getData();
                List<HomeTurnoverBean> homeTurnoverBeans = new ArrayList<>();
                //部门选择
                if (reportFormBean.getDepartmentReport()!=null){
                    HomeTurnoverBean homeTurnoverBean = new HomeTurnoverBean();
                    homeTurnoverBean.setTotalAmount(reportFormBean.getAmount());
                    List<PieDataBean> pieDataBeans = new ArrayList<>();
                    PieDataBean fuelPieDataBean = new PieDataBean();
                    fuelPieDataBean.setValue(reportFormBean.getDepartmentReport().getFuelAmount());
                    fuelPieDataBean.setColor(0xFF55AFF9);
                    fuelPieDataBean.setName("油品销售");
                    pieDataBeans.add(fuelPieDataBean);
                    PieDataBean nonFuelPieDataBean = new PieDataBean();
                    nonFuelPieDataBean.setValue(reportFormBean.getDepartmentReport().getNonFuelAmount());
                    nonFuelPieDataBean.setColor(0xFFFFD800);
                    nonFuelPieDataBean.setName("便利店销售");
                    pieDataBeans.add(nonFuelPieDataBean);
                    homeTurnoverBean.setPieDataBeans(pieDataBeans);
                    homeTurnoverBeans.add(homeTurnoverBean);
                }
                //支付类型
                if (reportFormBean.getPayWayReportList() != null && reportFormBean.getPayWayReportList().size() > 0) {
                    HomeTurnoverBean homeTurnoverBean = new HomeTurnoverBean();
                    homeTurnoverBean.setTotalAmount(reportFormBean.getAmount());
                    List<PieDataBean> pieDataBeans = new ArrayList<>();
                    for (int i = 0; i < reportFormBean.getPayWayReportList().size(); i++) {
                        PieDataBean pieDataBean = new PieDataBean();
                        pieDataBean.setValue(reportFormBean.getPayWayReportList().get(i).getAmount());
                        pieDataBean.setColor(Color.parseColor("#" + ColorGenerator.randomHexStr(6)));
                        pieDataBean.setName(reportFormBean.getPayWayReportList().get(i).getPayTypeName());
                        pieDataBeans.add(pieDataBean);
                    }
                    homeTurnoverBean.setPieDataBeans(pieDataBeans);
                    homeTurnoverBeans.add(homeTurnoverBean);
                }

                //加油站
                if (reportFormBean.getStationReportList() != null && reportFormBean.getStationReportList().size() > 0) {
                    HomeTurnoverBean homeTurnoverBean = new HomeTurnoverBean();
                    homeTurnoverBean.setTotalAmount(reportFormBean.getAmount());
                    List<PieDataBean> pieDataBeans = new ArrayList<>();
                    for (int i = 0; i < reportFormBean.getStationReportList().size(); i++) {
                        PieDataBean pieDataBean = new PieDataBean();
                        pieDataBean.setValue(reportFormBean.getStationReportList().get(i).getAmount());
                        pieDataBean.setColor(Color.parseColor("#" + ColorGenerator.randomHexStr(6)));
                        pieDataBean.setName(reportFormBean.getStationReportList().get(i).getName());
                        pieDataBeans.add(pieDataBean);
                    }
                    homeTurnoverBean.setPieDataBeans(pieDataBeans);
                    homeTurnoverBeans.add(homeTurnoverBean);
                }
                // The list is delivered even when it is empty; the fragment then leaves its banner
                // unchanged.
                getView().getReportFormData(homeTurnoverBeans);
            }
        });
    }

    /**
     * Builds the eight module tiles without any network call, each with a name, icon, index 1 to 8
     * and a count of 0. HomeFragment's click switch maps these indexes to screens.
     */
    public void setBottomModular() {
        List<HomeModularBean> homeModularBeans = new ArrayList<>();
        HomeModularBean homeModularBean1 = new HomeModularBean();
        homeModularBean1.setName("单据审核");
        homeModularBean1.setNewsNumber(0);
        homeModularBean1.setImageId(R.mipmap.bill);
        homeModularBean1.setIndex(1);
        homeModularBeans.add(homeModularBean1);
        HomeModularBean homeModularBean2 = new HomeModularBean();
        homeModularBean2.setName("油罐监控");
        homeModularBean2.setNewsNumber(0);
        homeModularBean2.setImageId(R.mipmap.monitor);
        homeModularBean2.setIndex(2);
        homeModularBeans.add(homeModularBean2);
        HomeModularBean homeModularBean3 = new HomeModularBean();
        homeModularBean3.setName("变价计划");
        homeModularBean3.setNewsNumber(0);
        homeModularBean3.setImageId(R.mipmap.price_change);
        homeModularBean3.setIndex(3);
        homeModularBeans.add(homeModularBean3);
        HomeModularBean homeModularBean4 = new HomeModularBean();
        homeModularBean4.setName("班结快照");
        homeModularBean4.setNewsNumber(0);
        homeModularBean4.setImageId(R.mipmap.close_shift);
        homeModularBean4.setIndex(4);
        homeModularBeans.add(homeModularBean4);
        HomeModularBean homeModularBean5 = new HomeModularBean();
        homeModularBean5.setName("接卸油");
        homeModularBean5.setNewsNumber(0);
        homeModularBean5.setImageId(R.mipmap.unloading_oil);
        homeModularBean5.setIndex(5);
        homeModularBeans.add(homeModularBean5);
        HomeModularBean homeModularBean6 = new HomeModularBean();
        homeModularBean6.setName("便利店");
        homeModularBean6.setNewsNumber(0);
        homeModularBean6.setImageId(R.mipmap.convenience_store);
        homeModularBean6.setIndex(6);
        homeModularBeans.add(homeModularBean6);
        HomeModularBean homeModularBean7 = new HomeModularBean();
        homeModularBean7.setName("促销活动");
        homeModularBean7.setNewsNumber(0);
        homeModularBean7.setImageId(R.mipmap.promotion);
        homeModularBean7.setIndex(7);
        homeModularBeans.add(homeModularBean7);
        HomeModularBean homeModularBean8 = new HomeModularBean();
        homeModularBean8.setName("异常订单");
        homeModularBean8.setNewsNumber(0);
        homeModularBean8.setImageId(R.mipmap.abnormal);
        homeModularBean8.setIndex(8);
        homeModularBeans.add(homeModularBean8);


        // Delivered synchronously, within the same call.
        getView().getBottomModularData(homeModularBeans);
    }

    public void getNotify() {
        // Passes the notice list on as returned, even if it is null; loadNotice handles null and
        // empty lists.
        addDisposable(apiServer.getNotice(), new BaseObserver<BaseResult<List<NoticeBean>>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<NoticeBean>> noticeBean) {
                getView().loadNotice(noticeBean.getData());
            }
        });
    }
}
