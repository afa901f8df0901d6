/*
 * Turns a checkbox toggle in a service row into a ServiceCheckChangedEvent posted on the bus.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.widget.CompoundButton;

import velrato.android.virtuagym.BusProvider;

class ServiceCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ClubFinderSearchServiceItemViewHolder holder;

    ServiceCheckListener(ClubFinderSearchServiceItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The position is read when the toggle happens, so it reflects the row the holder is bound
        // to at that moment.
        BusProvider.getInstance().post(new ServiceCheckChangedEvent(holder, holder.getAdapterPosition(), isChecked));
    }
}
