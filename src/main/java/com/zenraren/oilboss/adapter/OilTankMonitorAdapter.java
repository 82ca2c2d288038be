/*
 * Shows one monitoring card per oil tank: text fields for name, oil, empty volume, oil and water
 * heights, temperature and last update, plus a GradientProgressBar. The bar's colour, percent and
 * volume come from the bean's fill ratio and volume.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.OilCansBean;
import com.zenraren.oilboss.weight.GradientProgressBar;

import java.util.List;

public class OilTankMonitorAdapter extends BaseQuickAdapter<OilCansBean, BaseViewHolder> {
	/**
	 * Colour resource ids indexed by fill level: 0 is green, 1 is light orange, 2 is red.
	 */
	private int[] color = {R.color.green, R.color.color_light_orange, R.color.color_red};
	
	public OilTankMonitorAdapter(int layoutResId, @Nullable List<OilCansBean> data) {
		super(layoutResId, data);
	}
	
	@Override
	protected void convert(BaseViewHolder helper, OilCansBean item) {
		helper.setText(R.id.tv_oil_tank_name, item.getName());
		helper.setText(R.id.tv_oil_name, item.getOilName());
		helper.setText(R.id.tv_empty_value, item.getEmptyVolumn());
		helper.setText(R.id.tv_oil_height_value, item.getOilHeight());
		helper.setText(R.id.tv_water_height_value, item.getWaterHeight());
		helper.setText(R.id.tv_temperature_value, item.getTemperature());
		helper.setText(R.id.tv_time, item.getLastUpdateDate());
		
		GradientProgressBar gradientProgressBar = helper.getView(R.id.gp);
		
		// A ratio of 10 or below paints red, above 10 and under 50 light orange, and 50 or more
		// green; for example, 10 gives red, 49 orange and 50 green.
		if (item.getOilratio() <= 10) {
			gradientProgressBar.setPaintColor(mContext.getResources().getColor(color[2]));
		} else if (10 < item.getOilratio() && item.getOilratio() < 50) {
			gradientProgressBar.setPaintColor(mContext.getResources().getColor(color[1]));
		} else {
			gradientProgressBar.setPaintColor(mContext.getResources().getColor(color[0]));
		}
		
		gradientProgressBar.setPercent(item.getOilratio());
		gradientProgressBar.setOilNum(item.getOilVolummn());
		
	}
}
