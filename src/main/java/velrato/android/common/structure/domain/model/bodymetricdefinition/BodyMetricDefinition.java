/*
 * Holds one metric definition in final fields set once by the constructor and read through
 * getters, plus the UnitType enum that maps an integer unit code to a named kind.
 * UnitType.fromValue throws a checked exception for a code it does not know, so whoever converts
 * raw data into a definition must handle that case.
 */
package velrato.android.common.structure.domain.model.bodymetricdefinition;

import velrato.android.common.ui.picker.Increment;

/**
 * The definition of a body metric type (a row of table bodymetricdef): its name, unit type, metric
 * and imperial unit labels, order, maximum value and increment. Immutable.
 */
public class BodyMetricDefinition {

    /**
     * The kind of unit a metric is measured in. The value is the one stored in column unit_type.
     */
    public enum UnitType {
        /**
         * Codes 0 to 3 are what fromValue matches; changing a number changes how stored and
         * received codes are read.
         */
        DIMENSION_LESS(0),
        WEIGHT(1),
        LENGTH(2),
        DURATION(3);

        private final int value;

        UnitType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear search over the constants, e.g. 2 returns LENGTH and 7 throws UnsupportedUnitType
         * with the code in its message.
         */
        public static UnitType fromValue(int value) throws UnsupportedUnitType {
            for (UnitType unitType : values()) {
                if (unitType.value == value) {
                    return unitType;
                }
            }
            throw new UnsupportedUnitType("No support for unit type : " + value);
        }

        public static class UnsupportedUnitType extends Exception {
            public UnsupportedUnitType(String message) {
                super(message);
            }
        }
    }

    private final String type;
    private final String name;
    private final UnitType unitType;
    private final String unitMetric;
    private final String unitImperial;
    private final int order;
    private final int max;
    /**
     * The picker step, kept by reference as given.
     */
    private final Increment increment;
    /**
     * proOnly and readOnly are booleans here, while the JSON model carries them as ints.
     */
    private final boolean proOnly;
    private final boolean readOnly;

    /**
     * No argument is checked, so null strings, a null unitType or a null increment are stored as
     * given.
     */
    public BodyMetricDefinition(String type, String name, UnitType unitType, String unitMetric, String unitImperial,
                                int order, int max, Increment increment, boolean proOnly, boolean readOnly) {
        this.type = type;
        this.name = name;
        this.unitType = unitType;
        this.unitMetric = unitMetric;
        this.unitImperial = unitImperial;
        this.order = order;
        this.max = max;
        this.increment = increment;
        this.proOnly = proOnly;
        this.readOnly = readOnly;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public UnitType getUnitType() {
        return unitType;
    }

    public String getUnitMetric() {
        return unitMetric;
    }

    public String getUnitImperial() {
        return unitImperial;
    }

    public int getOrder() {
        return order;
    }

    public int getMax() {
        return max;
    }

    public Increment getIncrement() {
        return increment;
    }

    public boolean isProOnly() {
        return proOnly;
    }

    public boolean isReadOnly() {
        return readOnly;
    }
}
