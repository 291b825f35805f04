/*
 * Pages the six category titles in CONTENT, with one TestFragment showing each title.
 */
package talsanor.android.myjawisearchword;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class TestFragmentAdapter extends FragmentPagerAdapter
{
	/**
	 * CategoryFragment reads entry category - 1, so this order fixes which title each category
	 * number gets.
	 */
	protected static final String[] CONTENT = new String[] { "BADAN",
			"MANUSIA", "BINATANG", "BUAH", "SURAH AL-ALAQ", "WARNA" };

	public TestFragmentAdapter(FragmentManager fm)
	{
		super(fm);
	}

	@Override
	public Fragment getItem(int position)
	{
		return TestFragment.newInstance(CONTENT[position % CONTENT.length]);
	}

	@Override
	public int getCount()
	{
		return CONTENT.length;
	}
}
