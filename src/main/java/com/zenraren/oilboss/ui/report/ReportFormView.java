/*
 * Receives the summary report that the fragment shows as amounts and bars.
 */
package com.zenraren.oilboss.ui.report;

import com.zenraren.oilboss.base.BaseView;
import com.zenraren.oilboss.bean.ReportBean;

public interface ReportFormView extends BaseView {
    void loadReportBean(ReportBean bean);
}
