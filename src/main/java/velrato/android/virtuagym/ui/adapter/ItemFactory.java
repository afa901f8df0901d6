/*
 * Creates a fresh instance of the stored class through its no-arg constructor;
 * CursorAdapter.getItemAt uses it to get an object to parse a row into.
 */
package velrato.android.virtuagym.ui.adapter;

public class ItemFactory<T> {
    final CursorAdapter adapter;
    private Class<T> type;

    public ItemFactory(CursorAdapter adapter, Class type) {
        this.adapter = adapter;
        this.type = type;
    }

    public T create() throws IllegalAccessException, InstantiationException {
        return this.type.newInstance();
    }
}
