/*
 * Shows a leaderboard list screen. setupFragmentComponent builds a Dagger component that injects a
 * LeaderBoardPresenter with this fragment as its view. The layout is inflated through
 * initView(inflater, ...), and onCreateView binds the leader_list RecyclerView with ButterKnife
 * before calling the no-argument initView. Messages are passed to ArmsUtils.snackbarText, and
 * launch requests are passed to ArmsUtils.startActivity.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerLeaderBoardComponent;
import com.brisario.brisario.di.module.LeaderBoardModule;
import com.brisario.brisario.mvp.contract.LeaderBoardContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.LeaderBoard;
import com.brisario.brisario.mvp.presenter.LeaderBoardPresenter;

public class LeaderBoardListFragment extends BaseFragment<LeaderBoardPresenter> implements LeaderBoardContract.View {


    /**
     * Set in onCreateView and used in onDestroyView to release the bound view field.
     */
    Unbinder unbinder;
    @BindView(R.id.leader_list)
    RecyclerView leaderList;

    public static LeaderBoardListFragment newInstance() {

        return new LeaderBoardListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment, so the presenter it builds reports back through the
        // LeaderBoardContract.View methods below.
        DaggerLeaderBoardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .leaderBoardModule(new LeaderBoardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leader_board_list, container, false);
    }

    /**
     * Not an override. onCreateView calls it right after binding, so leaderList is already set
     * when it runs.
     */
    public void initView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before it reaches the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before it is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void getLeaderBoard(BaseEntity<LeaderBoard> leaderBoardBaseEntity) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to follow super.onCreateView, because ButterKnife looks up leader_list
        // inside the view returned here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets leaderList to null once the view is gone. Without a new onCreateView in
        // between, a second call would throw from the binding.
        unbinder.unbind();
    }
}
