/*
 * Binds mFab and mList to the layout's fab and list views; reset clears both.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class WorkoutEditorFragment$$ViewInjector<T extends WorkoutEditorFragment>
  implements ButterKnife.Injector<T>
{
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // Either lookup fails if the id is absent or the view has another type, and the error message
    // names the field.
    target.mFab = ((WorkoutEditorFAB)finder.castView((View)finder.findRequiredView(source, R.id.fab, "field 'mFab'"), R.id.fab, "field 'mFab'"));
    target.mList = ((WorkoutEditorRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.list, "field 'mList'"), R.id.list, "field 'mList'"));
  }

  public void reset(T target)
  {
    target.mFab = null;
    target.mList = null;
  }
}
