/*
 * Supplies the pages and tab titles of a fragment pager: positions 0 to 5 each build their own
 * test fragment with the stored context, and any other position falls back to a TestFragment
 * labelled from CONTENT.
 */
package talsanor.android.myjawisearchword;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

class TestTitleFragmentAdapter extends TestFragmentAdapter
{
	private Context _context;
	public TestTitleFragmentAdapter(Context context, FragmentManager fm)
	{
		super(fm);
		_context = context;
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		// The modulo wraps the index into CONTENT, so a position past its end reuses an earlier
		// title instead of throwing.
		return CONTENT[position % CONTENT.length];
	}

	@Override
	public Fragment getItem(int position)
	{
		Fragment fragment = null;
		switch (position)
		{
			case 0:
				fragment = FragmentTest2.newInstance(_context);
				break;
			case 1:
				fragment = FragmentTest3.newInstance(_context);
				break;
			case 2:
				fragment = FragmentTest4.newInstance(_context);
				break;
			case 3:
				fragment = FragmentTest5.newInstance(_context);
				break;
			case 4:
				fragment = FragmentTest6.newInstance(_context);
				break;
			case 5:
				fragment = FragmentTest7.newInstance(_context);
				break;
			default:
				fragment = TestFragment.newInstance(CONTENT[position % CONTENT.length]);
				break;
		}
		return fragment;
	}
}
