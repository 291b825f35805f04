/*
 * Sets up the main menu: ad banners, a pager of category pages, language and grid-size choices
 * written into Game's static flags, and a Continue button that reopens Game with the extra
 * "continue". It then launches splashscreen_2 over itself. onResume enables Continue from
 * isContinuing each time the menu comes back.
 */
package talsanor.android.myjawisearchword;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

public class WordSearchActivity extends myADS
{
	/**
	 * Shared typefaces; ImageAdapter sets tfarabic on every grid cell.
	 */
	public static Typeface gameFont = Typeface.DEFAULT_BOLD;
	public static Typeface tfarabic = Typeface.DEFAULT;
	public static boolean isContinuing;
	public static boolean newPlay;
	public static Button continBtn;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
		loadADMOB_BANNER(root);
		LoadAdFB_BANNER(root);

		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new TestTitleFragmentAdapter(this, getSupportFragmentManager()));

		// Language and grid size of the next new puzzle
		final RadioGroup language = (RadioGroup) findViewById(R.id.language);
		final RadioGroup gridSize = (RadioGroup) findViewById(R.id.gridSize);
		// One listener serves both groups and rereads both of them, so any change rewrites all
		// four flags; if no grid button is checked, all three grid flags are false.
		RadioGroup.OnCheckedChangeListener choice = new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				Game.myEnglish = language.getCheckedRadioButtonId() == R.id.english;
				Game.gameGRID8X8 = gridSize.getCheckedRadioButtonId() == R.id.grid8;
				Game.gameGRID9X9 = gridSize.getCheckedRadioButtonId() == R.id.grid9;
				Game.gameGRID10X10 = gridSize.getCheckedRadioButtonId() == R.id.grid10;
			}
		};
		language.setOnCheckedChangeListener(choice);
		gridSize.setOnCheckedChangeListener(choice);
		// Applies the layout's initially checked buttons before the user changes anything.
		choice.onCheckedChanged(null, 0);

		continBtn = (Button) findViewById(R.id.continBtn);
		continBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity(new Intent(WordSearchActivity.this, Game.class)
						.putExtra("continue", true));
			}
		});

		startActivity(new Intent(this, splashscreen_2.class));
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// continBtn is set in onCreate, which Android runs before onResume.
		continBtn.setEnabled(isContinuing);
	}
}
