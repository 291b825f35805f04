/*
 * Menu page for one category number, 1 to 6: it shows that category's title, and Play or the word
 * list records the category in Game's flags before opening Game or daftarJawi.
 */
package talsanor.android.myjawisearchword;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

// The page of one category on the menu: its title, Play and its word list
public class CategoryFragment extends Fragment
{
	private int category;

	public CategoryFragment(int category)
	{
		this.category = category;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// The title is CONTENT[category - 1], so category 1 shows the first entry, and a number
		// outside 1 to 6 throws here.
		View page = inflater.inflate(R.layout.category, container, false);
		((TextView) page.findViewById(R.id.title))
				.setText(TestFragmentAdapter.CONTENT[category - 1]);
		page.findViewById(R.id.play).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				select();
				startActivity(new Intent(getActivity(), Game.class));
			}
		});
		page.findViewById(R.id.wordList).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				select();
				startActivity(new Intent(getActivity(), daftarJawi.class));
			}
		});
		return page;
	}

	/**
	 * Sets the one flag matching this category and clears the other five; both click handlers call
	 * it before startActivity, so the flags are set before the next screen starts.
	 */
	private void select()
	{
		Game.cat_1 = category == 1;
		Game.cat_2 = category == 2;
		Game.cat_3 = category == 3;
		Game.cat_4 = category == 4;
		Game.cat_5 = category == 5;
		Game.cat_6 = category == 6;
	}
}
