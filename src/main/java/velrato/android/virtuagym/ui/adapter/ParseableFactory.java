package velrato.android.virtuagym.ui.adapter;

import velrato.android.virtuagym.db.CursorParseable;

/**
 * Makes an empty row object of the given class for an adapter to fill from its cursor.
 */
class ParseableFactory<T extends CursorParseable> {
    private final Object adapter;
    private final Class<T> className;

    ParseableFactory(Object adapter, Class<T> className) {
        this.adapter = adapter;
        this.className = className;
    }

    T create() throws InstantiationException, IllegalAccessException {
        return className.newInstance();
    }
}
