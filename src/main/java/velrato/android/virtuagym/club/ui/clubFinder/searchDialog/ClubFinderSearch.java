/*
 * A dialog for choosing club services and entering a search text. Creating the dialog inflates and
 * injects the layout, wires the list adapter and the keyboard search action, and asks
 * ClubServicesLoader for the primary club's services. The answer arrives over the Otto bus in
 * onServiceResponse, which pre-checks services named in the arguments. Checkbox changes come back
 * as ServiceCheckChangedEvent. The Search button reads the text and getSelectedServiceNames and
 * posts a SearchRequestEvent. The fragment is registered on the bus from onCreate to onDestroy.
 * Both subscriber methods use serviceAdapter and the injected list, so they depend on
 * onCreateDialog having run first.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Subscribe;

import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.club.api.ClubServicesLoader;
import velrato.android.virtuagym.club.api.ClubServicesResult;
import velrato.android.virtuagym.pro.shreddedlife.R;

import java.util.ArrayList;
import java.util.List;

public class ClubFinderSearch extends DialogFragment {

    @InjectView(R.id.search_field) EditText mEditText;
    @InjectView(R.id.club_services_list) RecyclerView mServiceList;

    /**
     * This list is shared with serviceAdapter. It starts empty, and onServiceResponse replaces it
     * with the loaded services. Check events index into it by adapter position, so it has to stay
     * in the same order as the adapter's list.
     */
    private List<ClubService> services = new ArrayList<ClubService>();
    private ClubFinderServiceAdapter serviceAdapter;

    /**
     * The list holds service names, not indexes. onServiceResponse compares each entry with
     * ClubService.getName, so it must be non-null; an empty list checks nothing.
     */
    public static ClubFinderSearch newInstance(ArrayList<String> selectedServicePositions) {
        Bundle args = new Bundle();
        args.putStringArrayList("selected_service_positions", selectedServicePositions);
        ClubFinderSearch dialog = new ClubFinderSearch();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mEditText and mServiceList after the view is gone. Bus events can still arrive
        // until onDestroy unregisters.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.club_finder_search, null);
        // Injection has to come before setupAdapter and setupSearchField, because both use the
        // injected views.
        ButterKnife.inject(this, view);

        setupAdapter();
        setupSearchField();

        // The request starts only after the adapter exists, so any result handled by
        // onServiceResponse finds serviceAdapter and mServiceList set.
        new ClubServicesLoader().loadServices(Virtuagym.settings.getPrimaryClubId());

        // The Cancel button has no listener and only dismisses. The Search button posts the search
        // request through SearchClickListener.
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.club_services_dialog)
            .setView(view)
            .setPositiveButton(getString(R.string.search), new SearchClickListener(this))
            .setNegativeButton(getString(R.string.dialog_button_cancel), null)
            .create();

        // On API 21 and later the window background is set to plain white.
        if (Build.VERSION.SDK_INT >= 21) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        }

        return dialog;
    }

    @Subscribe
    public void onServiceResponse(ClubServicesResult servicesResult) {
        // The loaded list replaces the field, so later check events and getSelectedServiceNames
        // work on these objects and not on the initial empty list.
        services = servicesResult.getServices();
        ArrayList<String> selectedServicePositions = getArguments().getStringArrayList("selected_service_positions");
        // Check selected services
        for (int selectedServicePosition = 0; selectedServicePosition < selectedServicePositions.size(); selectedServicePosition++) {
            String selectedServiceName = selectedServicePositions.get(selectedServicePosition);
            for (int servicePosition = 0; servicePosition < services.size(); servicePosition++) {
                ClubService service = services.get(servicePosition);
                if (service.getName().equals(selectedServiceName)) {
                    service.setChecked(true);
                }
            }
        }
        serviceAdapter.setServices(services);
        // With 5 or more services the list is capped at 340dp; on a screen with density 2.0 that
        // is 680 pixels. Shorter lists get MATCH_PARENT LinearLayout params instead.
        if (services.size() >= 5) {
            int heightInPixels = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 340, getResources().getDisplayMetrics()));
            ViewGroup.LayoutParams params = mServiceList.getLayoutParams();
            params.height = heightInPixels;
            mServiceList.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mServiceList.setLayoutParams(params);
        }
    }

    @Subscribe
    public void onServiceCheckChanged(ServiceCheckChangedEvent event) {
        // The event position indexes services directly, and setServices then redraws the whole
        // list.
        services.get(event.getAdapterPosition()).setChecked(event.isChecked());
        serviceAdapter.setServices(services);
    }

    private void setupAdapter() {
        serviceAdapter = new ClubFinderServiceAdapter(services);

        mServiceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mServiceList.setAdapter(serviceAdapter);
    }

    private void setupSearchField() {
        mEditText.setOnEditorActionListener(new ClubFinderSearchEditorListener(this));
    }

    /**
     * Returns the names of checked services in list order. The result is empty if nothing is
     * checked or no services have loaded yet.
     */
    public ArrayList<String> getSelectedServiceNames() {
        ArrayList<String> selectedServices = new ArrayList<String>();
        for (int i = 0; i < services.size(); i++) {
            ClubService service = services.get(i);
            if (service.isChecked()) {
                selectedServices.add(service.getName());
            }
        }

        return selectedServices;
    }
}
