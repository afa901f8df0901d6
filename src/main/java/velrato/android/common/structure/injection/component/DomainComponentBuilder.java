/*
 * Holds the AppComponent that a DomainComponentImpl draws units from. The setter rejects null, and
 * build() throws unless it was set before passing this builder itself to the component.
 */
package velrato.android.common.structure.injection.component;

public final class DomainComponentBuilder {
  AppComponent applicationComponent;

  DomainComponentBuilder() {
  }

  public DomainComponent build() {
    if (applicationComponent == null) {
      throw new IllegalStateException("applicationComponent must be set");
    }
    return new DomainComponentImpl(this);
  }

  public DomainComponentBuilder applicationComponent(AppComponent applicationComponent) {
    if (applicationComponent == null) {
      throw new NullPointerException("applicationComponent");
    }
    this.applicationComponent = applicationComponent;
    return this;
  }
}
