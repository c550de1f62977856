/*
 * Child row of an expandable time list that shows one TimeChild's range text and hands taps to a
 * listener supplied by the caller.
 */
package com.brisario.brisario.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.model.entity.TimeChild;

public class TimeArtistHolder extends ChildViewHolder {
    private Context mContext;
    private TextView timeTv;

    public TimeArtistHolder(View view) {
        super(view);
        timeTv = view.findViewById(R.id.time_tv);
    }

    public void setTimeText(TimeChild text, View.OnClickListener listener) {
        timeTv.setText(text.getRangeTime());
        // The tag lets a listener shared by many rows tell which TimeChild was tapped.
        timeTv.setTag(text);
        timeTv.setOnClickListener(listener);
    }

}
