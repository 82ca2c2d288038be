/*
 * Implements the view-holder pattern for adapter-style lists. getHolder either inflates a new row
 * and stores the holder in the row's tag, or recovers that holder from a recycled row. getView
 * looks up child views once by id and caches them, and every typed getter and setter goes through
 * it.
 */
package com.zenraren.oilboss.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class CommonViewHolder {

	/**
	 * Cache of child views keyed by view id, filled lazily by getView.
	 */
	private SparseArray<View> mViews;

	private View mConvertView;

	/**
	 * A non-null convertView must be a row created by this class, since its tag is cast back to
	 * CommonViewHolder; context, parent and layout id are used only when inflating.
	 */
	public static CommonViewHolder getHolder(
			Context context, View convertView, ViewGroup parent, int itemLayoutId) {
		if (convertView == null) {
			return new CommonViewHolder(context, parent, itemLayoutId);
		} else {
			return (CommonViewHolder) convertView.getTag();
		}
	}

	private CommonViewHolder(Context context, ViewGroup parent, int itemLayoutId) {
		this.mViews = new SparseArray<View>();
		// attachToRoot false applies the parent's layout params without adding the row to the
		// parent, leaving attachment to the list.
		this.mConvertView = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
		mConvertView.setTag(this);
	}

	public View getConvertView() {
		return mConvertView;
	}

	/**
	 * 通过控件的Id获取对于的控件，如果没有则加入views
	 */
	@SuppressWarnings(value = "unchecked")
	public <T extends View> T getView(int viewId) {
		View view = mViews.get(viewId);
		if (view == null) {
			view = mConvertView.findViewById(viewId);
			mViews.put(viewId, view);
		}
		// The cast is unchecked, so requesting the wrong widget type fails with ClassCastException
		// at the caller's assignment.
		return (T) view;
	}

	public TextView getTextView(int viewId) {
		return getView(viewId);
	}

	public ImageView getImageView(int viewId){
		return getView(viewId);
	}

	public ImageButton getImageButton(int viewId){
		return getView(viewId);
	}

	public void setText(int viewId,CharSequence text){
		getTextView(viewId).setText(text);
	}

	public void setImageView(int viewId,int resId ){
		getImageView(viewId).setImageResource(resId);
	}

	public void setTextColor(int viewId,int color){
		getTextView(viewId).setTextColor(color);
	}

	public void setImageBg(int viewId,int color){
		getImageView(viewId).setBackgroundColor(color);
	}

	public void setClickEventByItemInside(int viewId,View.OnClickListener clickListener){
		View view = getView(viewId);
		view.setOnClickListener(clickListener);
	}

}
