/*
 * Adapts the parent AppComponent's length unit into a provider for DomainComponentImpl. get()
 * delegates to getLengthUnit, which reads the builder's applicationComponent at call time and
 * throws NullPointerException when it returns null.
 */
package velrato.android.common.structure.injection.component;

import dagger.internal.Factory;
import velrato.android.common.structure.domain.unit.LengthUnit;

/**
 * Supplies LengthUnit through the app component's getLengthUnit on every get(), with no
 * caching. domainComponentImpl is stored but not read.
 */
class SecondDependencyFactory implements Factory {
  final DomainComponentImpl domainComponentImpl;

  final DomainComponentBuilder domainComponentBuilder;

  SecondDependencyFactory(DomainComponentImpl domainComponentImpl, DomainComponentBuilder      domainComponentBuilder) {

    this.domainComponentImpl = domainComponentImpl;
    this.domainComponentBuilder = domainComponentBuilder;
  }
  
  /** {@inheritDoc} */
  @Override
  public Object get() {
    LengthUnit result = getLengthUnit();
    return result;
  }
  
  public LengthUnit getLengthUnit() {
    // applicationComponent is set before build() can succeed, so this dereference does not meet a
    // null component.
    LengthUnit result = domainComponentBuilder.applicationComponent.getLengthUnit();
    // A null LengthUnit is rejected here, so the formatter injector is never handed null through
    // this provider.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
  
  
}
