/*
 * Provides the main screen's three tabs to a pager: cases, callback requests and account. The page
 * count comes from setVals and the cases fragment from setFragment. Both must be set before the
 * pager asks for pages.
 */
package com.ixbelio.web.visitdoctorapp.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixbelio.web.visitdoctorapp.Fragments.CallbackRequestFragment;
import com.ixbelio.web.visitdoctorapp.Fragments.CasesFragment;
import com.ixbelio.web.visitdoctorapp.Fragments.FragmentAccount;
import com.google.android.material.tabs.TabLayout;

public class MainActivityViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Titles by page index. getPageTitle reads this array directly, so the count must not exceed
     * 3.
     */
    String pageTitles[] = new String[] { "Status", "Visits", "Account" };
    int count;
    CasesFragment casesFragment;

    public MainActivityViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    @Override
    public Fragment getItem(int i) {


        switch (i) {
            case 0:
                // Returns the instance passed to setFragment, which is null if that was never
                // called. The other two tabs are created fresh on each call.
                return casesFragment;
            case 1:
                return CallbackRequestFragment.newInstance();
            case 2:
                return new FragmentAccount();
        }

        // Any index other than 0, 1 or 2 yields null.
        return null;

    }

    public void setVals(int count, ViewPager viewPager, TabLayout tabLayout){
        this.count=count;

    }

    public void setFragment(CasesFragment casesFragment){
        this.casesFragment=casesFragment;
    }
}
