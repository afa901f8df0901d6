/*
 * Dagger factory built on an enum: create() returns the single INSTANCE, while get() builds a new
 * DateFormatter on every call.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import dagger.internal.Factory;

public enum DateFormatterProvider implements Factory<DateFormatter> {
  INSTANCE;

  @Override
  public DateFormatter get() {
    return createDateFormatter();
  }

  public DateFormatter createDateFormatter() {
    return new DateFormatter();
  }

  public static Factory<DateFormatter> create() {
    return INSTANCE;
  }
}
