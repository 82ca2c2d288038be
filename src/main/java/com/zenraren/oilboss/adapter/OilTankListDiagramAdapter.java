/*
 * Lists oil-tank line-chart points as rows of date and oil volume. The volume carries the "体积："
 * label and an L suffix, so 1200 shows as 体积：1200L.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.OilTankLineDataBean;

import java.util.List;

public class OilTankListDiagramAdapter extends BaseQuickAdapter<OilTankLineDataBean, BaseViewHolder> {

	public OilTankListDiagramAdapter(int layoutResId, @Nullable List<OilTankLineDataBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, OilTankLineDataBean item) {
		helper.setText(R.id.tv_time, item.getDate());
		helper.setText(R.id.tv_oil_vol, "体积：" + item.getOilVol() + "L");
	}

}
