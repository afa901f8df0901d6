/*
 * Screen for one social update and its comment thread. onCreate decodes the update from the
 * parameters, or from their saved copy. onCreateView binds the views through ButterKnife, builds a
 * header holder for the update's type and hands it, the update and the shared comments list to a
 * CommentAdapter. Loading and posting run in background tasks that are given this fragment. The
 * refresh, editor-action, header-click and send-click listeners each hold this fragment.
 */
package velrato.android.virtuagym.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.db.Comment;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.ui.adapter.CommentAdapter;
import velrato.android.virtuagym.ui.adapter.SocialUpdateAdapter;
import velrato.android.virtuagym.ui.viewholder.SocialUpdateViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One social update (argument "update", JSON) with its comments below it; the user can comment on
 * it. With "open_comment" the comment field gets the focus at once.
 */
public class SocialUpdateDetailFragment extends BaseFragment {

    @InjectView(R.id.swipe_refresh)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.comment_edit_text)
    public EditText mCommentEditText;
    @InjectView(R.id.send_comment_button)
    public Button mSendCommentButton;

    RecyclerView recyclerView;
    SocialUpdate socialUpdate;
    /**
     * The adapter receives this very list instance; the field is final so the fragment and the
     * adapter keep referring to the same list.
     */
    final List<Comment> comments = new ArrayList<>();
    CommentAdapter commentsAdapter;
    boolean isFirstLoad = true;
    private boolean openComment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same restore rule as elsewhere: the saved bundle is used only when no parameters were
        // set.
        if (parameters == null && savedInstanceState != null && savedInstanceState.containsKey("parameters")) {
            parameters = savedInstanceState.getBundle("parameters");
        }
        if (parameters != null) {
            // parameters must carry "update" as SocialUpdate JSON, since everything built in
            // onCreateView depends on the decoded object.
            socialUpdate = new Gson().fromJson(parameters.getString("update"), SocialUpdate.class);
            openComment = parameters.getBoolean("open_comment", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.social_update_detail_main, container, false);
        // Injection must come before any use of the three bound fields below.
        ButterKnife.inject(this, rootView);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The header holder's kind is picked from the update's type and built here, then given to
        // the adapter so the update sits above its comments.
        SocialUpdateViewHolder headerHolder = (SocialUpdateViewHolder) SocialUpdateAdapter.createViewHolder(
                getActivity(), SocialUpdateAdapter.getUpdateType(socialUpdate));
        headerHolder.card.setOnClickListener(new SocialUpdateDetailClickListener(this));
        commentsAdapter = new CommentAdapter(getActivity(), comments, headerHolder, socialUpdate);
        recyclerView.setAdapter(commentsAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SocialUpdateDetailRefreshListener(this));
        mCommentEditText.setOnEditorActionListener(new SocialUpdateDetailEditorActionListener(this));

        if (openComment) {
            mCommentEditText.requestFocus();
        }

        // The refresh indicator is switched on before the load starts, so progress shows from the
        // first frame.
        mSwipeRefreshLayout.setRefreshing(true);
        loadComments();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three bound view fields; they stay null until the next onCreateView.
        ButterKnife.reset(this);
    }

    /**
     * Fetches the comments again (in the background).
     */
    void loadComments() {
        new SocialUpdateDetailCommentsLoadTask(this).execute();
    }

    /**
     * Posts the typed comment; an empty field posts nothing.
     */
    void sendComment() {
        // Whitespace-only text counts as empty, so "   " sends nothing.
        if (TextUtils.isEmpty(mCommentEditText.getText().toString().trim())) {
            return;
        }
        // The task is given the fragment itself rather than the text.
        new SocialUpdateDetailPostCommentTask(this).execute();
    }

    /**
     * A tap on the update itself opens the comment field.
     */
    void onUpdateClicked() {
        mCommentEditText.requestFocus();
    }
}
