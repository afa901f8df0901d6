/*
 * Base for services result events, holding the loader that produced them.
 */
package velrato.android.virtuagym.club.api;

public abstract class ClubServicesResultBase<T> {
    final ClubServicesBaseLoader loader;

    public ClubServicesResultBase(ClubServicesBaseLoader loader) {
        this.loader = loader;
    }

}
