/*
 * Binds a row view holder's mCheckBox to the view with id checkbox inside the row, and clears it
 * on reset.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class WorkoutEditorViewHolder$$ViewInjector<T extends WorkoutEditorViewHolder>
  implements ButterKnife.Injector<T>
{
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // Fails if the row has no checkbox view or that view is not a CheckBox.
    target.mCheckBox = ((CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.checkbox, "field 'mCheckBox'"), R.id.checkbox, "field 'mCheckBox'"));
  }

  public void reset(T target)
  {
    target.mCheckBox = null;
  }
}
