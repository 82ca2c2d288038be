/*
 * Pages home banner fragments by putting each fragment's view straight into the pager container. A
 * fragment not yet added is added to the FragmentManager without a container, tagged with its
 * class simple name, and the transaction runs immediately so its view exists. The view is then
 * attached if it has no parent and returned as the page key, which isViewFromObject compares by
 * identity.
 */
package com.zenraren.oilboss.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 首页Banner的Adapter
 */
public class HomeBannerAdapter extends PagerAdapter {
	
	private List<Fragment> fragmentList;
	private FragmentManager fragmentManager;
	
	public HomeBannerAdapter(List<Fragment> fragmentList, FragmentManager fragmentManager) {
		this.fragmentList = fragmentList;
		this.fragmentManager = fragmentManager;
	}
	
	@Override
	public int getCount() {
		return fragmentList == null ? 0 : fragmentList.size();
	}
	
	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		return view == object;
	}
	
	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		Fragment fragment = fragmentList.get(position);
		if (!fragment.isAdded()) {
			//如果fragment没有被添加到Activity上，则添加进入，否则会重复添加，有可能会崩溃
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(fragment, fragment.getClass().getSimpleName());
			transaction.commitAllowingStateLoss();
			fragmentManager.executePendingTransactions();
		}
		
		if (fragment.getView().getParent() == null) {
			container.addView(fragment.getView());
		}
		
		return fragment.getView();
	}
	
	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		// Only the view is removed and the fragment stays added, so revisiting the page skips the
		// transaction and reattaches the same view.
		container.removeView(fragmentList.get(position).getView());
	}
}
