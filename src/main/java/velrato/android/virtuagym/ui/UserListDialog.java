/*
 * Dialog that lists users found for a query. It inflates the search layout, binds its views,
 * attaches a UserSearchAdapter, shows the loader and starts a UserInfoTask that fills the adapter;
 * clicks on the OK button go to UserListDismissListener.
 */
package velrato.android.virtuagym.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.loaders.UserInfoTask;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.adapter.UserSearchAdapter;

public class UserListDialog extends DialogFragment {
    @InjectView(R.id.list)
    RecyclerView mRecyclerView;
    @InjectView(R.id.loader)
    ProgressBar mLoader;

    private String query;
    private String title;

    UserSearchAdapter userListAdapter;

    /**
     * setQuery and setTitle must be called before the dialog is created, since onCreateDialog
     * reads both values.
     */
    public void setQuery(String query) {
        this.query = query;
    }

    public void setTitle(String dialogTitle) {
        title = dialogTitle;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialog = inflater.inflate(R.layout.social_search_main, null);

        // Must precede any use of mRecyclerView and mLoader, which are null until injected.
        ButterKnife.inject(this, dialog);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        userListAdapter = new UserSearchAdapter(getActivity());
        userListAdapter.setSelectionListener(new UserListItemClickListener(this));
        mRecyclerView.setAdapter(userListAdapter);
        mLoader.setVisibility(View.VISIBLE);
        // The task receives the dialog view, the adapter and the query, and
        // UserListLoadingListener is set as its callback.
        UserInfoTask mTask = new UserInfoTask(dialog, userListAdapter, query);
        mTask.setCallback(new UserListLoadingListener(this));
        mTask.execute();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialog)
                // Add action buttons
               .setTitle(title)
               .setPositiveButton(getString(android.R.string.ok), new UserListDismissListener(this));
        return builder.create();

    }
}
