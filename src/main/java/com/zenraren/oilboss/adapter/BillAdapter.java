/*
 * Fills a bill-list row. convert maps the bean's numeric type to a Chinese label and a background
 * drawable on the type badge, then writes the type name and apply time. The badge TextView and
 * RelativeLayout are fetched from the holder so that each case can set both.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.BillBean;

import java.util.List;

/**
 * 单据列表的Adapter
 */
public class BillAdapter extends BaseQuickAdapter<BillBean, BaseViewHolder> {
	public BillAdapter(int layoutResId, @Nullable List<BillBean> data) {
		super(layoutResId, data);
	}
	
	@Override
	protected void convert(BaseViewHolder helper, BillBean item) {
		TextView tvBillType = helper.getView(R.id.tv_bill_type);
		RelativeLayout rlBillType = helper.getView(R.id.rl_bill_type);

		// Only types 1 to 5 are handled. Any other value sets neither the label nor the
		// background, so a recycled row keeps whatever it last showed there.
		switch (item.getType()) {
			case 1:
				//补货单
				tvBillType.setText("补货单");
				rlBillType.setBackgroundResource(R.drawable.replenishment_bg);
				break;
			case 2:
				//订货单
				tvBillType.setText("订货单");
				rlBillType.setBackgroundResource(R.drawable.order_goods_bg);
				break;
			case 3:
				//入库单
				tvBillType.setText("入库单");
				rlBillType.setBackgroundResource(R.drawable.warehousing_bg);
				break;
			case 4:
				//退货单
				tvBillType.setText("退货单");
				rlBillType.setBackgroundResource(R.drawable.return_goods_bg);
				break;
			case 5:
				//报废单
				tvBillType.setText("报废单");
				rlBillType.setBackgroundResource(R.drawable.scrap_bg);
				break;
		}

		//设置名字
		helper.setText(R.id.tv_bill_name, item.getTypeName());
		//设置时间
		helper.setText(R.id.tv_time, item.getApplyTime());
	}
}
