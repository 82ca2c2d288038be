/*
 * Binds home-screen module tiles: an icon resource, a name and an unread-count badge.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.HomeModularBean;

import java.util.List;

/**
 * 首页GridView的Adapter
 */
public class HomeAdapter extends BaseQuickAdapter<HomeModularBean, BaseViewHolder> {
	public HomeAdapter(int layoutResId, @Nullable List<HomeModularBean> data) {
		super(layoutResId, data);
	}
	
	@Override
	protected void convert(BaseViewHolder helper, HomeModularBean item) {
		helper.setImageResource(R.id.iv_icon, item.getImageId());
		helper.setText(R.id.tv_name, item.getName());
		TextView tvNewsNumber = helper.getView(R.id.tv_news_number);
		// Counts of zero or less hide the badge, 1 to 99 show as they are, and anything larger
		// shows "99"; for example, 150 displays 99.
		if (item.getNewsNumber() > 0) {
			tvNewsNumber.setVisibility(View.VISIBLE);
			if (item.getNewsNumber() > 99) {
				tvNewsNumber.setText("99");
			} else {
				// Appending "" turns the int into text, since TextView.setText(int) would treat it
				// as a string resource id.
				tvNewsNumber.setText(item.getNewsNumber() + "");
			}
		} else {
			tvNewsNumber.setVisibility(View.GONE);
		}
	}
}
