/*
 * OK/cancel dialog for entering a height either in centimetres or in feet and inches, with a
 * spinner choosing the unit. On creation it fills all three fields from a new ProfileSettings,
 * selects the profile's unit and shows its fields, then lets HeightUnitListener swap fields on
 * later selections. The spinner position alone decides the unit for validation and for getHeight:
 * 0 means cm, anything else feet and inches. The keyboard is shown on start and hidden on dismiss
 * or cancel, which requires the context to be a FragmentActivity.
 */
package velrato.android.common.ui.dialog.height;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;

import velrato.android.common.R;
import velrato.android.common.ViewIds;
import velrato.android.common.StringResourceIds;
import velrato.android.common.structure.data.Length;
import velrato.android.common.structure.data.LengthUnit;
import velrato.android.common.structure.domain.ProfileSettings;
import velrato.android.common.ui.dialog.button.OkCancelDialog;
import velrato.android.common.ui.dialog.button.OkCancelListener;

public class HeightDialog extends OkCancelDialog {

    /**
     * Used for the window and the input method service; the keyboard methods cast it to
     * FragmentActivity.
     */
    private final Context context;
    /**
     * Only its isMetric result is read, to choose the starting unit.
     */
    private ProfileSettings profile;
    private EditText heightCm;
    private EditText heightFeet;
    private EditText heightInch;
    private Spinner unitSpinner;

    public HeightDialog(Context context, OkCancelListener listener) {
        super(context, listener);
        this.context = context;

        profile = new ProfileSettings();

        // BaseDialog stores the title and applies it when the dialog is created.
        setTitle(StringResourceIds.user_profile_label_height);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.dialog_height;
    }

