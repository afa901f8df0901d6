/*
 * Implements Dagger's MembersInjector for BodyMetricFormatter. It holds five providers, one for
 * each package-private field, and on each injectMembers call it takes a value from every provider
 * and assigns it to the matching field. The static create method is a plain factory over the
 * constructor.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionManager;
import velrato.android.common.structure.domain.unit.LengthUnit;
import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.common.structure.domain.units.DistanceConverter;
import velrato.android.common.structure.domain.units.WeightConverter;

import javax.inject.Provider;

public final class BodyMetricFormatterInjector implements MembersInjector<BodyMetricFormatter> {
  private final Provider<WeightUnit> weightUnitProvider;
  private final Provider<LengthUnit> lengthUnitProvider;
  private final Provider<WeightConverter> weightConverterProvider;
  private final Provider<DistanceConverter> lengthConverterProvider;
  private final Provider<BodyMetricDefinitionManager> definitionRepositoryProvider;

  public BodyMetricFormatterInjector(Provider<WeightUnit> weightUnitProvider,
      Provider<LengthUnit> lengthUnitProvider,
      Provider<WeightConverter> weightConverterProvider,
      Provider<DistanceConverter> lengthConverterProvider,
      Provider<BodyMetricDefinitionManager> definitionRepositoryProvider) {
    // The asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later with a NullPointerException at its get call in injectMembers.
    assert weightUnitProvider != null;
    this.weightUnitProvider = weightUnitProvider;
    assert lengthUnitProvider != null;
    this.lengthUnitProvider = lengthUnitProvider;
    assert weightConverterProvider != null;
    this.weightConverterProvider = weightConverterProvider;
    assert lengthConverterProvider != null;
    this.lengthConverterProvider = lengthConverterProvider;
    assert definitionRepositoryProvider != null;
    this.definitionRepositoryProvider = definitionRepositoryProvider;
  }

  @Override
  public void injectMembers(BodyMetricFormatter instance) {
    // A null instance is rejected before any provider is called, so a failed injection touches no
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field must be filled before getDisplayValue, convertToUnit or getUnitLabel runs,
    // because those methods dereference the unit preferences, converters and repository.
    instance.weightUnit = weightUnitProvider.get();
    instance.lengthUnit = lengthUnitProvider.get();
    instance.weightConverter = weightConverterProvider.get();
    instance.lengthConverter = lengthConverterProvider.get();
    instance.definitionRepository = definitionRepositoryProvider.get();
  }

  public static MembersInjector<BodyMetricFormatter> create(
      Provider<WeightUnit> weightUnitProvider,
      Provider<LengthUnit> lengthUnitProvider,
      Provider<WeightConverter> weightConverterProvider,
      Provider<DistanceConverter> lengthConverterProvider,
      Provider<BodyMetricDefinitionManager> definitionRepositoryProvider) {
    return new BodyMetricFormatterInjector(weightUnitProvider, lengthUnitProvider, weightConverterProvider, lengthConverterProvider, definitionRepositoryProvider);
  }
}
