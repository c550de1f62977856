/*
 * Connects PromoteActivity's ButterKnife fields to views under a root view, which defaults to the
 * window's decor view. It also wires the invite and withdraw views to onViewClicked. Every lookup
 * is required, so a layout missing any id throws, and the error quotes the field description.
 * unbind undoes the work once: it nulls each field and detaches both click listeners, and a second
 * call throws.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.widget.MarqueeView;

public class PromoteActivity_ViewBinding implements Unbinder {
    private PromoteActivity target;

    /**
     * Kept only so unbind can detach the click listeners set here.
     */
    private View inviteFriendsClickView;
    private View toWithdrawClickView;

    public PromoteActivity_ViewBinding(PromoteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PromoteActivity_ViewBinding(final PromoteActivity target, View source) {
        this.target = target;

        // Scratch variable for the two clickable views. Each is looked up untyped first, so the
        // same view can be cast for its field and also given a listener.
        View view;
        target.RankListRecyclerView = Utils.findRequiredViewAsType(source, R.id.leader_board_recycle, "field 'RankListRecyclerView'", RecyclerView.class);
        target.activityRule = Utils.findRequiredViewAsType(source, R.id.activity_rule, "field 'activityRule'", TextView.class);
        target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
        view = Utils.findRequiredView(source, R.id.invite_friends, "field 'inviteFriends' and method 'onViewClicked'");
        target.inviteFriends = Utils.castView(view, R.id.invite_friends, "field 'inviteFriends'", ImageView.class);
        inviteFriendsClickView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // posted through. Both views route to the same onViewClicked, which switches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.to_withdraw, "field 'Towithdraw' and method 'onViewClicked'");
        target.Towithdraw = Utils.castView(view, R.id.to_withdraw, "field 'Towithdraw'", TextView.class);
        toWithdrawClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.RankLayout = Utils.findRequiredViewAsType(source, R.id.Rank_layout, "field 'RankLayout'", ConstraintLayout.class);
        target.myMakeMoney = Utils.findRequiredViewAsType(source, R.id.my_make_money, "field 'myMakeMoney'", TextView.class);
        target.LeaderBoardLayout = Utils.findRequiredViewAsType(source, R.id.Leader_board_layout, "field 'LeaderBoardLayout'", ConstraintLayout.class);
        target.SpotsView = Utils.findRequiredViewAsType(source, R.id.spots, "field 'SpotsView'", MarqueeView.class);
        // listFilteringNull drops nulls, but required lookups never return null. So each list
        // holds exactly three views in the order given, matching podium index 0, 1, 2 in
        // getRankList.
        target.userRankHead = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.user_head_one, "field 'userRankHead'", RoundedImageView.class),
                Utils.findRequiredViewAsType(source, R.id.user_head_two, "field 'userRankHead'", RoundedImageView.class),
                Utils.findRequiredViewAsType(source, R.id.user_head_three, "field 'userRankHead'", RoundedImageView.class));

        target.userNameList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.one_name_tv, "field 'userNameList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.two_name_tv, "field 'userNameList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.three_name_tv, "field 'userNameList'", TextView.class));
        target.userMoneyList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.one_money_tv, "field 'userMoneyList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.two_money_tv, "field 'userMoneyList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.three_money_tv, "field 'userMoneyList'", TextView.class));
        target.userMultipleList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.one_multiple, "field 'userMultipleList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.two_multiple, "field 'userMultipleList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.three_multiple, "field 'userMultipleList'", TextView.class));
        target.crownList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.crown_one, "field 'crownList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.crown_t, "field 'crownList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.crown_three, "field 'crownList'", ImageView.class));
    }

    @Override
    public void unbind() {
        PromoteActivity target = this.target;
        // Guards against unbinding twice. target is cleared just below, so a second call reaches
        // this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references into the view tree.
        target.RankListRecyclerView = null;
        target.activityRule = null;
        target.textView10 = null;
        target.inviteFriends = null;
        target.Towithdraw = null;
        target.RankLayout = null;
        target.myMakeMoney = null;
        target.LeaderBoardLayout = null;
        target.SpotsView = null;
        target.userRankHead = null;
        target.userNameList = null;
        target.userMoneyList = null;
        target.userMultipleList = null;
        target.crownList = null;

        // Detaches through the saved views, since target's fields are already null at this point.
        inviteFriendsClickView.setOnClickListener(null);
        inviteFriendsClickView = null;
        toWithdrawClickView.setOnClickListener(null);
        toWithdrawClickView = null;
    }
}
