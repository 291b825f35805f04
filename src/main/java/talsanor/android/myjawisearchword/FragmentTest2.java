/*
 * Menu page for category 1, whose title is the first CONTENT entry.
 */
package talsanor.android.myjawisearchword;

import android.content.Context;

public class FragmentTest2 extends CategoryFragment
{
	public FragmentTest2()
	{
		super(1);
	}

	public static FragmentTest2 newInstance(Context context)
	{
		return new FragmentTest2();
	}
}
