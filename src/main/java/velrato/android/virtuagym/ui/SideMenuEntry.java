/*
 * One side-menu row: label, id and top separator are fixed, while icon, bottom separator and
 * hidden flag can change later.
 */
package velrato.android.virtuagym.ui;

public class SideMenuEntry {

	public final String label;
	public final int id;
	public int iconResourceId;
	public String iconUrl;
	public final boolean separatorTop;
	public boolean separatorBottom = false;
	public boolean hidden;

	public SideMenuEntry(String label, int id, int iconResourceId, boolean separatorTop) {
		this.label = label;
		this.id = id;
		this.iconResourceId = iconResourceId;
		this.separatorTop = separatorTop;
	}

}
