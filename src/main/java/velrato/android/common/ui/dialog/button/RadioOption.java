/*
 * Radio button for one label of a RadioDialog, laid out full width with vertical padding from the
 * content spacing dimension and the primary text color. Its button is tinted with the dialog's
 * text color.
 */
package velrato.android.common.ui.dialog.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import velrato.android.common.R;
import velrato.android.common.DimenIds;

class RadioOption extends AppCompatRadioButton {

    final RadioDialog dialog;

    public RadioOption(RadioDialog radioDialog, Context context, String label) {
        super(context);
        this.dialog = radioDialog;
        setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = getResources().getDimensionPixelSize(DimenIds.content_spacing);
        setPadding(0, padding, 0, padding);
        setTextColor(getResources().getColor(R.color.fg_text_primary));
        applyTint();
        setText(label);
    }

    private void applyTint() {
        // The compat helper applies the tint list across platform versions.
        CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(dialog.getTextColor()));
    }

}
