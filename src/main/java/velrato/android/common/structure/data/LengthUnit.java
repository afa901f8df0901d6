package velrato.android.common.structure.data;

import velrato.android.common.StringResourceIds;

/**
 * Codes are the API values, independent of the constant names.
 */
public enum LengthUnit {

	CM(StringResourceIds.cm, "cm"),
	INCH(StringResourceIds.inch, "inch");

	/** The label used to display the model on screen. **/
	private int labelRes;

	/** The code used in the API to represent the model. **/
	private String code;

	/**
	 * labelRes is stored but no getter exposes it here.
	 */
	LengthUnit(int labelRes, String code) {
		this.labelRes = labelRes;
		this.code = code;
	}

	public String getCode() {
		return code;
	}

}
