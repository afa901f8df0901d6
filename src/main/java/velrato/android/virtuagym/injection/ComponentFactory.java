package velrato.android.virtuagym.injection;

public final class ComponentFactory {
    ComponentFactory() {
    }

    /**
     * Each call returns a new ServiceComponentImpl bound to this factory.
     */
    public DomainInjector build() {
        return new ServiceComponentImpl(this);
    }
}
