/*
 * Dagger members injector that fills MeasurementParser's two @Inject fields from providers. Each
 * injectMembers call asks both providers for a value, so whether parsers share instances depends
 * on how the providers are bound.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.parser;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.unit.WeightUnit;
import velrato.android.common.structure.domain.units.WeightConverter;

public final class MeasurementParserMembersInjector implements MembersInjector<MeasurementParser> {
  private final Provider<WeightUnit> weightUnitProvider;
  private final Provider<WeightConverter> weightConverterProvider;

  public MeasurementParserMembersInjector(Provider<WeightUnit> weightUnitProvider, Provider<WeightConverter> weightConverterProvider) {
    // These asserts only fire when assertions are enabled; without them, a null provider shows up
    // later as a NullPointerException inside injectMembers.
    assert weightUnitProvider != null;
    this.weightUnitProvider = weightUnitProvider;
    assert weightConverterProvider != null;
    this.weightConverterProvider = weightConverterProvider;
  }

  @Override
  public void injectMembers(MeasurementParser instance) {
    // Fails at once with a clear message, rather than with a bare exception on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weightUnit = weightUnitProvider.get();
    instance.weightConverter = weightConverterProvider.get();
  }

  public static MembersInjector<MeasurementParser> create(Provider<WeightUnit> weightUnitProvider, Provider<WeightConverter> weightConverterProvider) {
    return new MeasurementParserMembersInjector(weightUnitProvider, weightConverterProvider);
  }
}
