/*
 * Supplies fragments and tab titles to a ViewPager in the order they are added, with one fixed
 * page width for every page.
 */
package com.chat.android.app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Fraction of the pager width taken by each page; 1 means full width.
     */
    private float pageWidth = 1f;
    /**
     * Only the titled addFragment fills this list, so it can be shorter than mFragmentList. Titles
     * then pair with the first pages: one untitled and then one titled fragment puts the title on
     * page 0.
     */
    private final ArrayList<String> tabTitles = new ArrayList<>();

    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public ViewPagerAdapter(FragmentManager fm, float pageWidth) {
        super(fm);
        this.pageWidth = pageWidth;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions beyond the titles list get an empty title.
        return position < tabTitles.size() ? tabTitles.get(position) : "";
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        tabTitles.add(title);
    }

    public void addFragment(Fragment fragment) {
        mFragmentList.add(fragment);
    }

    @Override
    public float getPageWidth(int position) {
        return pageWidth;
    }
}
