/*
 * Background loader that produces the equipment cursor for FilterEquipment by querying the app
 * database through listActivityEquipment; loadInBackground just delegates to loadCursor.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;

import velrato.android.virtuagym.Virtuagym;
import mobidapt.android.common.util.loader.SimpleCursorLoader;

class EquipmentCursorLoader extends SimpleCursorLoader {
    final FilterEquipment equipment;

    EquipmentCursorLoader(FilterEquipment equipment,
        Context context) {
        super(context);
        this.equipment = equipment;
    }

    @Override
    public Cursor loadInBackground() {
        return this.loadCursor();
    }

    @Override public Cursor loadCursor() {
        return Virtuagym.database.listActivityEquipment();
    }
}
