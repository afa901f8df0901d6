/*
 * Switches the height dialog between its cm field and its feet and inch fields as the unit spinner
 * changes.
 */
package velrato.android.common.ui.dialog.height;

import android.view.View;
import android.widget.AdapterView;

class HeightUnitListener implements AdapterView.OnItemSelectedListener {
    final HeightDialog dialog;

    HeightUnitListener(HeightDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is cm and any other position means feet and inches, matching isCmSelected.
        if (position == 0) {
            dialog.showCm();
        } else {
            dialog.showFeetInches();
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
