/*
 * Shows the workout-planning dialog: a start date, a repeat length of 1 to 16 weeks, and the
 * weekdays to train on. newInstance stores the workout data and preselects weekdays by weekly
 * frequency. onCreateDialog builds the view, first restoring fields from saved state when present.
 * The spinner, the weekday cells and the start-date picker report back through separate listener
 * classes, which call updateDateLabels and toggleDay. The OK button stays enabled only while at
 * least one weekday is selected.
 */
package velrato.android.virtuagym.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import velrato.android.common.Api;
import velrato.android.virtuagym.pro.shreddedlife.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class PlanWorkoutDialogFragment extends DialogFragment {

	public long startDate;
	public long endDate;
	private String workoutName;
	public int workoutsPerWeek;
	/**
	 * Zero until the repeat spinner reports a choice, then 1 to 16.
	 */
	int repeatWeeks;
	private TextView startDateView;
	private TextView endDateView;
	private TextView daysLabel;
	private ViewGroup daysContainer;
	/**
	 * Recomputed by each updateDateLabels call as endDate plus repeatWeeks * 7 - 1 days.
	 */
	public long workoutEndDate;
	/**
	 * Must be assigned before onCreateDialog runs, because the builder reads it only there.
	 */
	public DialogInterface.OnClickListener onDateSelectedListener;
	/**
	 * Holds Calendar day constants, from 1 for Sunday to 7 for Saturday; being a set, a day is
	 * never stored twice.
	 */
	public Set<Integer> selectedDays = new HashSet<>(7);

	private DateFormat dateFormat = SimpleDateFormat.getDateInstance();

	/**
	 * workoutsPerWeek must lie between 0 and 7, because each workout takes one entry of
	 * daysPriority. For example, 3 preselects Monday, Wednesday and Friday, and 4 adds Saturday.
	 */
	public static PlanWorkoutDialogFragment newInstance(long workoutId, long startDate, String title, int workoutsPerWeek) {
		PlanWorkoutDialogFragment d = new PlanWorkoutDialogFragment();
		// endDate receives workoutId; updateDateLabels shows endDate in the start label and counts
		// the plan from it.
		d.endDate = workoutId;
		d.startDate = startDate;
		d.workoutsPerWeek = workoutsPerWeek;
		d.workoutName = title;

		// pre-populate selected weekdays based on the weekly workout frequency
		int[] daysPriority = {Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.FRIDAY, Calendar.SATURDAY,
				Calendar.TUESDAY, Calendar.THURSDAY, Calendar.SUNDAY};
		d.selectedDays.clear();
		for (int i = 0; i < workoutsPerWeek; i++) {
			d.selectedDays.add(daysPriority[i]);
		}
		return d;
	}

	/**
	 * Adds the dialog without a back-stack entry and allows state loss, so it can be shown even
	 * after the activity saved its state, at the risk of the add not surviving a restore.
	 */
	public static void show(FragmentManager fm, PlanWorkoutDialogFragment fragment) {
		FragmentTransaction ft = fm.beginTransaction();
		ft.disallowAddToBackStack();
		ft.add(fragment, "plan_workout");
		ft.commitAllowingStateLoss();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Keys must stay paired with onSaveInstanceState field by field. selectedDays and
		// repeatWeeks are restored as well.
		if (savedInstanceState != null) {
			this.endDate = savedInstanceState.getLong("startdate");
			this.startDate = savedInstanceState.getLong("workoutId");
			this.workoutName = savedInstanceState.getString("workoutName");
			this.workoutsPerWeek = savedInstanceState.getInt("workouts_per_week");
			ArrayList<Integer> days = savedInstanceState.getIntegerArrayList("selected_days");
			if (days != null) {
				selectedDays.clear();
				selectedDays.addAll(days);
			}
			// If the key is missing, the current repeatWeeks is kept.
			this.repeatWeeks = savedInstanceState.getInt("repeat_weeks", repeatWeeks);
		}
		final View v = View.inflate(getActivity(), R.layout.dialog_schedule_workout, null);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(v);
		builder.setPositiveButton(R.string.dialog_button_ok, onDateSelectedListener);
		builder.setNegativeButton(R.string.dialog_button_cancel, new PlanWorkoutDismissClickListener(this));

		((TextView) v.findViewById(R.id.title)).setText(workoutName);

		TextView workoutPerWeekView = (TextView) v.findViewById(R.id.workouts_per_week);
		// The per-week line is shown only for more than one workout a week.
		workoutPerWeekView.setVisibility((workoutsPerWeek > 1) ? View.VISIBLE : View.GONE);
		workoutPerWeekView.setText(getString(R.string.workouts_per_week, workoutsPerWeek));

		startDateView = (TextView) v.findViewById(R.id.startdate_value);
		startDateView.setOnClickListener(new StartDateClickListener(this));
		endDateView = (TextView) v.findViewById(R.id.enddate_value);

		// Populate repeat week spinner
		Resources res = getResources();
		ArrayAdapter weeksAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item);
		// Entry i reads as i + 1 weeks, so spinner position and repeatWeeks always differ by one.
		for (int i = 0; i < 16; i++) {
			String quantityString = res.getQuantityString(R.plurals.workoutdetails_repeat_weeks, i + 1, i + 1);
			weeksAdapter.add(quantityString);
		}
		Spinner repeat = (Spinner) v.findViewById(R.id.repeat);
		repeat.setAdapter(weeksAdapter);
		// With no restored value, position 3 (four weeks) is selected.
		repeat.setSelection(repeatWeeks > 0 ? repeatWeeks - 1 : 3); // default 4 weeks
		repeat.setOnItemSelectedListener(new RepeatItemSelectedListener(this));
		daysLabel = (TextView) v.findViewById(R.id.workouts_days_label);
		daysContainer = (ViewGroup) v.findViewById(R.id.workout_days);

		// Runs only after daysLabel and daysContainer are assigned, because both calls use them.
		populateDayViews(daysContainer);
		setDaysError(selectedDays.size() == 0);

		// Needs startDateView and endDateView, so it must follow their lookups above.
		updateDateLabels();

		final AlertDialog dialog = builder.create();
		// Dialog buttons are only reachable once the dialog is shown, so the first enabled state
		// is set in onShow.
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface di) {
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(selectedDays.size() > 0);
			}
		});
		return dialog;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong("startdate", endDate);
		outState.putLong("workoutId", startDate);
		outState.putString("workoutName", workoutName);
		outState.putInt("workouts_per_week", workoutsPerWeek);
		outState.putIntegerArrayList("selected_days", new ArrayList<>(selectedDays));
		outState.putInt("repeat_weeks", repeatWeeks);
	}

	private void populateDayViews(ViewGroup daysContainer) {
		// If this returns Calendar.MONDAY (2), i = 0 gives 2 (Monday) and i = 6 gives (7 % 7) + 1
		// = 1 (Sunday), so the row ends on Sunday.
		int startDay = Api.getFirstDayOfWeek();
		for (int i = 0; i < 7; i++) {
			// rotate the weekdays so the row starts at startDay
			final int dayOfWeek = ((startDay + i - 1) % 7) + 1;

			String currentDay = DateUtils.getDayOfWeekString(dayOfWeek, DateUtils.LENGTH_LONG);
			// Long day names of more than four characters are replaced by the medium form.
			String label = currentDay.length() > 4 ? DateUtils.getDayOfWeekString(dayOfWeek, DateUtils.LENGTH_MEDIUM) : currentDay;
			// daysContainer must hold at least seven TextView children in row order.
			final TextView child = (TextView) daysContainer.getChildAt(i);
			child.setText(label);
			child.setSelected(selectedDays.contains(dayOfWeek));
			child.setOnClickListener(new WeekdayClickListener(this, child, dayOfWeek));
		}
	}

	/**
	 * Keeps the OK button and the error colouring in step with the selection after every tap.
	 */
	void toggleDay(View view, int dayOfWeek) {
		if (selectedDays.contains(dayOfWeek)) {
			// Set has only remove(Object), so the int is boxed and the day value itself is
			// removed.
			selectedDays.remove(dayOfWeek);
			view.setSelected(false);
		} else {
			selectedDays.add(dayOfWeek);
			view.setSelected(true);
		}
		((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(selectedDays.size() > 0);

		setDaysError(selectedDays.size() == 0);
	}

	private void setDaysError(boolean error) {
		// Error colour applies to the label and to all seven day cells at once.
		int errorColor = getResources().getColor(R.color.fg_text_primary_error);
		int normalColor = getResources().getColor(R.color.fg_text_secondary);

		daysLabel.setTextColor(error ? errorColor : normalColor);
		for (int i = 0; i < 7; i++) {
			((TextView) daysContainer.getChildAt(i)).setTextColor(error ? errorColor : normalColor);
		}
	}

	/**
	 * The start label shows endDate, and the end is repeatWeeks * 7 - 1 days later. For example,
	 * with 4 weeks a Monday start adds 27 days and ends on the Sunday four weeks on; with 0 weeks
	 * the end falls one day before the start.
	 */
	final void updateDateLabels() {
		startDateView.setText(dateFormat.format(new Date(endDate)));

		final Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(endDate);
		cal.add(Calendar.DAY_OF_YEAR, repeatWeeks * 7 - 1);
		workoutEndDate = cal.getTimeInMillis();

		endDateView.setText(dateFormat.format(cal.getTime()));
	}
}
