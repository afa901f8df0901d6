/*
 * Binds the four developer-settings views to a DevSettings fragment and wires their listeners to
 * its handler methods. Each view is required by id. The two click listeners pass the clicked view
 * cast to CheckBox, the checked-change listener passes only the new state, and the text watcher
 * calls its method after each edit. reset nulls the fields but leaves the listeners attached to
 * the views.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class DevSettings$$ViewInjector<T extends velrato.android.virtuagym.ui.DevSettings> implements Injector<T> {
  @Override
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.devsettings_use_test, "field 'mTestEnvCheckBox' and method 'onClickedUseTest'");
    target.mTestEnvCheckBox = finder.castView(view, R.id.devsettings_use_test, "field 'mTestEnvCheckBox'");
    // Clicks go through ButterKnife's DebouncingOnClickListener, which calls doClick and filters
    // rapid repeats.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // castParam casts the clicked view to CheckBox; the method name and parameter positions
          // are there for its error message if the cast fails.
          target.onClickedUseTest(
            finder.<android.widget.CheckBox>castParam(p0, "doClick", 0, "onClickedUseTest", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.devsettings_account_act_as_user, "field 'mActAsUserCheckBox' and method 'setActAsUser'");
    target.mActAsUserCheckBox = finder.castView(view, R.id.devsettings_account_act_as_user, "field 'mActAsUserCheckBox'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        // This fires on every checked change, including setChecked from code, which is why
        // DevSettings keeps an ignoreCheckChange flag.
        @Override public void onCheckedChanged(
          android.widget.CompoundButton p0,
          boolean p1
        ) {
          target.setActAsUser(
            p1
          );
        }
      });
    view = finder.findRequiredView(source, R.id.devsettings_act_as_user_id, "field 'mActAsUserId' and method 'afterActAsUserIdChanged'");
    target.mActAsUserId = finder.castView(view, R.id.devsettings_act_as_user_id, "field 'mActAsUserId'");
    ((android.widget.TextView) view).addTextChangedListener(
      new android.text.TextWatcher() {
        // Only this callback does work; setText from code also triggers it.
        @Override public void afterTextChanged(
          android.text.Editable p0
        ) {
          target.afterActAsUserIdChanged(
          );
        }
        // The other two TextWatcher callbacks must be implemented and are left empty.
        @Override public void beforeTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3
        ) {
        }
        @Override public void onTextChanged(
          CharSequence p0,
          int p1,
          int p2,
          int p3
        ) {
        }
      });
    view = finder.findRequiredView(source, R.id.devsettings_enable_crashreporter, "field 'mCheckboxCrashReporter' and method 'enableCrashReporter'");
    target.mCheckboxCrashReporter = finder.castView(view, R.id.devsettings_enable_crashreporter, "field 'mCheckboxCrashReporter'");
    // Wired the same way as the test-environment box, using the debounced click and a CheckBox
    // cast.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.enableCrashReporter(
            finder.<android.widget.CheckBox>castParam(p0, "doClick", 0, "enableCrashReporter", 0)
          );
        }
      });
  }

  @Override
  public void reset(T target) {
    target.mTestEnvCheckBox = null;
    target.mActAsUserCheckBox = null;
    target.mActAsUserId = null;
    target.mCheckboxCrashReporter = null;
  }
}
