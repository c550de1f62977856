package com.brisario.brisario.mvp.ui.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisario.brisario.mvp.model.entity.TimeGenre;
import com.brisario.brisario.mvp.ui.adapter.TimeGenreAdapter;

import java.util.List;

/**
 * Bottom sheet of appointment days, each opening its time slots; a slot (time_tv, tagged with its
 * TimeChild) goes to the caller.
 */
public class AppointmentTimePop extends BasePop {

    public AppointmentTimePop(Context context, View.OnClickListener listener, List<TimeGenre> days) {
        super(context, true);
        addText(root, "选择预约时间", 0, null);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new TimeGenreAdapter(days, context, listener));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(360)));
    }
}
