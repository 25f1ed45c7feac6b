/*
 * Feeds the scoreboard's two innings tabs to a pager: getItem builds the page for a position,
 * getPageTitle looks up that position's string resource in TAB_TITLES, and that array's length
 * fixes the page count at two.
 */
package com.torleza.crictracker.ui.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torleza.crictracker.R;
import com.torleza.crictracker.fragments.fragment_host_team;
import com.torleza.crictracker.fragments.fragment_visiting_team;

/**
 * The scoreboard's two tabs: the first innings (fragment_host_team) and the second innings
 * (fragment_visiting_team).
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_1, R.string.tab_text_2};
    private final Context context;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        // Only the page on screen is moved to the resumed state; the other page stops at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new fragment_host_team() : new fragment_visiting_team();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions other than 0 and 1 throw ArrayIndexOutOfBoundsException.
        return context.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
