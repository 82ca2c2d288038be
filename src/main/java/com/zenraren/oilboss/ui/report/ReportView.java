/*
 * Contract for the report view that adds nothing to BaseView.
 */
package com.zenraren.oilboss.ui.report;

import com.zenraren.oilboss.base.BaseView;

public interface ReportView extends BaseView {

}
