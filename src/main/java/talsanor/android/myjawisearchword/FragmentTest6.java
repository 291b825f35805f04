/*
 * Menu page for category 5, whose title is the fifth CONTENT entry.
 */
package talsanor.android.myjawisearchword;

import android.content.Context;

public class FragmentTest6 extends CategoryFragment
{
	public FragmentTest6()
	{
		super(5);
	}

	public static FragmentTest6 newInstance(Context context)
	{
		return new FragmentTest6();
	}
}
