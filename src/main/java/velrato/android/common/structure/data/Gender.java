package velrato.android.common.structure.data;

import velrato.android.common.StringResourceIds;

/**
 * Labels are string resource ids for display; codes are the API values, so renaming a constant
 * leaves them unchanged.
 */
public enum Gender {

	MALE(StringResourceIds.male, "m"),
	FEMALE(StringResourceIds.female, "f");

	/** The label used to display the model on screen. **/
	private int labelRes;

	/** The code used in the API to represent the model. **/
	private String code;

	Gender(int labelRes, String code) {
		this.labelRes = labelRes;
		this.code = code;
	}

	public int getLabelRes() {
		return labelRes;
	}

	public String getCode() {
		return code;
	}

}
