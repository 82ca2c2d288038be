/*
 * Binds oil-tank discharge records: delivery and received volumes in litres, start and end time,
 * tank name and a percentage value. It then passes each volume label to
 * StringInterceptionUtil.changeGreen together with the figure inside it.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.app.OilBossApp;
import com.zenraren.oilboss.bean.OilTankBean;
import com.zenraren.oilboss.utils.StringInterceptionUtil;

import java.util.List;

public class OilDischargeAdapter extends BaseQuickAdapter<OilTankBean, BaseViewHolder> {
	public OilDischargeAdapter(int layoutResId, @Nullable List<OilTankBean> data) {
		super(layoutResId, data);
	}
	
	@Override
	protected void convert(BaseViewHolder helper, OilTankBean item) {
		TextView tvDeliveryVolume = helper.getView(R.id.tv_delivery_volume);
		TextView tvCollectVolume = helper.getView(R.id.tv_collect_volume);


		tvDeliveryVolume.setText("配送升数：" + item.getPeisong() + "L");
		tvCollectVolume.setText("收油升数：" + item.getDc() + "L");
		helper.setText(R.id.tv_start_time_value, item.getBeginTime());
		helper.setText(R.id.tv_end_time_value, item.getEndTime());
		helper.setText(R.id.tv_oil_tank_name, item.getName());
		helper.setText(R.id.tv_store_sale_value, item.getDis() + "%");
		// changeGreen receives the label exactly as just set, plus the value-and-L substring it
		// contains, so the two strings must change together if the label format does.
		StringInterceptionUtil.changeGreen(OilBossApp.getAppLication().getApplicationContext(), tvDeliveryVolume, tvDeliveryVolume.getText().toString(), item.getPeisong() + "L", null);
		StringInterceptionUtil.changeGreen(OilBossApp.getAppLication().getApplicationContext(), tvCollectVolume, tvCollectVolume.getText().toString(), item.getDc() + "L", null);
	}
}
