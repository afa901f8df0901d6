/*
 * OK/cancel dialog whose content is a radio group with one option per label, in list order.
 * Subclasses call setOptions and setSelectedIndex before the dialog is created. initContent then
 * adds the options, checks the preselected one and only afterwards starts listening, so
 * selectedIndex afterwards follows the user's choices.
 */
package velrato.android.common.ui.dialog.button;

import android.content.Context;
import android.widget.RadioGroup;

import velrato.android.common.R;
import velrato.android.common.ViewIds;

import java.util.Collections;
import java.util.List;

public abstract class RadioDialog extends OkCancelDialog implements RadioGroup.OnCheckedChangeListener {

    /**
     * With the empty default no option is added or checked.
     */
    private List<String> options = Collections.emptyList();
    private RadioGroup radioGroup;
    private int selectedIndex;

    public RadioDialog(Context context, OkCancelListener listener) {
        super(context, listener);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.radio_group;
    }

    @Override
    protected void initContent() {
        radioGroup = (RadioGroup) findViewById(ViewIds.radio_group);
        addOptions();
        checkSelected();
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The child position of the checked button equals its label's index in options.
        selectedIndex = group.indexOfChild(group.findViewById(checkedId));
    }

    protected void setOptions(List<String> options) {
        this.options = options;
    }

    protected void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private void addOptions() {
        for (int i = 0; i < options.size(); i++) {
            String label = options.get(i);
            final RadioOption option = new RadioOption(this, getContext(), label);
            radioGroup.addView(option, i);
        }
    }

    private void checkSelected() {
        if (!options.isEmpty()) {
            // selectedIndex must be within the list, since getChildAt returns null for an
            // out-of-range index.
            RadioOption option = (RadioOption) radioGroup.getChildAt(selectedIndex);
            option.setChecked(true);
        }
    }
}
