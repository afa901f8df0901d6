package velrato.android.common.structure.data.db;

import android.database.Cursor;

import velrato.android.common.structure.data.CursorMapper;

import java.util.ArrayList;
import java.util.List;

import rx.exceptions.Exceptions;
import rx.functions.Func1;

/**
 * Maps every row of a cursor to an entity with the given CursorMapper, then closes the cursor. A
 * row that fails to map ends the stream with an error.
 */
public class CursorListMapper<T> implements Func1<Cursor, List<T>> {

    private final CursorMapper<T> mapper;

    public CursorListMapper(CursorMapper<T> mapper) {
        this.mapper = mapper;
    }

    @Override
    public List<T> call(Cursor cursor) {
        List<T> list = new ArrayList<>(cursor.getCount());
        try {
            while (cursor.moveToNext()) {
                list.add(mapper.map(cursor));
            }
        } catch (InvalidCursorException e) {
            throw Exceptions.propagate(e);
        } finally {
            cursor.close();
        }
        return list;
    }
}
