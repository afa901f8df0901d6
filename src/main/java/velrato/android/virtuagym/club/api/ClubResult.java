/*
 * Base for club result events; keeps the loader that produced the result.
 */
package velrato.android.virtuagym.club.api;

public abstract class ClubResult<T> {
    final ClubApiLoader loader;

    public ClubResult(ClubApiLoader loader) {
        this.loader = loader;
    }
}
