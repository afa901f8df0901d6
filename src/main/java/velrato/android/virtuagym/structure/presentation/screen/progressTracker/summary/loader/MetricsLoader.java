/*
 * Loads the latest body metrics and their definitions for five fixed keys, keeps them in lists on
 * the loader, and answers lookups for the summary screen. loadAllMetrics zips two chains: one
 * fetches definitions and stores them with StoreDefinitionsFunc, and the other fetches metrics and
 * sorts them with CategorizeMetricsFunc. Each chain subscribes on the io scheduler and runs its
 * map step on the Android main thread. The getters read those lists, so they hold data only after
 * a load has emitted. The three collaborator fields are filled by MetricsLoader_MembersInjector
 * after construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logging.AppLogger;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.bodymetrics.BodyMetricsRepository;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFormatter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MetricsLoader {

    BodyMetricsRepository metricDefinitionRepository;
    /**
     * Order matters here. MetricsOnSubscribe and DefinitionsOnSubscribe query the keys in this
     * order, so the zipped lists come back in it, and hasAllMetrics compares against its length of
     * five.
     */
    public static final String[] METRIC_KEYS = new String[]{"weight", "fat", "muscle_perc",
            "bonemass_percent", "bodywater"};
    /**
     * A subset of CHART_KEYS: every body-composition key is also a chart key, "bodywater" is a
     * chart key only, and "weight" is in neither list.
     */
    public static final List<String> BODY_COMPOSITION_KEYS = Arrays.asList("fat", "muscle_perc", "bonemass_percent");
    public static final List<String> CHART_KEYS = Arrays.asList("fat", "muscle_perc", "bonemass_percent", "bodywater");
    BodyMetricDefinitionManager definitionDatabase;
    BodyMetricFormatter metricValueCalculator;

    /**
     * Replaced as a whole by StoreDefinitionsFunc rather than filled, and not cleared by
     * clearLists, so a refresh keeps the definitions from the last full load.
     */
    List<BodyMetricDefinition> definitions = new ArrayList<>();
    List<BodyMetric> metrics = new ArrayList<>();
    List<BodyMetric> bodyCompositionMetrics = new ArrayList<>();
    List<BodyMetric> chartMetrics = new ArrayList<>();

    public MetricsLoader() {

    }

    /**
     * The result emits true once both chains have emitted. By then their map steps have already
     * filled definitions and the metric lists; ReturnTrueFunc discards the two booleans.
     */
    public Observable<Boolean> loadAllMetrics() {
        // Clearing first is needed because CategorizeMetricsFunc appends; without it a second load
        // would double every entry.
        clearLists();
        final Observable<Boolean> combinedObservable = Observable.zip(loadDefinitions(), loadMetrics(), new ReturnTrueFunc(this));
        combinedObservable.subscribeOn(Schedulers.io());
        combinedObservable.observeOn(AndroidSchedulers.mainThread());
        return combinedObservable;
    }

    private void clearLists() {
        metrics.clear();
        bodyCompositionMetrics.clear();
        chartMetrics.clear();
    }

    /**
     * Reloads only the metrics; definitions, and the labels taken from them, stay as stored by the
     * last loadAllMetrics.
     */
    public Observable<Boolean> refreshMetrics() {
        clearLists();
        return loadMetrics();
    }

    private Observable<Boolean> loadDefinitions() {
        final Observable<List<BodyMetricDefinition>> objectObservable = fetchDefinitions(METRIC_KEYS);
        // The map to StoreDefinitionsFunc comes after observeOn, so the definitions field is
        // replaced on the main thread.
        final Observable<Boolean> map = objectObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new StoreDefinitionsFunc(this));
        return map;

    }

    private Observable<Boolean> loadMetrics() {
        return fetchMetrics(METRIC_KEYS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CategorizeMetricsFunc(this));
    }

    public List<BodyMetric> getBodyCompositionMetrics() {
        return bodyCompositionMetrics;
    }

    public List<BodyMetric> getChartMetrics() {
        return chartMetrics;
    }

    /**
     * Returns the first metric whose type is "weight", or null when there is none in metrics.
     */
    @Nullable
    public BodyMetric getWeightMetric() {
        BodyMetric weight = null;
        for (BodyMetric bodyMetric : metrics) {
            if (bodyMetric.getType().equals("weight")) {
                weight = bodyMetric;
                break;
            }
        }
        return weight;
    }

    /**
     * Reads the definition straight from the definition database, not from the cached definitions
     * list. On InvalidCursorException it logs the error and returns null.
     */
    public BodyMetricDefinition getWeightDefinition() {
        BodyMetricDefinition weightDefinition = null;
        try {
            weightDefinition = definitionDatabase.findByType("weight");
        } catch (InvalidCursorException e) {
            AppLogger.logException(e);
        }
        return weightDefinition;
    }

    private Observable<List<BodyMetric>> fetchMetrics(String... names) {
        return Observable.create(new MetricsOnSubscribe(this, names));
    }


    private Observable<List<BodyMetricDefinition>> fetchDefinitions(String... names) {
        return Observable.create(new DefinitionsOnSubscribe(this, names));
    }

    public float getMetricValue(BodyMetric metric) {
        return metricValueCalculator.getDisplayValue(metric);
    }

    /**
     * Returns 0 when no "bodywater" metric is loaded, which cannot be told apart from a real
     * display value of 0.
     */
    public float getBodyWaterValue() {
        float bodyWaterValue = 0;
        for (BodyMetric bodyMetric : metrics) {
            if (bodyMetric.getType().equals("bodywater")) {
                bodyWaterValue = metricValueCalculator.getDisplayValue(bodyMetric);
                break;
            }

        }
        return bodyWaterValue;
    }

    public String getFatLabel() {
        return getLabelForKey("fat");
    }

    public String getMuscleLabel() {
        return getLabelForKey("muscle_perc");
    }

    public String getBoneMassLabel() {
        return getLabelForKey("bonemass_percent");
    }

    public String getBodyWaterLabel() {
        return getLabelForKey("bodywater");
    }

    /**
     * Returns the name of the first definition whose type equals key, or an empty string when
     * definitions holds no match, for example before any full load.
     */
    private String getLabelForKey(String key) {
        String label = "";
        for (BodyMetricDefinition definition : definitions) {
            if (definition.getType().equals(key)) {
                label = definition.getName();
                break;
            }
        }
        return label;
    }

    /**
     * The inverse of getLabelForKey: it matches on the display name and returns the first matching
     * definition, or null when no name matches.
     */
    public BodyMetricDefinition findDefinitionByLabel(String label) {
        BodyMetricDefinition foundDefinition = null;
        for (final BodyMetricDefinition definition : definitions) {
            if (definition.getName()
                    .equals(label)) {
                foundDefinition = definition;
                break;
            }
        }
        return foundDefinition;
    }

    /**
     * Checks bodyCompositionMetrics, so it is true when at least one of "fat", "muscle_perc" or
     * "bonemass_percent" was loaded. A lone "bodywater" metric leaves it false.
     */
    public boolean hasChartMetrics() {
        return getBodyCompositionMetrics().size() > 0;
    }

    /**
     * Null metrics are skipped while categorizing, so one missing key gives 4 against 5 and
     * returns false.
     */
    public boolean hasAllMetrics() {
        return METRIC_KEYS.length == metrics.size();
    }
}
