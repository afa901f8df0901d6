/*
 * Bus event that tells the search dialog a row's checkbox changed, with the row's adapter position
 * and the new state.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

class ServiceCheckChangedEvent {

    private final int adapterPosition;
    private final boolean checked;
    final ClubFinderSearchServiceItemViewHolder holder;

    /**
     * The holder is kept with the event, but the dialog only uses the position and the state.
     */
    public ServiceCheckChangedEvent(ClubFinderSearchServiceItemViewHolder holder, int adapterPosition, boolean checked) {
        this.holder = holder;
        this.adapterPosition = adapterPosition;
        this.checked = checked;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public boolean isChecked() {
        return checked;
    }
}
