/*
 * Adapts the parent AppComponent's weight unit into a provider for DomainComponentImpl. get()
 * delegates to getWeightUnit, which reads the builder's applicationComponent at call time and
 * turns a null result into NullPointerException.
 */
package velrato.android.common.structure.injection.component;

import dagger.internal.Factory;
import velrato.android.common.structure.domain.unit.WeightUnit;

/**
 * Supplies WeightUnit through the app component's getWeightUnit on every get(); nothing is
 * cached. domainComponentImpl is stored but not read.
 */
class FirstDependencyFactory implements Factory {
  final DomainComponentImpl domainComponentImpl;

  final DomainComponentBuilder domainComponentBuilder;

  FirstDependencyFactory(DomainComponentImpl domainComponentImpl, DomainComponentBuilder      domainComponentBuilder) {

    this.domainComponentImpl = domainComponentImpl;
    this.domainComponentBuilder = domainComponentBuilder;
  }
  
  /** {@inheritDoc} */
  @Override
  public Object get() {
    WeightUnit result = getWeightUnit();
    return result;
  }
  
  public WeightUnit getWeightUnit() {
    // DomainComponentBuilder.build() only creates the component once applicationComponent is set,
    // so this field is non-null.
    WeightUnit result = domainComponentBuilder.applicationComponent.getWeightUnit();
    // A null unit from the app component fails here, during injection, with a message naming the
    // component-method contract.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
  
  
}
