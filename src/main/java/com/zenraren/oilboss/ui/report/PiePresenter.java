/*
 * Turns one report response into up to three pie-chart sections for a PieView. getReportData sends
 * the station and period type to the report endpoint. On success it builds a HomeTurnoverBean for
 * each fuel, store-category and payment-type sub-report that is present, in that order, and hands
 * the whole list to PieView.PieData in one call. Each section carries its sub-report total and,
 * when the item list is non-empty, one slice per item with a name, an amount and a color.
 */
package com.zenraren.oilboss.ui.report;

import android.graphics.Color;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.HomeTurnoverBean;
import com.zenraren.oilboss.bean.OilGoodsBean;
import com.zenraren.oilboss.bean.PaymentBean;
import com.zenraren.oilboss.bean.PieDataBean;
import com.zenraren.oilboss.bean.ReportBean;
import com.zenraren.oilboss.bean.StoreGoodsBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;
import com.zenraren.oilboss.utils.ColorGenerator;

import java.util.ArrayList;
import java.util.List;

public class PiePresenter extends BasePresenter<PieView> {
    public PiePresenter(PieView view) {
        super(view);
    }

    /**
     * The call is asynchronous and registered through addDisposable; the view gets data only from
     * onSuccess. A missing sub-report is skipped, so the list passed on holds zero to three
     * sections.
     */
    public void getReportData(String stationId, int reportType) {
        addDisposable(apiServer.getCommon(stationId, reportType), new BaseObserver<BaseResult<ReportBean>>(getView()) {
            @Override
            public void onSuccess(BaseResult<ReportBean> baseResult) {
                ReportBean reportBean = baseResult.getData();
                List<HomeTurnoverBean> beanList = new ArrayList<>();
                if (null != reportBean.getFuelCommonReport()) {
                    HomeTurnoverBean homeTurnoverBean = new HomeTurnoverBean();
                    homeTurnoverBean.setTotalAmount(reportBean.getFuelCommonReport().getAmount());
                    homeTurnoverBean.setName("油品销售");
                    List<PieDataBean> pieDataBeans = new ArrayList<>();
                    // A null or empty item list still adds the section with its total, but without
                    // slice data, because setPieDataBeans is only called inside this branch.
                    if(reportBean.getFuelCommonReport().getItemList()!=null && reportBean.getFuelCommonReport().getItemList().size()>0){
                        for (int i = 0; i < reportBean.getFuelCommonReport().getItemList().size(); i++) {
                            OilGoodsBean bean = reportBean.getFuelCommonReport().getItemList().get(i);
                            PieDataBean pb = new PieDataBean();
                            pb.setName(bean.getGoodsName());
                            pb.setValue(bean.getAmount());
                            // Fuel slices cycle through the fixed palette by position, so their
                            // colors stay the same across loads. For example, with a five-entry
                            // palette the seventh item (i = 6) takes entry 1.
                            int index=i%ColorGenerator.oilcolor.length;
                            pb.setColor(Color.parseColor("#" + ColorGenerator.oilcolor[index]));
                            pieDataBeans.add(pb);
                        }
                        homeTurnoverBean.setPieDataBeans(pieDataBeans);
                    }
                    beanList.add(homeTurnoverBean);
                }
                if (null != reportBean.getNonFuelCommonReport()) {
                    HomeTurnoverBean homeTurnoverBean = new HomeTurnoverBean();
                    homeTurnoverBean.setTotalAmount(reportBean.getNonFuelCommonReport().getAmount());
                    homeTurnoverBean.setName("便利店分类销售");
                    List<PieDataBean> pieDataBeans = new ArrayList<>();
                    if(reportBean.getNonFuelCommonReport().getItemList()!=null && reportBean.getNonFuelCommonReport().getItemList().size()>0){
                        for (int i = 0; i < reportBean.getNonFuelCommonReport().getItemList().size(); i++) {
                            StoreGoodsBean bean = reportBean.getNonFuelCommonReport().getItemList().get(i);
                            PieDataBean pb = new PieDataBean();
                            pb.setName(bean.getGoodsTypeName());
                            pb.setValue(bean.getAmount());
                            // Store-category slices get a random color on every response, built
                            // from randomHexStr(6) with a # prefix for Color.parseColor. Their
                            // colors can therefore change between loads.
                            pb.setColor(Color.parseColor("#" + ColorGenerator.randomHexStr(6)));
                            pieDataBeans.add(pb);
                        }
                        homeTurnoverBean.setPieDataBeans(pieDataBeans);
                    }
                    beanList.add(homeTurnoverBean);
                }

                if (null != reportBean.getPayWayCommonReport()) {
                    HomeTurnoverBean homeTurnoverBean = new HomeTurnoverBean();
                    homeTurnoverBean.setTotalAmount(reportBean.getPayWayCommonReport().getAmount());
                    homeTurnoverBean.setName("支付类型收款");
                    List<PieDataBean> pieDataBeans = new ArrayList<>();
                    if(reportBean.getPayWayCommonReport().getItemList()!=null && reportBean.getPayWayCommonReport().getItemList().size()>0) {
                        for (int i = 0; i < reportBean.getPayWayCommonReport().getItemList().size(); i++) {
                            PaymentBean bean = reportBean.getPayWayCommonReport().getItemList().get(i);
                            PieDataBean pb = new PieDataBean();
                            pb.setName(bean.getPayTypeName());
                            pb.setValue(bean.getAmount());
                            // Payment-type slices are colored the same random way as the store
                            // categories.
                            pb.setColor(Color.parseColor("#" + ColorGenerator.randomHexStr(6)));
                            pieDataBeans.add(pb);
                        }
                        homeTurnoverBean.setPieDataBeans(pieDataBeans);
                    }
                    beanList.add(homeTurnoverBean);
                }
                // The sections are delivered once, after all three sub-reports have been checked.
                getView().PieData(beanList);
            }
        });
    }
}
