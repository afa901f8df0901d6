/*
 * Turns BodyMetric objects into MeasurementItem rows for display. map looks up each metric's
 * definition by its type and builds an item from four parts: the definition's name and type, the
 * formatter's text for the value, and the metric's validity flag. mapAll applies map across a list
 * and drops every null result.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.result.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class ResultMapper {
    BodyMetricDefinitionManager definitionRepository;
    BodyMetricValueFormatter progressFormatter;

    @NonNull
    public List<MeasurementItem> mapAll(List<BodyMetric> bodyMetrics) {
        ArrayList<MeasurementItem> mapped = new ArrayList<>();
        // The list itself must not be null, but its elements may be. map returns null both for a
        // null element and for a type with no definition, and those results are skipped. For
        // example, three metrics where one is null and one has an unknown type give a single item.
        for(int i = 0; i < bodyMetrics.size(); i++) {
            MeasurementItem item = map(bodyMetrics.get(i));
            if(item != null) {
                mapped.add(item);
            }
        }
        return mapped;
    }

    @Nullable
    public MeasurementItem map(BodyMetric bodyMetric) {
        MeasurementItem item = null;
        if(bodyMetric != null) {
            try {
                BodyMetricDefinition definition = definitionRepository.findByType(bodyMetric.getType());
                if(definition != null) {
                    // A cursor failure during lookup is printed and yields null, so mapAll skips
                    // that metric instead of failing.
                    item = new MeasurementItem(definition.getName(), definition.getType(), progressFormatter.format(bodyMetric, definition), bodyMetric.isValid());
                }
            } catch(InvalidCursorException e) {
                e.printStackTrace();
            }
        }
        return item;
    }
}
