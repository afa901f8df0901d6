package velrato.android.common.structure.data;

/**
 * A weight value together with the unit it is given in.
 */
public class Weight {

	/**
	 * The value of this weight.
	 * The unit of the value is passed using the {@link #unit}.
	 */
	private final float value;

	/** The unit used to interpret this weight. **/
	private final WeightUnit unit;

	/**
	 * Constructor.
	 * Creates a new weight given by the constructor arguments.
	 *
	 * @param value the value of this weight
	 * @param unit the unit of the value
	 */
	public Weight(float value, WeightUnit unit) {
		// Stored as given: nothing converts between kg and lbs, and neither value nor unit is
		// checked, so negatives or null pass through.
		this.value = value;
		this.unit = unit;
	}

	/**
	 * Returns the value of this weight. The result can be interpreted at the unit from {@link #getUnit()}.
	 *
	 * @return the value of this weight
	 */
	public float getValue() {
		// Only meaningful together with getUnit(); 70 means 70 kg or 70 lbs.
		return value;
	}

	/**
	 * Returns the unit to interpret the value of this weight.
	 *
	 * @return the unit of this weight's value
	 */
	public WeightUnit getUnit() {
		return unit;
	}

}
