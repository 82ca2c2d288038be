package com.zenraren.oilboss.ui.report;

import com.zenraren.oilboss.base.BasePresenter;
import com.zenraren.oilboss.bean.ReportBean;
import com.zenraren.oilboss.net.BaseObserver;
import com.zenraren.oilboss.net.BaseResult;

public class ReportFormPresenter extends BasePresenter<ReportFormView> {
    public ReportFormPresenter(ReportFormView view) {
        super(view);
    }

    /**
     * reportType is the report period type. The response data goes straight to the view, which
     * dereferences it at once.
     */
    public void getReportData(String stationId, int reportType) {
        addDisposable(apiServer.getCommon(stationId, reportType), new BaseObserver<BaseResult<ReportBean>>(getView()) {
            @Override
            public void onSuccess(BaseResult<ReportBean> reportBeanBaseResult) {
                getView().loadReportBean(reportBeanBaseResult.getData());
            }
        });
    }
}
