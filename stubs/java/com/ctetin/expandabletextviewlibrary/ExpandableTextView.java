// Stand-in for ExpandableTextView (ctetin), written from this app's calls: a TextView whose content shows its web
// links as clickable spans that report to the link listener.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;
import com.ctetin.expandabletextviewlibrary.app.LinkType;
import java.util.regex.Matcher;

public class ExpandableTextView extends TextView {
    public interface OnLinkClickListener {
        void onLinkClickListener(LinkType type, String content, String selfContent);
    }

    private OnLinkClickListener linkClickListener;

    public ExpandableTextView(Context context) { super(context); }

    public ExpandableTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setLinkClickListener(OnLinkClickListener listener) { linkClickListener = listener; }

    /**
     * The content is never folded or given an expand control here, unlike the library, which
     * collapses long text behind one.
     */
    public void setContent(String content) {
        SpannableString text = new SpannableString(content == null ? "" : content);
        Matcher m = Patterns.WEB_URL.matcher(text);
        while (m.find()) {
            String url = m.group();
            text.setSpan(new ClickableSpan() {
                @Override public void onClick(View widget) {
                    if (linkClickListener != null) linkClickListener.onLinkClickListener(LinkType.LINK_TYPE, url, null);
                }
            }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
