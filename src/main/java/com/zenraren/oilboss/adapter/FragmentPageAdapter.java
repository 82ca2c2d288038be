/*
 * Pages a fixed list of fragments by hosting their views directly in the ViewPager rather than in
 * fragment containers. instantiateItem adds a fragment to the FragmentManager under its class
 * simple name if it is not yet added, runs that transaction at once, attaches the fragment's view
 * to the pager and returns that view as the page key, which isViewFromObject matches by identity.
 * destroyItem detaches the view but leaves the fragment added.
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

public class FragmentPageAdapter extends PagerAdapter{

    private List<Fragment> fragmentList;
    private FragmentManager fragmentManager;

    public FragmentPageAdapter(List<Fragment> fragmentList, FragmentManager fragmentManager) {
        this.fragmentList = fragmentList;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view==object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = fragmentList.get(position);
        if (!fragment.isAdded()){
            //如果fragment没有被添加到Activity上，则添加进入，否则会重复添加，有可能会崩溃
            FragmentTransaction transaction=fragmentManager.beginTransaction();
            transaction.add(fragment,fragment.getClass().getSimpleName());
            transaction.commitAllowingStateLoss();
            // Running pending transactions synchronously makes the fragment create its view before
            // getView is read below.
            fragmentManager.executePendingTransactions();
        }

        if (fragment.getView().getParent() == null){
            container.addView(fragment.getView());
        }

        return fragment.getView();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(fragmentList.get(position).getView());
    }

}
