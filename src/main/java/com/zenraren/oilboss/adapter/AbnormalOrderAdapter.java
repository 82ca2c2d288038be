/*
 * Binds each abnormal-flow record to one list row; BaseQuickAdapter calls convert once per visible
 * position with that position's bean.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.AbnormalOrderBean;

import java.util.List;

/**
 * 异常流水 Adapter
 */
public class AbnormalOrderAdapter extends BaseQuickAdapter<AbnormalOrderBean, BaseViewHolder> {
	public AbnormalOrderAdapter(int layoutResId, @Nullable List<AbnormalOrderBean> data) {
		super(layoutResId, data);
	}
	
	@Override
	protected void convert(BaseViewHolder helper, AbnormalOrderBean item) {
		// The type description is shown bare, while order number, time and operator each get a
		// fixed Chinese label prefix; concatenation renders a null reference as the text "null".
		helper.setText(R.id.tv_order_type, item.getFlowTypeDesc());
		helper.setText(R.id.tv_order_no, "订单编号：" + item.getSubId());
		helper.setText(R.id.tv_order_time, "异常发生时间：" + item.getCreated());
		helper.setText(R.id.tv_order_opera, "操作员：" + item.getOperName());
		
	}
}
