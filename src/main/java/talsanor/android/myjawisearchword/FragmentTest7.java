/*
 * Menu page for category 6, whose title is the sixth CONTENT entry.
 */
package talsanor.android.myjawisearchword;

import android.content.Context;

public class FragmentTest7 extends CategoryFragment
{
	public FragmentTest7()
	{
		super(6);
	}

	public static FragmentTest7 newInstance(Context context)
	{
		return new FragmentTest7();
	}
}
