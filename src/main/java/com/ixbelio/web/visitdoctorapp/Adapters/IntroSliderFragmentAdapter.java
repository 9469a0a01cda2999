/*
 * Supplies intro slide fragments to a pager: setVals sets the page count and the title and icon
 * arrays, and getItem builds each slide from them.
 */
package com.ixbelio.web.visitdoctorapp.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixbelio.web.visitdoctorapp.Fragments.IntroSliderFragment;

/**
 * Adapter for showing intro slides
 */

public class IntroSliderFragmentAdapter extends FragmentPagerAdapter {
    /**
     * These arrays are static, so setVals on any instance changes what every instance shows.
     * titles and iconIds must line up by index.
     */
    protected static String[] titles = {};
    protected static int[] iconIds = {};

    private int mCount = 0;


    public IntroSliderFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages past the number of titles wrap around. For example, with 3 titles, position 4
        // shows title 1.
        position = position%titles.length;
        return IntroSliderFragment.newInstance(position, titles[position], iconIds[position]);
    }

    /**
     * Unlike setCount, this sets the count without notifying the pager.
     */
    public void setVals(int count, String[] titles, int[] iconIds){
        mCount=count;
        this.titles=titles;
        this.iconIds=iconIds;
    }

    public void setCount(int count) {
        // A count outside 1 to 10 is ignored and the current count is kept.
        if (count > 0 && count <= 10) {
            mCount = count;
            notifyDataSetChanged();
        }
    }

}
