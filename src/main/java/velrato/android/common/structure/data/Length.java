package velrato.android.common.structure.data;

/**
 * A length value together with the unit it is given in.
 */
public class Length {

	/**
	 * The value of this length.
	 * The unit of the value is passed using the {@link Length#unit}.
	 */
	private final float value;

	/** The unit used to interpret this length. **/
	private final LengthUnit unit;

	/**
	 * Constructor.
	 *
	 * @param value the value of this length, in the unit given
	 * @param unit the unit of the value
	 */
	public Length(float value, LengthUnit unit) {
		// Stored as given: nothing converts between units, and neither the value nor the unit is
		// checked, so negative or null input is kept.
		this.value = value;
		this.unit = unit;
	}

	/**
	 * @return the value of this length. The result can be interpreted at the unit from {@link Length#getUnit()}
	 */
	public float getValue() {
		// Only meaningful together with getUnit(); 2.0 means 2 cm or 2 inches.
		return value;
	}

	/**
	 * Returns the unit to interpret the value of this length.
	 *
	 * @return the unit of this length's value
	 */
	public LengthUnit getUnit() {
		return unit;
	}

}
