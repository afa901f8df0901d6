package velrato.android.virtuagym.injection;

public final class ComponentFactory {
    ComponentFactory() {
    }

    /**
     * Each call returns a new DomainInjectorImpl bound to this factory.
     */
    public DomainInjector createDomainInjector() {
        return new DomainInjectorImpl(this);
    }
}
