/*
 * Shows past search terms. Each row's name and delete text forward that row's string to two
 * optional listeners: the name goes to the search callback, and the delete text goes to
 * deleteContent.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenraren.oilboss.R;

import java.util.List;

public class HistoryGoodSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
	public HistoryGoodSearchAdapter(int layoutResId, @Nullable List<String> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, String item) {
		TextView tvName = helper.getView(R.id.tv_name);
		tvName.setText(item);

		TextView tvDelete = helper.getView(R.id.tv_delete);

		// Click listeners are replaced on every bind so each one captures the current item; a
		// recycled row therefore reports its new term, not the one it first showed.
		tvDelete.setOnClickListener(view -> {
			// The listener field is read at click time, so it may be set after binding; with none
			// set, a click does nothing.
			if (historyGoodSearchAdapterListener != null) {
				historyGoodSearchAdapterListener.deleteContent(item);
			}
		});

		tvName.setOnClickListener(v -> {
			if (historyGoodSearchAdapterNameListener != null) {
				historyGoodSearchAdapterNameListener.search(item);
			}
		});

	}

	private HistoryGoodSearchAdapterListener historyGoodSearchAdapterListener;

	public void setHistoryGoodSearchAdapterListener(HistoryGoodSearchAdapterListener historyGoodSearchAdapterListener) {
		this.historyGoodSearchAdapterListener = historyGoodSearchAdapterListener;
	}

	public interface HistoryGoodSearchAdapterListener {
		void deleteContent(String content);
	}

	private HistoryGoodSearchAdapterNameListener historyGoodSearchAdapterNameListener;

	public void setHistoryGoodSearchAdapterNameListener(HistoryGoodSearchAdapterNameListener historyGoodSearchAdapterNameListener) {
		this.historyGoodSearchAdapterNameListener = historyGoodSearchAdapterNameListener;
	}

	public interface HistoryGoodSearchAdapterNameListener {
		void search(String content);
	}

}
