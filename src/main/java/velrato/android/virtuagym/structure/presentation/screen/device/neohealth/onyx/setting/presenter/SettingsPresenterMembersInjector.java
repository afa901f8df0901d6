package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.presenter;

import android.content.Context;

import com.c.a.b_2;
import velrato.android.common.structure.domain.measure.BodyMeasure;
import velrato.android.common.structure.domain.measure.WeightMeasure;
import velrato.android.common.structure.presentation.progresstracker.presenter.DateFormatter;
import velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.setting.model.SettingsModel;

/**
 * Assigns the six package-private fields of SettingsPresenter. The private view is left for
 * attachView to set.
 */
public final class SettingsPresenterMembersInjector implements b.a_2<SettingsPresenter> {
  private final c.a.a_2<SettingsModel> modelProvider;
  private final c.a.a_2<b_2> busProvider;
  private final c.a.a_2<BodyMeasure> userSettingsProvider;
  private final c.a.a_2<WeightMeasure> userProfileProvider;
  private final c.a.a_2<Context> contextProvider;
  private final c.a.a_2<DateFormatter> dateFormatterProvider;

  /**
   * The null checks are asserts, so they run only when assertions are enabled. Otherwise a null
   * provider fails on the first injection.
   */
  public SettingsPresenterMembersInjector(c.a.a_2<SettingsModel> modelProvider, c.a.a_2<b_2> busProvider, c.a.a_2<BodyMeasure> userSettingsProvider, c.a.a_2<WeightMeasure> userProfileProvider, c.a.a_2<Context> contextProvider, c.a.a_2<DateFormatter> dateFormatterProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dateFormatterProvider != null;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public void a(SettingsPresenter instance) {
    // A null instance fails here with an explicit message, not at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.a();
    instance.bus = busProvider.a();
    instance.userSettings = userSettingsProvider.a();
    instance.userProfile = userProfileProvider.a();
    // attachView later replaces this context with the view's activity, so the injected one is used
    // only until then.
    instance.context = contextProvider.a();
    instance.dateFormatter = dateFormatterProvider.a();
  }

  public static b.a_2<SettingsPresenter> create(c.a.a_2<SettingsModel> modelProvider, c.a.a_2<b_2> busProvider, c.a.a_2<BodyMeasure> userSettingsProvider, c.a.a_2<WeightMeasure> userProfileProvider, c.a.a_2<Context> contextProvider, c.a.a_2<DateFormatter> dateFormatterProvider) {
    return new SettingsPresenterMembersInjector(modelProvider, busProvider, userSettingsProvider, userProfileProvider, contextProvider, dateFormatterProvider);
  }
}
