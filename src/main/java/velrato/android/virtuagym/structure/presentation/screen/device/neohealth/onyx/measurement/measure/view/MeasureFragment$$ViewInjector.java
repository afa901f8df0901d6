/*
 * Binds the two instruction bullet views of a MeasureFragment for ButterKnife. inject looks up
 * character1 and character2 in the source, fails if either is absent, and casts each to the
 * field's type; reset clears both references. MeasureFragment.setBulletColor depends on inject
 * having run.
 */
package velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.view;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class MeasureFragment$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.device.neohealth.onyx.measurement.measure.view.MeasureFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mInstructionBullet1 = finder.castView(finder.findRequiredView(source, R.id.character1, "field 'mInstructionBullet1'"), R.id.character1, "field 'mInstructionBullet1'");
    target.mInstructionBullet2 = finder.castView(finder.findRequiredView(source, R.id.character2, "field 'mInstructionBullet2'"), R.id.character2, "field 'mInstructionBullet2'");
  }

  @Override public void reset(T target) {
    target.mInstructionBullet1 = null;
    target.mInstructionBullet2 = null;
  }
}
