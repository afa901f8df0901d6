/*
 * A LinearLayout that fills itself from the no_content layout and shows a single message. Each
 * constructor runs initView, so the view works whether it is built in code or from XML. setText
 * takes a string resource id, not literal text.
 */
package velrato.android.virtuagym.structure.presentation.widget.nocontent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.shreddedlife.R;

public class NoContentView extends LinearLayout {

    @InjectView(R.id.no_workouts_found_text) TextView mNoContentTextView;

    public NoContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public NoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NoContentView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this makes inflate return this view, so the bound text view is found among
        // the view's own children.
        View root = layoutInflater.inflate(R.layout.no_content, this, true);
        ButterKnife.inject(this, root);
    }

    public void setText(int id) {
        mNoContentTextView.setText(id);
    }

}
