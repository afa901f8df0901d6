/*
 * Builds the screen for writing a post to the signed-in user's own wall, another user's profile or
 * a group, and sends it. onCreateView reads the target from the fragment parameters, as plain ids
 * or as Gson JSON of a GroupInfo or UserInfo. It fills the "post to" spinner and, when a target
 * object was given, puts that target's name at position 0. The send menu item runs a
 * PostMessageTask with a URL chosen from the spinner position. onPostResponse then either opens
 * the profile or group screen or shows an error toast. targetClass is set by getPostUrl and read
 * in onPostResponse, so the URL is always built before a response can arrive.
 */
package velrato.android.virtuagym.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;

import velrato.android.common.ui.BaseFragment;
import velrato.android.common.vitalence.VitalenceResponse;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.loaders.PostMessageTask;
import velrato.android.virtuagym.loaders.PostResponseListener;
import velrato.android.virtuagym.pro.shreddedlife.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lets the user create a post, either for himself, or targeted to the user profile of someone else, or a group.
 */
public class CreatePostFragment extends BaseFragment implements PostResponseListener {
    @InjectView(R.id.to_spinner)
    public Spinner mToSpinner;
    @InjectView(R.id.post)
    public EditText mMessageEditText;
    @InjectView(R.id.username)
    public TextView mUserName;
    @InjectView(R.id.user_profileimg)
    public ImageView mUserAvatar;
    /**
     * While this dialog is showing, a post is in flight and further send clicks are ignored.
     */
    private ProgressDialog progressDialog;
    private GroupInfo group;
    private UserInfo user;

