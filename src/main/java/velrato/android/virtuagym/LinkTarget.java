/*
 * Mutable pair of a link type, such as activity or plan, and its numeric id.
 */
package velrato.android.virtuagym;

public class LinkTarget {
    public String type;
    public long id;

    public LinkTarget(String type, long id) {
        this.type = type;
        this.id = id;
    }
}
