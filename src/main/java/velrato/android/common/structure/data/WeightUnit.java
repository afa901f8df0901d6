package velrato.android.common.structure.data;

import velrato.android.common.StringResourceIds;

public enum WeightUnit {

	/**
	 * Codes are the API values, independent of the constant names.
	 */
	KG(StringResourceIds.weight_unit_metric, "kg"),
	LBS(StringResourceIds.weight_unit_imperial, "lbs");

	/** The label used to display the model on screen. **/
	private int labelRes;

	/** The code used in the API to represent the model. **/
	private String code;

	/**
	 * labelRes is stored but no getter exposes it here.
	 */
	WeightUnit(int labelRes, String code) {
		this.labelRes = labelRes;
		this.code = code;
	}

	public String getCode() {
		return code;
	}

}
