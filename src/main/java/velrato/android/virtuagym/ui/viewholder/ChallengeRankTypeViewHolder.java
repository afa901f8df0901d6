/*
 * Holder for the leaderboard header spinner. bind fills the spinner from the challenge_rank_types
 * string array. setRankTypeListener selects the current rank type and attaches one
 * SpinnerSelectionListener, wrapping the callback through ChallengeRankTypeListener.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.adapter.RankTypeSelectionCallback;

/**
 * Leaderboard header: a spinner with the ranking types (in progress, ranking, buddies in
 * progress, buddies finished). Only selections the user makes by touch are reported.
 */
public class ChallengeRankTypeViewHolder extends RecyclerView.ViewHolder {
    Spinner rankTypeSpinner;

    public ChallengeRankTypeViewHolder(View v) {
        super(v);
        rankTypeSpinner = (Spinner) v.findViewById(R.id.rank_type);
    }

    public void bind(Activity activity) {
        // A new adapter is built on every bind, from the string array and the platform's simple
        // spinner layouts.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, R.array.challenge_rank_types,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rankTypeSpinner.setAdapter(adapter);
    }

    public void setRankTypeListener(RankTypeSelectionCallback listener, int rankType) {
        // rankType is used as a position in the adapter set by bind, so 0 picks the first entry of
        // challenge_rank_types.
        rankTypeSpinner.setSelection(rankType);
        SpinnerSelectionListener selectionListener = new SpinnerSelectionListener(new ChallengeRankTypeListener(this, listener));
        // The same listener object gets both touch and selection events, and it is registered
        // after the setSelection call above.
        rankTypeSpinner.setOnTouchListener(selectionListener);
        rankTypeSpinner.setOnItemSelectedListener(selectionListener);
    }
}
