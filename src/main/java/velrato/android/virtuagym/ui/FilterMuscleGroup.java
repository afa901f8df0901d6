package velrato.android.virtuagym.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import velrato.android.common.Api;
import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import java.util.HashMap;

/**
 * Body map (front or back) to pick a muscle group. A touch is looked up in a hit map image of the
 * same size, in which every muscle group is painted in its own colour; the colour (as "RRGGBB") is
 * the key of the touched area and muscleGroupMap gives its muscle group.
 */
public class FilterMuscleGroup extends BaseFragment {

    static final HashMap<String, String> muscleGroupMap = new HashMap<>();

    static {
        muscleGroupMap.put("FF0000", "chest");
        muscleGroupMap.put("00FF00", "shoulders");
        muscleGroupMap.put("0000FF", "biceps");
        muscleGroupMap.put("FFFF00", "triceps");
        muscleGroupMap.put("FF00FF", "forearms");
        muscleGroupMap.put("00FFFF", "abs");
        muscleGroupMap.put("800000", "obliques");
        muscleGroupMap.put("008000", "quadriceps");
        muscleGroupMap.put("000080", "adductors");
        muscleGroupMap.put("808000", "calves");
        muscleGroupMap.put("800080", "trapezius");
        muscleGroupMap.put("008080", "lats");
        muscleGroupMap.put("C00000", "lower_back");
        muscleGroupMap.put("00C000", "glutes");
        muscleGroupMap.put("0000C0", "hamstrings");
    }

    @InjectView(R.id.musclegroups_body)
    ImageView bodyView;
    @InjectView(R.id.musclegroups_highlight)
    ImageView highlightView;

    TooltipManager tooltipManager;
    SelectionListener selectionListener;
    // "front" or "back" once a muscle group was touched
    String selectedSide;
    boolean frontShown;
    private Bitmap hitMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.builder().applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getContext())).build().inject(this);
        frontShown = Api.settings.getBoolean("usersettings.searchact.musclegroup_front", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filter_musclegroup, container, false);
        ButterKnife.inject(this, view);
        bodyView.setOnTouchListener(new MuscleGroupTouchListener(this));
        showSide();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    void flipView() {
        frontShown = !frontShown;
        showSide();
    }

    private void showSide() {
        bodyView.setImageResource(frontShown ? R.drawable.musclegroups_front : R.drawable.musclegroups_back);
        highlightView.setImageDrawable(null);
        hitMap = BitmapFactory.decodeResource(getResources(), frontShown ? R.drawable.musclegroups_front_map : R.drawable.musclegroups_back_map);
    }

    /**
     * @return the key of the area under the view coordinates, or null outside every muscle group
     */
    String getMuscleGroupAt(int x, int y) {
        if (hitMap == null || bodyView.getWidth() == 0 || bodyView.getHeight() == 0) {
            return null;
        }
        int mapX = x * hitMap.getWidth() / bodyView.getWidth();
        int mapY = y * hitMap.getHeight() / bodyView.getHeight();
        if (mapX < 0 || mapY < 0 || mapX >= hitMap.getWidth() || mapY >= hitMap.getHeight()) {
            return null;
        }
        String key = String.format("%06X", hitMap.getPixel(mapX, mapY) & 0xFFFFFF);
        return muscleGroupMap.containsKey(key) ? key : null;
    }

    /**
     * Shows the overlay of the touched muscle group, named musclegroup_KEY_front or _back.
     */
    void highlightMuscleGroup(String key) {
        selectedSide = frontShown ? "front" : "back";
        int overlay = getResources().getIdentifier("musclegroup_" + muscleGroupMap.get(key) + "_" + selectedSide,
                "drawable", getActivity().getPackageName());
        if (overlay != 0) {
            highlightView.setImageResource(overlay);
        } else {
            highlightView.setImageDrawable(null);
        }
    }
}
