/*
 * Makes the first occurrence of a pattern in a TextView's text clickable and routes the click to a
 * SpanClickListener.
 */
package velrato.android.virtuagym.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class LinkClickSpan extends ClickableSpan {
    private SpanClickListener listener;

    public LinkClickSpan(SpanClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        // With a null listener, clicks on the span do nothing.
        if (this.listener != null) {
            this.listener.onSpanClick();
        }
    }

    public static void linkify(TextView target, String pattern, SpanClickListener listener) {
        CharSequence text = target.getText();
        String string = text.toString();

        ClickableSpan span = new LinkClickSpan(listener);

        // Only the first match gets a span. When the pattern is absent, start is -1 and neither
        // the text nor the movement method is changed.
        int start = string.indexOf(pattern);

        int end = start + pattern.length();
        if (start != -1) {
            // Spannable text is changed in place. Other text is copied into a SpannableString and
            // set back on the view so the span takes effect.
            if (text instanceof Spannable) {
                ((Spannable) text).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                SpannableString s = SpannableString.valueOf(text);
                s.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                target.setText(s);
            }

            MovementMethod m = target.getMovementMethod();
            // ClickableSpan.onClick is only reached through LinkMovementMethod, so any other
            // movement method is replaced.
            if ((m == null) || !(m instanceof LinkMovementMethod)) {
                target.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
