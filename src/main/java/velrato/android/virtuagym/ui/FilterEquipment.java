/*
 * A fragment that shows the equipment list. onCreateView binds the views, attaches an
 * EquipmentAdapter to a vertical RecyclerView and starts loader 0. That loader is an
 * EquipmentCursorLoader, and each cursor it finishes with is handed to the adapter. Each
 * EquipmentItemViewHolder keeps a reference back to this fragment, so a row can reach fragment
 * state such as selectedEquipment.
 */
package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * List of the exercise equipment, headed by "all equipment". A tap posts an
 * EquipmentSelectedEvent (see EquipmentClickListener).
 */
public class FilterEquipment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    @InjectView(R.id.list)
    RecyclerView list;

    // null for "all equipment"
    String selectedEquipment;
    private EquipmentAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filter_equipment, container, false);
        // Must run before list is used below, because list stays null until ButterKnife fills it.
        ButterKnife.inject(this, view);
        // The adapter gets this fragment as well.
        adapter = new EquipmentAdapter(this);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        // The adapter is attached first because initLoader reuses an existing loader 0 when the
        // view is rebuilt, and may then deliver its cursor to onLoadFinished at once.
        getLoaderManager().initLoader(0, null, this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected list so the fragment keeps no reference to the destroyed view.
        ButterKnife.reset(this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The loader is built with this fragment as well as the activity context.
        return new EquipmentCursorLoader(this, getActivity());
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Each new result replaces the adapter's cursor.
        adapter.setCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * One row of the equipment list.
     */
    static class EquipmentItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * The fragment that owns the list, kept so a row can reach its state.
         */
        final FilterEquipment equipment;
        @InjectView(R.id.text)
        TextView text;

        EquipmentItemViewHolder(FilterEquipment equipment, View itemView) {
            super(itemView);
            this.equipment = equipment;
            // Fills text through the generated view injector, so itemView must contain R.id.text.
            ButterKnife.inject(this, itemView);
        }
    }
}
