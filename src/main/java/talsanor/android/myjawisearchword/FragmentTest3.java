/*
 * Menu page for category 2, whose title is the second CONTENT entry.
 */
package talsanor.android.myjawisearchword;

import android.content.Context;

public class FragmentTest3 extends CategoryFragment
{
	public FragmentTest3()
	{
		super(2);
	}

	public static FragmentTest3 newInstance(Context context)
	{
		return new FragmentTest3();
	}
}
