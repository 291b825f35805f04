/*
 * Shows one string as a plain TextView page; newInstance is the only shown way to set that string,
 * so a page made any other way shows no text.
 */
package talsanor.android.myjawisearchword;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TestFragment extends Fragment
{
	private String mContent = "";

	public static TestFragment newInstance(String content)
	{
		TestFragment fragment = new TestFragment();
		fragment.mContent = content;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		TextView text = new TextView(getActivity());
		text.setText(mContent);
		return text;
	}
}
