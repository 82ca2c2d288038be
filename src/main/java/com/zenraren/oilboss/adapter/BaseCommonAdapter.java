/*
 * Subclasses give a row layout id and fill each row in convert. getView gets a CommonViewHolder
 * for the recycled or new row, lets convert fill it, then returns that holder's view.
 */
package com.zenraren.oilboss.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter whose rows are built through CommonViewHolder. A null list shows no rows.
 */
public abstract class BaseCommonAdapter<T> extends BaseAdapter {

	private Context mContext;

	private List<T> mList;

	private int mLayoutId;

	public BaseCommonAdapter(Context context, List<T> list, int layoutId) {
		this.mContext = context;
		this.mList = list;
		this.mLayoutId = layoutId;
	}

	/**
	 * Swaps the list reference and calls notifyDataSetChanged, so the ListView asks getCount again
	 * and rebinds its rows. Passing null leaves it empty.
	 */
	public void setList(List<T> list) {
		this.mList = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public T getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is the id, so an id follows the place in the list, not the item.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommonViewHolder holder = CommonViewHolder.getHolder(mContext, convertView, parent, mLayoutId);
		// convertView is the raw recycled view, or null when the row is built fresh.
		convert(holder, getItem(position), position, convertView, parent);
		return holder.getConvertView();
	}

	public abstract void convert(CommonViewHolder holder, T item, int position, View convertView, ViewGroup parent);
}
