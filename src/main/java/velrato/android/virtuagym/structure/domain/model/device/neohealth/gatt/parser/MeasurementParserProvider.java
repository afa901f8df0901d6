/*
 * Dagger factory that returns a new MeasurementParser on each get(). The parser is built with the
 * no-argument constructor and then field-injected, so weightUnit and weightConverter are set
 * before any caller can use it.
 */
package velrato.android.virtuagym.structure.domain.model.device.neohealth.gatt.parser;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MeasurementParserProvider implements Factory<MeasurementParser> {
  private final MembersInjector<MeasurementParser> measurementParserMembersInjector;

  public MeasurementParserProvider(MembersInjector<MeasurementParser> measurementParserMembersInjector) {
    assert measurementParserMembersInjector != null;
    this.measurementParserMembersInjector = measurementParserMembersInjector;
  }

  @Override
  public MeasurementParser get() {
    MeasurementParser instance = new MeasurementParser();
    measurementParserMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MeasurementParser> create(MembersInjector<MeasurementParser> measurementParserMembersInjector) {
    return new MeasurementParserProvider(measurementParserMembersInjector);
  }
}
