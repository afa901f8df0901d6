/*
 * Hosts the workout editor screen and implements WorkoutEditorView for its presenter. onCreate
 * injects presenter and accentColor, onCreateView inflates the layout and binds mFab and mList,
 * and onViewCreated attaches the fragment to the presenter. The presenter then enables the menu,
 * colors the button and shows tooltips, and these calls need the bound views, so the order
 * matters. The done menu item and the save dialog send user actions back to the presenter, which
 * answers through the view methods here.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.measure.Measure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.SaveWorkoutDialog;

import java.util.ArrayList;

public class WorkoutEditorFragment extends Fragment implements WorkoutEditorView {

    WorkoutEditorPresenter presenter;
    WeightMeasure accentColor;

    @InjectView(R.id.fab)
    WorkoutEditorFAB mFab;

    @InjectView(R.id.list)
    WorkoutEditorRecyclerView mList;

    private SaveWorkoutDialog saveDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a new AppComponent from the shared application component and this activity, then
        // injects this fragment. presenter must be set here because onViewCreated, onResume and
        // onPause all call it.
        AppComponent.builder()
                .applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getActivity()))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.workout_create_2, container, false);
        // Binding here, before onViewCreated, ensures mFab and mList exist when attachView calls
        // setColorTheme and getTooltips.
        ButterKnife.inject(this, layout);

        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void enableOptionsMenu() {
        setHasOptionsMenu(true);
    }

    @Override
    public void setColorTheme(Measure preferences) {
        // The measure's value is used directly as the color int for the normal, ripple and pressed
        // states alike.
        int color = preferences.getValue();
        mFab.setColorNormal(color);
        mFab.setColorRipple(color);
        mFab.setColorPressed(color);
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        // Builds a new list on each call: the button's tooltip first, then whatever tooltips the
        // list can anchor to its current rows.
        ArrayList<Tooltip> tooltips = new ArrayList<>();
        tooltips.addAll(mFab.getTooltips());
        tooltips.addAll(mList.getTooltips());
        return tooltips;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_workout_editor, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only menu_done is handled here; other items go to the default handling.
        if (item.getItemId() == R.id.menu_done) {
            presenter.onDoneClicked();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showSaveDialog() {
        SaveWorkoutDialogCallback callback = new SaveWorkoutDialogCallback(this);
        // Each call makes a new dialog with an empty name and description and stores it in
        // saveDialog, so showNameError and dismissSaveDialog act on the latest dialog.
        saveDialog = new SaveWorkoutDialog(getActivity(), callback, "", "");
        saveDialog.show();
    }

    @Override
    public void showNameError(int resId) {
        String error = getString(resId);
        saveDialog.getNameInput().setError(error);
    }

    @Override
    public void dismissSaveDialog() {
        saveDialog.dismiss();
    }

    @Override
    public void showToast(int resId) {
        Toast.makeText(getActivity(), resId, Toast.LENGTH_LONG).show();
    }

}
