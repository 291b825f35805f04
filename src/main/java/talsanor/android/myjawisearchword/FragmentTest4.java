/*
 * Menu page for category 3, whose title is the third CONTENT entry.
 */
package talsanor.android.myjawisearchword;

import android.content.Context;

public class FragmentTest4 extends CategoryFragment
{
	public FragmentTest4()
	{
		super(3);
	}

	public static FragmentTest4 newInstance(Context context)
	{
		return new FragmentTest4();
	}
}
