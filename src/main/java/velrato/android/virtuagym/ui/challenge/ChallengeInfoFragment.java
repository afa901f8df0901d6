/*
 * Shows a challenge description as plain text. The text is kept in a field and copied into the
 * TextView only when the view is created. So setDescription must run before onCreateView, and
 * later calls do not change the text already shown.
 */
package velrato.android.virtuagym.ui.challenge;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class ChallengeInfoFragment extends Fragment {

    @InjectView(R.id.description)
    public TextView mDescriptiontextView;
    private String description;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.challenge_info, container, false);
        ButterKnife.inject(this, view);

        mDescriptiontextView.setText(description);

        return view;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
