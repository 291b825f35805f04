/*
 * Menu page for category 4, whose title is the fourth CONTENT entry.
 */
package talsanor.android.myjawisearchword;

import android.content.Context;

public class FragmentTest5 extends CategoryFragment
{
	public FragmentTest5()
	{
		super(4);
	}

	public static FragmentTest5 newInstance(Context context)
	{
		return new FragmentTest5();
	}
}
