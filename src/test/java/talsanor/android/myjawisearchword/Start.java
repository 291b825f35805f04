/*
 * Runs the app's menu under Robolectric and prints its category pages, the chosen language and
 * grid, and the Continue button's state. It also prints whether the splash screen the menu
 * launches has closed after two seconds. host sets up the fake media player and speech engine
 * first, and WordSearchTest calls it too.
 */
package talsanor.android.myjawisearchword;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

/** Starts the app with Robolectric as its host and prints what the menu shows. */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	/** The phone's part: the three clips can be played and Indonesian can be spoken. */
	static void host()
	{
		// Gives each sound resource a 500 ms clip with no preparation delay, so the shadow player
		// has info for its android.resource URI.
		for (int clip : new int[] { R.raw.applause8, R.raw.correct, R.raw.wrong })
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
					+ "talsanor.android.myjawisearchword/" + clip),
					new ShadowMediaPlayer.MediaInfo(500, 0));
		// Makes the shadow engine report Indonesian (id-ID) as available.
		ShadowTextToSpeech.addLanguageAvailability(new Locale("id", "ID"));
	}

	@Test
	public void start()
	{
		host();
		WordSearchActivity menu = Robolectric.buildActivity(WordSearchActivity.class).setup().get();
		ViewPager pager = (ViewPager) menu.findViewById(R.id.pager);
		for (int i = 0; i < pager.getAdapter().getCount(); i++)
			System.out.println("Category page: " + pager.getAdapter().getPageTitle(i));
		System.out.println("Language: " + checked(menu, R.id.language) + ", grid: " + checked(menu, R.id.gridSize));
		System.out.println("Continue enabled: " + menu.findViewById(R.id.continBtn).isEnabled());

		// The first activity the menu starts is the splash screen, and its intent builds that
		// screen below.
		Intent splash = shadowOf(menu).getNextStartedActivity();
		System.out.println("Started over the menu: " + splash.getComponent().getShortClassName());
		splashscreen_2 screen = Robolectric.buildActivity(splashscreen_2.class, splash).setup().get();
		// Moves the main looper's clock two seconds ahead, running posts delayed up to then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		System.out.println("Splash screen finished after 2 s: " + screen.isFinishing());
	}

	/**
	 * Reads the label of the checked button; with nothing checked the id is -1, so the lookup
	 * gives null.
	 */
	private static CharSequence checked(WordSearchActivity menu, int choice)
	{
		RadioGroup group = (RadioGroup) menu.findViewById(choice);
		return ((RadioButton) menu.findViewById(group.getCheckedRadioButtonId())).getText();
	}
}
