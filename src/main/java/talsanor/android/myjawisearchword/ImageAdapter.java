/*
 * Feeds the puzzle GridView one cell for each letter of Game.grid, read row by row. Each cell is
 * sized to PuzzleGridView's cell width and height, and the cells in Game.found are coloured
 * yellow.
 */
package talsanor.android.myjawisearchword;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ImageAdapter extends BaseAdapter
{
	private Context mContext;

	public ImageAdapter(Context c)
	{
		mContext = c;
	}

	public int getCount()
	{
		return Game.ROWS * Game.COLS;
	}

	public Object getItem(int position)
	{
		return null;
	}

	public long getItemId(int position)
	{
		return position;
	}

	// One cell a letter; the cells of the words found are coloured
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Positions run row by row: with 8 columns, position 19 is row 2, column 3.
		int row = position / Game.COLS;
		int col = position % Game.COLS;
		// A new TextView is built on each call, so the cell shows Game.found as it stands at that
		// call.
		TextView cell = new TextView(mContext);
		cell.setLayoutParams(new AbsListView.LayoutParams(PuzzleGridView.width,
				PuzzleGridView.height));
		cell.setGravity(Gravity.CENTER);
		cell.setTypeface(WordSearchActivity.tfarabic);
		cell.setText(String.valueOf(Game.grid[row][col]));
		if (Game.found[row][col])
			cell.setBackgroundColor(Color.YELLOW);
		return cell;
	}
}
