package velrato.android.common.structure.presentation.progresstracker.presenter;

/**
 * There is a single enum instance, but every call still returns a new DateFormatter.
 */
public enum DateFormatterProvider implements b.a.a_2<DateFormatter> {
  INSTANCE;

  @Override
  public DateFormatter a() {
    return createDateFormatter();
  }

  public DateFormatter createDateFormatter() {
    return new DateFormatter();
  }

  public static b.a.a_2<DateFormatter> create() {
    return INSTANCE;
  }
}