    @Override
    protected void initContent() {
        heightCm = (EditText) findViewById(ViewIds.height_cm);
        heightFeet = (EditText) findViewById(ViewIds.height_feet);
        heightInch = (EditText) findViewById(ViewIds.height_inch);
        unitSpinner = (Spinner) findViewById(ViewIds.height_unit_spinner);

        initViews();

        // Both listeners only hide the soft keyboard.
        setOnDismissListener(new HeightDismissListener(this));
        setOnCancelListener(new HeightCancelListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        showKeyboard();
    }

    private void initViews() {
        fillFields();
        applyUnitVisibility();
        setupUnitSpinner();
        tintInputs();
    }

    private void fillFields() {
        // A separate new instance from the profile field; its length getters supply the starting
        // values.
        ProfileSettings user = new ProfileSettings();

        int heightInch = user.getLengthInches();
        int heightCm = user.getLengthCm();

        // Split the total inches into feet and remaining inches
        int inches = (heightInch % 12);
        // Example: 70 inches gives inches 70 % 12 = 10 and feet (70 - 10) / 12 = 5.
        int feet = (heightInch - inches) / 12;

        // All fields are filled whatever the unit, so switching units shows a value at once.
        this.heightCm.setText(String.valueOf(heightCm));
        heightFeet.setText(String.valueOf(feet));
        this.heightInch.setText(String.valueOf(inches));
    }

    private void applyUnitVisibility() {
        if (profile.isMetric()) {
            selectCm();
            showCm();
        } else {
            selectInches();
            showFeetInches();
        }
    }

    private void setupUnitSpinner() {
        unitSpinner.setOnItemSelectedListener(new HeightUnitListener(this));
    }

    private void tintInputs() {
        tintBorder(heightCm);
        tintBorder(heightFeet);
        tintBorder(heightInch);
    }

    private void tintBorder(EditText editText) {
        final Drawable background = editText.getBackground();
        // SRC_ATOP paints the text color over the drawable's opaque pixels, recolouring the
        // field's border.
        background.setColorFilter(getTextColor(), PorterDuff.Mode.SRC_ATOP);
    }

    private void selectCm() {
        // Index 0 must be the cm entry; isCmSelected and HeightUnitListener use the same mapping.
        unitSpinner.setSelection(0);
    }

    private void selectInches() {
        unitSpinner.setSelection(1);
    }

    final void showFeetInches() {
        heightFeet.setVisibility(View.VISIBLE);
        heightInch.setVisibility(View.VISIBLE);
        heightCm.setVisibility(View.GONE);
    }

    final void showCm() {
        heightFeet.setVisibility(View.GONE);
        heightInch.setVisibility(View.GONE);
        heightCm.setVisibility(View.VISIBLE);
    }

    /**
     * Checks only the selected unit's fields and sets the error on the offending field. An empty
     * field or a too-large value returns false at once, while a too-small value still lets later
     * checks run. Example: 3 ft 12 in marks feet too small, then inches too large, and returns
     * false.
     */
    public boolean isInputValid() {
        boolean isValid = true;

        String feetString = heightFeet.getText().toString();
        String inchString = heightInch.getText().toString();
        String cmString = heightCm.getText().toString();
        String pleaseEnterHeight = getContext().getString(StringResourceIds.please_enter_height);
        String tooSmallError = getContext().getString(StringResourceIds.input_error_amount_too_small);
        String tooLargeError = getContext().getString(StringResourceIds.input_error_amount_too_large);

        LengthUnit unit = getSelectedUnit();

        if (unit == LengthUnit.CM) {
            if (TextUtils.isEmpty(cmString)) {
                heightCm.setError(pleaseEnterHeight);
                return false;
            }

            // Text that is not a whole number counts as 0, so it fails as too small. A whole
            // number too long to parse fails as too large.
            float cm = getCmValue();
            // Example: 180 passes, 25 is too small and 260 is too large.
            boolean tooBig = cm > 250;
            boolean tooSmall = cm < 30;

            if (tooSmall) {
                heightCm.setError(tooSmallError);
                isValid = false;
            }
            if (tooBig) {
                heightCm.setError(tooLargeError);
                return false;
            }
        } else if (unit == LengthUnit.INCH) {
            if (TextUtils.isEmpty(feetString)) {
                heightFeet.setError(pleaseEnterHeight);
                return false;
            }
            if (TextUtils.isEmpty(inchString)) {
                heightInch.setError(pleaseEnterHeight);
                return false;
            }

            float feet = 0F;
            float inch = 0F;

            // Text that is not a whole number counts as 0. A whole number too long to parse fails
            // as too large, as in the cm field.
            try {
                feet = Integer.parseInt(feetString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // Example: digits too long for int give infinity and fail as too large; other
                // unparsable text gives 0 and fails as too small.
                feet = TextUtils.isDigitsOnly(feetString) ? Float.POSITIVE_INFINITY : 0F;
            }
            try {
                inch = Integer.parseInt(inchString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // An unparsable inch value becomes 0, which passes, since inches have only an
                // upper bound.
                inch = TextUtils.isDigitsOnly(inchString) ? Float.POSITIVE_INFINITY : 0F;
            }

            // Example: 5 ft 11 in passes, 8 ft is too large and 3 ft is too small.
            boolean feetTooBig = feet > 7;
            boolean feetTooSmall = feet < 4;
            boolean inchTooBig = inch > 11;

            if (feetTooSmall) {
                heightFeet.setError(tooSmallError);
                isValid = false;
            }
            if (feetTooBig) {
                heightFeet.setError(tooLargeError);
                isValid = false;
            }
            if (inchTooBig) {
                heightInch.setError(tooLargeError);
                return false;
            }
        }

        return isValid;
    }

    /**
     * Returns centimetres or total inches, depending on the spinner. Call isInputValid first,
     * because text that does not parse yields 0, or an unbounded value for too many cm digits.
     */
    public Length getHeight() {
        boolean isCmSelected = isCmSelected();
        if (isCmSelected) {
            return new Length(getHeightValue(), LengthUnit.CM);
        } else {
            // Feet and inches are combined into total inches, for example 5 ft 10 in gives 70.
            return new Length(getHeightValue(), LengthUnit.INCH);
        }
    }

    private LengthUnit getSelectedUnit() {
        return isCmSelected() ? LengthUnit.CM : LengthUnit.INCH;
    }

    private boolean isCmSelected() {
        return unitSpinner.getSelectedItemPosition() == 0;
    }

    private float getHeightValue() {
        return isCmSelected() ? getCmValue() : getFeetInchValue();
    }

    private float getCmValue() {
        String cmString = heightCm.getText().toString();
        float cm = 0F;

        try {
            // Integer parsing, so text such as "175.5" or " 175" fails and counts as 0.
            cm = Integer.parseInt(cmString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // The empty check is needed because isDigitsOnly accepts empty text, which would
            // otherwise become infinity.
            if (!TextUtils.isEmpty(cmString) && TextUtils.isDigitsOnly(cmString)) {
                cm = Float.POSITIVE_INFINITY;
            }
        }

        return cm;
    }

    // Total height in inches
    private float getFeetInchValue() {
        String feetString = heightFeet.getText().toString();
        String inchString = heightInch.getText().toString();

        float height = 0;
        float feet = 0F;

        try {
            // Both parses share one try: if feet fails neither counts, and if only inches fails
            // feet is kept. Example: "5" and "10" give 60 + 10 = 70.
            feet = Integer.parseInt(feetString) * 12;
            height = Integer.parseInt(inchString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return height + feet;
    }

    private void showKeyboard() {
        // Throws ClassCastException unless the dialog was built with a FragmentActivity context.
        FragmentActivity activity = (FragmentActivity) context;

        activity.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, as the dismiss and
        // cancel listeners do.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * If an EditText in the activity has focus, hides the keyboard through that view's window;
     * otherwise only sets the activity window to keep it hidden.
     */
    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);

        FragmentActivity activity = (FragmentActivity) context;
        View view = activity.getCurrentFocus();
        boolean keyboardOpen = false;
        // isAssignableFrom also accepts subclasses of EditText.
        if (view != null && view.getWindowToken() != null && EditText.class.isAssignableFrom(
                view.getClass())) {
            keyboardOpen = true;
        }

        if (keyboardOpen) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            activity.getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

    }

}
