/*
 * Picks what EditInstancesTask does with its instances: move, copy or mark deleted.
 */
package velrato.android.virtuagym.ui;

/**
	 * Editing modes
	 */
	enum EditMode
	{
    MOVE,
    COPY,
    DELETE
	}