    /**
     * Screen opened after a successful post; set only as a side effect of getPostUrl.
     */
    private Class targetClass;
    private String message;
    /**
     * Ids of the profile or group being posted to; 0 means no id was given.
     */
    private int userId;
    private int groupId;
    private ArrayAdapter<String> spinnerAdapter;
    private ArrayList<String> spinnerItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.create_post, container, false);
        ButterKnife.inject(this, v);

        // When the fragment is recreated without fresh arguments, the bundle saved under
        // "parameters" is used instead.
        if (parameters == null && savedInstanceState != null) {
            if (savedInstanceState.containsKey("parameters")) {
                parameters = savedInstanceState.getBundle("parameters");
            }
        }

        if (parameters != null) {
            userId = parameters.getInt("user_id", 0);
            groupId = parameters.getInt("group_id", 0);
            // A missing "post" key gives an empty message rather than null.
            message = parameters.getString("post", "");
            mMessageEditText.setText(message);

            String string = parameters.getString("group");
            // A missing key gives a null string, for which Gson returns null, so group and user
            // stay null unless they were passed.
            group = new Gson().fromJson(string, GroupInfo.class);
            string = parameters.getString("user");
            user = new Gson().fromJson(string, UserInfo.class);

            // When passing a group
            if (groupId == 0 && group != null) {
                // An explicit group_id takes precedence over the group object's id; using the
                // object clears userId.
                groupId = group.id;
                userId = 0;
            }
            // When passing a user
            if (userId == 0 && user != null) {
                // This runs after the group case, so when both objects are passed without ids, the
                // user wins and groupId is cleared.
                userId = user.userId;
                groupId = 0;
            }
        }

        String[] items = getResources().getStringArray(R.array.post_to_options);
        // The array is copied into an ArrayList because Arrays.asList is fixed-size, and a target
        // name is inserted later.
        spinnerItems = new ArrayList<String>(Arrays.asList(items));
        spinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, spinnerItems);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mToSpinner.setAdapter(spinnerAdapter);

        // The header always shows the signed-in user's avatar and name, not the target's.
        UserInfo self = new UserInfo();
        self.loadCurrentUser();

        Virtuagym.loadThumbnail(getActivity(), mUserAvatar, "activitystream/icon_xl", self.avatar);
        mUserName.setText(self.name);

        // Show the keyboard after a short delay.
        Handler handler = new Handler();
        // The delayed task runs 200 ms later and does nothing if the fragment is no longer attached
        // then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mMessageEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
        // A second delayed task, given this fragment, runs 100 ms after the keyboard task.
        handler.postDelayed(new CreatePostSpinnerRunnable(this), 300);

        if (user != null) {
            userId = user.userId;
            // Inserting at index 0 shifts the base options down by one, so the own-wall entry
            // moves from position 0 to 1, matching the check in getPostUrl.
            spinnerItems.add(0, user.name);
            spinnerAdapter.notifyDataSetChanged();
            mToSpinner.setSelection(0);
        }
        if (group != null) {
            groupId = group.id;
            spinnerItems.add(0, group.name);
            spinnerAdapter.notifyDataSetChanged();
            mToSpinner.setSelection(0);
        }

        return v;
    }

    /**
     * True when a user or group object was passed, that is, when a target name was inserted at the
     * top of the spinner.
     */
    final boolean hasTarget() {
        return user != null || group != null;
    }

    /**
     * The own-wall entry is position 0 without a target or position 1 with one, and it posts to
     * the signed-in user's id. Otherwise a positive userId posts to that profile, and anything
     * else posts to groupId's group. Example: with a group target, the spinner at 0 and userId 0,
     * this returns the "group/<groupId>/message" URL and sets targetClass to GroupFragment.
     */
    private String getPostUrl() {
        String url;
        if ((mToSpinner.getSelectedItemPosition() == 0 && !hasTarget()) || (mToSpinner.getSelectedItemPosition() == 1 && hasTarget())) {
            targetClass = UserProfile.class;
            url = Virtuagym.requester.buildUrl("user/" + Virtuagym.settings.getUserId() + "/message", new String[0]);
        } else if (userId > 0) {
            targetClass = UserProfile.class;
            url = Virtuagym.requester.buildUrl("user/" + userId + "/message", new String[0]);
        } else {
            targetClass = GroupFragment.class;
            url = Virtuagym.requester.buildUrl("group/" + groupId + "/message", new String[0]);
        }
        return url;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_create_post, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem i) {
        switch (i.getItemId()) {
            case R.id.send_post:
                if (progressDialog != null) {
                    // A send is already running, so break skips posting and the item goes on to
                    // the superclass handler.
                    if (progressDialog.isShowing()) {
                        break;
                    }
                }

                // An empty message consumes the click without sending anything.
                if (mMessageEditText.getText().toString().equals("")) {
                    return true;
                }

                // getPostUrl is called here, fixing targetClass before the task can report back.
                PostMessageTask messageTask = new PostMessageTask(this, mMessageEditText.getText().toString(), getPostUrl());
                messageTask.execute();

                // Show a progress dialog; kill it onPostResponse
                progressDialog = ProgressDialog.show(
                        getActivity(),
                        getResources().getString(R.string.social_sending_please_wait),
                        getResources().getString(R.string.social_sending_post),
                        true);

                // Hide the soft keyboard
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mMessageEditText.getWindowToken(), 0);

                return true;
        }

        return super.onOptionsItemSelected(i);
    }

    @Override
    public void onResume() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.social_post_title);
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Asks the activity to rebuild its options menu after this view is gone; ButterKnife.reset
        // then nulls the injected views.
        super.onDestroyView();
        if (getActivity() != null) {
            getActivity().supportInvalidateOptionsMenu();
        }
        ButterKnife.reset(this);
    }

    @Override
    public void onPostResponse(VitalenceResponse response) {
        // On success, the next screen gets the group JSON when it is GroupFragment and a group
        // object exists; otherwise it gets the userId field.
        if (response.isOk()) {
            Bundle params = new Bundle();

            if (targetClass == GroupFragment.class && group != null) {
                params.putString("group", new Gson().toJson(group));
            } else {
                params.putInt("user_id", userId);
            }
            Virtuagym.hostTarget = null;
            listener.switchContent(targetClass, params, false, true);
            if (getActivity() != null) {
                getActivity().supportInvalidateOptionsMenu();
            }
        } else if (getActivity() != null) {
            // On failure, the server's status message is added to the toast and logged to
            // Crashlytics; both are skipped if the fragment is detached.
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.social_sending_post_error) + " Error: " + response.statusMessage, Toast.LENGTH_SHORT).show();
            com.crashlytics.android.Crashlytics.log("Sending post error: " + response.statusMessage);
        }

        // Runs in both branches, closing the dialog shown when the post was sent.
        progressDialog.dismiss();
    }
}
