/*
 * Builds a value-entry dialog for a body metric, choosing its kind from the metric's unit type
 * and, for numeric units, from its increment. Dimensionless, weight and length metrics get a
 * number dialog for whole or tenth steps, or a hundredths dialog. Duration metrics get a duration
 * dialog, and any other combination throws InvalidBodyMetricDefinition. The dependencies are
 * fields filled by BodyMetricDialogFactoryMembersInjector, so a factory must be injected before
 * createDialog. Each dialog's callback is a new BodyMetricDialogCallback that holds this factory.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.content.Context;

import velrato.android.common.structure.domain.bodymetrics.BodyMetricsStorage;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.StringResourceIds;
import velrato.android.common.ui.dialog.DurationInputDialog;
import velrato.android.common.ui.dialog.HundredthsInputDialog;
import velrato.android.common.ui.dialog.NumberInputDialog;
import velrato.android.common.ui.dialog.Scalable;

public class BodyMetricDialogFactory {

    /**
     * callback is not among the injector's fields, so among the code shown this setter is the only
     * place it is assigned.
     */
    public void setCallback(ValueListener callback) {
        this.callback = callback;
    }

    /**
     * Inner, non-static class, so it is created through a factory instance; the message names the
     * metric's getType() value, not the unit type or increment that failed the switch.
     */
    public class InvalidBodyMetricDefinition extends Exception {
        public InvalidBodyMetricDefinition(BodyMetricDefinition bodyMetricDefinition) {
            super("Invalid BodyMetricDefinition type : " + bodyMetricDefinition.getType());
        }
    }

    /**
     * Only getValue() is read, and it is passed to every dialog's setMeasure.
     */
    WeightMeasure accentColor;

    Context context;

    BodyMetricFormatter bodyMetricFormatter;

    BodyMetricsStorage bodyMetricSettings;

    ValueListener callback;

    public Scalable createDialog(BodyMetricDefinition bodyMetricDefinition) throws InvalidBodyMetricDefinition {
        Scalable dialog;
        // The three decimal unit types share one path that then switches on the increment;
        // DURATION ignores the increment.
        switch (bodyMetricDefinition.getUnitType()) {
            case DIMENSION_LESS:
            case WEIGHT:
            case LENGTH:
                dialog = createDecimalDialog(bodyMetricDefinition);
                break;
            case DURATION:
                dialog = createDurationDialog(bodyMetricDefinition);
                break;
            default:
                throw new InvalidBodyMetricDefinition(bodyMetricDefinition);
        }

        return dialog;
    }

    private Scalable createDecimalDialog(BodyMetricDefinition bodyMetricDefinition) throws InvalidBodyMetricDefinition {
        Scalable dialog;

        // PER_ONE and PER_TENTH both use the number dialog, which takes the increment as its
        // precision; PER_HUNDREDTH uses its own dialog.
        switch (bodyMetricDefinition.getIncrement()) {
            case PER_ONE:
                dialog = createNumberInputDialog(bodyMetricDefinition);
                break;
            case PER_TENTH:
                dialog = createNumberInputDialog(bodyMetricDefinition);
                break;
            case PER_HUNDREDTH:
                dialog = createHundredthsDialog(bodyMetricDefinition);
                break;
            default:
                throw new InvalidBodyMetricDefinition(bodyMetricDefinition);
        }

        return dialog;
    }

    private Scalable createNumberInputDialog(BodyMetricDefinition bodyMetricDefinition) {
        NumberInputDialog numberPickerDialog = newNumberInputDialog();

        final String unitLabel = bodyMetricFormatter.getUnitLabel(bodyMetricDefinition);

        numberPickerDialog.setUnitLabel(unitLabel);
        numberPickerDialog.setDefaultValue(0);
        // The increment itself is the precision, so the PER_ONE and PER_TENTH dialogs differ only
        // here.
        numberPickerDialog.setPrecision(bodyMetricDefinition.getIncrement());
        numberPickerDialog.setTitle(context.getString(StringResourceIds.bodymetrics_edit, bodyMetricDefinition.getName()));
        numberPickerDialog.setMeasure(accentColor.getValue());

        return numberPickerDialog;
    }

    /**
     * Protected hook, so a subclass can supply its own NumberInputDialog; createNumberInputDialog
     * then sets up whatever this returns.
     */
    protected NumberInputDialog newNumberInputDialog() {
        NumberInputDialog numberPickerDialog = new NumberInputDialog(context, new BodyMetricDialogCallback(this));
        return numberPickerDialog;
    }

    private Scalable createHundredthsDialog(BodyMetricDefinition bodyMetricDefinition) {
        HundredthsInputDialog dialog = new HundredthsInputDialog(context, new BodyMetricDialogCallback(this));
        dialog.setUnitLabel(bodyMetricFormatter.getUnitLabel(bodyMetricDefinition));
        dialog.setDefaultValue(0);
        dialog.setTitle(context.getString(StringResourceIds.bodymetrics_edit, bodyMetricDefinition.getName()));
        dialog.setMeasure(accentColor.getValue());
        return dialog;
    }

    /**
     * The duration dialog gets only a measure and a title: no unit label or default value is set.
     */
    private DurationInputDialog createDurationDialog(BodyMetricDefinition bodyMetricDefinition) {
        DurationInputDialog dialog = new DurationInputDialog(context, new BodyMetricDialogCallback(this));
        dialog.setMeasure(accentColor.getValue());
        dialog.setTitle(context.getString(StringResourceIds.bodymetrics_edit, bodyMetricDefinition.getName()));
        return dialog;
    }
}
