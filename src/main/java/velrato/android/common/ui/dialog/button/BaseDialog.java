/*
 * Builds a dialog from an outer layout with a slot into which a subclass's content layout is
 * inflated. onCreate installs that view before the platform onCreate, then calls setupViews and
 * initContent, so both hooks can find views by id. setTitle only stores the title, which initTitle
 * applies once during setupViews. The text color is likewise only stored, for subclasses to apply
 * when they are created.
 */
package velrato.android.common.ui.dialog.button;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.ViewIds;

public abstract class BaseDialog extends Dialog {

    /**
     * Defaults to black; subclasses read it through getTextColor.
     */
    private int textColor = Color.parseColor("#000000");

    private CharSequence title;
    private TextView titleView;

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view must be installed first, because setupViews and initContent both look views up
        // by id.
        inflateContent();
        super.onCreate(savedInstanceState);
        setupViews();
        initContent();
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // super.show runs onCreate on the first call; afterwards the window is widened to full
        // width with wrapped height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Only stored, so a call after creation does not change the shown title.
        this.title = title;
    }

    @Override
    public void setTitle(int titleId) {
        title = getContext().getText(titleId);
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    protected final int getTextColor() {
        return textColor;
    }

    /**
     * The returned layout must contain a RelativeLayout with id dialog_content, which
     * inflateContent casts to.
     */
    protected int getLayoutResId() {
        return R.layout.dialog_base;
    }

    protected abstract int getContentLayoutId();

    protected void setupViews() {
        initTitle();
    }

    protected abstract void initContent();

    private void inflateContent() {
        View view = getLayoutInflater().inflate(getLayoutResId(), null, false);
        RelativeLayout layout = (RelativeLayout) view.findViewById(ViewIds.dialog_content);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The content is inflated against the slot so its layout attributes resolve, but it is
        // added with explicit full-width, wrap-height params.
        layout.addView(
                inflater.inflate(getContentLayoutId(), layout, false),
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        super.setContentView(view);
    }

    private void initTitle() {
        titleView = (TextView) findViewById(ViewIds.title);

        // Hide the title on an older SDK version, where the default Dialog title is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            titleView.setVisibility(View.GONE);
        }

        applyTitle(title);
    }

    private void applyTitle(CharSequence title) {
        // A null or empty title leaves both the title view and the platform title untouched.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            super.setTitle(title);
        }
    }

    /**
     * Subclasses call this from their own setup once their buttons exist.
     */
    protected abstract void applyTextColor();
}
