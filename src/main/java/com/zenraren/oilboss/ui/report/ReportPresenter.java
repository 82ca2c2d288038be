/*
 * Presenter for the report screen that only hands its view to BasePresenter.
 */
package com.zenraren.oilboss.ui.report;

import com.zenraren.oilboss.base.BasePresenter;

public class ReportPresenter extends BasePresenter<ReportView> {
    public ReportPresenter(ReportView reportView) {
        super(reportView);
    }
}
