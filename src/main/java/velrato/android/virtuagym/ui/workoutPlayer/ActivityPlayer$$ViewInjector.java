/*
 * Looks up ten views by id in a layout source and stores them in an ActivityPlayer's fields, then
 * clears those fields again in reset. inject asks the finder for each required view and casts it
 * where the field needs a narrower type. It also wires the add-to-calendar view's clicks to the
 * target's clickedAddToCalendar.
 */
package velrato.android.virtuagym.ui.workoutPlayer;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ActivityPlayer$$ViewInjector<T extends ActivityPlayer> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error carrying the description string when the id is absent,
    // so a layout without any of these ids stops injection at that view.
    view = finder.findRequiredView(source, R.id.video, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.videoframe, "field 'videoFrameView'");
    // videoFrameView, proOnly and addToCalendarButton are plain View fields, so they are assigned
    // without a castView step.
    target.videoFrameView = view;
    view = finder.findRequiredView(source, R.id.button_play_pause, "field 'playPauseButton'");
    target.playPauseButton = finder.castView(view, R.id.button_play_pause, "field 'playPauseButton'");
    view = finder.findRequiredView(source, R.id.still, "field 'stillView'");
    target.stillView = finder.castView(view, R.id.still, "field 'stillView'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.progress, "field 'progressView'");
    view = finder.findRequiredView(source, R.id.sets, "field 'setsView'");
    target.setsView = finder.castView(view, R.id.sets, "field 'setsView'");
    view = finder.findRequiredView(source, R.id.button_add_set, "field 'addSetButton'");
    target.addSetButton = finder.castView(view, R.id.button_add_set, "field 'addSetButton'");
    view = finder.findRequiredView(source, R.id.pro_only, "field 'proOnly'");
    target.proOnly = view;
    view = finder.findRequiredView(source, R.id.button_add_to_calendar, "field 'addToCalendarButton' and method 'clickedAddToCalendar'");
    target.addToCalendarButton = view;
    // The debouncing listener drops a further click that arrives before it re-enables, so a quick
    // double tap runs clickedAddToCalendar once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          // target is a final parameter so this anonymous listener can capture it.
          target.clickedAddToCalendar();
        }
      });
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = finder.castView(view, R.id.loader, "field 'loader'");
  }

  /**
   * Nulls the same ten fields inject filled, releasing the target's references to the views.
   */
  @Override public void reset(T target) {
    target.videoView = null;
    target.videoFrameView = null;
    target.playPauseButton = null;
    target.stillView = null;
    target.progressView = null;
    target.setsView = null;
    target.addSetButton = null;
    target.proOnly = null;
    target.addToCalendarButton = null;
    target.loader = null;
  }
}
