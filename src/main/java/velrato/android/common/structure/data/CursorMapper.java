package velrato.android.common.structure.data;

import android.database.Cursor;

import velrato.android.common.structure.data.db.InvalidCursorException;

/**
 * Turns the cursor's current row into one entity; moving between rows is left to the caller.
 */
public interface CursorMapper<Entity> {

	/**
	 * Maps a single {@code Cursor} row to an entity. The cursor have to be in the valid state
	 * meaning that the cursor position have to be on a non {@code null} row to be mapped.
	 *
	 * @param cursor the cursor with a valid row
	 * @return the cursor's row data as an entity
	 * @throws InvalidCursorException if any error occurs while accessing the data
	 */
	Entity map(Cursor cursor) throws InvalidCursorException;

}
