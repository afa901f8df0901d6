/*
 * ButterKnife injector that binds three views of SocialUpdateDetailFragment by id and wires the
 * send button's click to the fragment. Each lookup is required, so an absent view fails with a
 * message that names the field. reset nulls the same three fields; the fragment triggers it from
 * onDestroyView through ButterKnife.reset.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import velrato.android.virtuagym.pro.shreddedlife.R;

/**
 * Binds the refresh layout, the comment field and the send button (debounced click to
 * sendComment).
 */
public class SocialUpdateDetailFragment$$ViewInjector<T extends velrato.android.virtuagym.ui.SocialUpdateDetailFragment> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.comment_edit_text, "field 'mCommentEditText'");
    target.mCommentEditText = finder.castView(view, R.id.comment_edit_text, "field 'mCommentEditText'");
    // This view is both stored and given a listener, which is why its description names the field
    // and the sendComment method.
    view = finder.findRequiredView(source, R.id.send_comment_button, "field 'mSendCommentButton' and method 'sendComment'");
    target.mSendCommentButton = finder.castView(view, R.id.send_comment_button, "field 'mSendCommentButton'");
    // The listener gets both this injector and the target fragment.
    view.setOnClickListener(new SocialUpdateDetailSendClickListener(this, target));
  }

  @Override public void reset(T target) {
    target.mSwipeRefreshLayout = null;
    target.mCommentEditText = null;
    target.mSendCommentButton = null;
  }
}
