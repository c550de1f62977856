/*
 * Builds a list of phone contacts to invite and reports the chosen ones. initData reads the device
 * contacts into Invites, keeping only normalized numbers that Utils.isMobileNO accepts, with no
 * duplicates. initView drops numbers already stored as InvitedList rows and sets up the list; it
 * uses Invites and mUser from initData, so it must run after it. The button sends the flagged
 * contacts' numbers to the presenter. On a 200 response those numbers are saved as InvitedList
 * rows and removed from the list.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerInviteFriendsComponent;
import com.brisario.brisario.di.module.InviteFriendsModule;
import com.brisario.brisario.mvp.contract.InviteFriendsContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Invite;
import com.brisario.brisario.mvp.model.litepalmodel.InvitedList;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.InviteFriendsPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.InviteAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

import timber.log.Timber;

public class InviteFriendsActivity extends BaseXfbActivity<InviteFriendsPresenter> implements InviteFriendsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_btn)
    Button ivBtn;
    @BindView(R.id.Invite_recyclerView)
    RecyclerView InviteRecyclerView;
    @BindView(R.id.Invite_swipeLayout)
    SwipeRefreshLayout InviteSwipeLayout;

    /**
     * All listed contacts; the adapter holds this list, and upDataFriend and readContacts change
     * it in place.
     */
    private List<Invite> Invites;
    private InviteAdapter mInviteAdapter;
    private CustomLoadMoreView loadMoreView;
    private UserLite mUser;
    /**
     * Page counter; onRefresh resets it to 0 and onLoadMoreRequested adds 1.
     */
    private int mPage;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInviteFriendsComponent
                .builder()
                .appComponent(appComponent)
                .inviteFriendsModule(new InviteFriendsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Invites = new ArrayList<>();
        mUser = DataSupport.findFirst(UserLite.class);
        readContacts();
    }

    private void initView() {
        // Pull-to-refresh is turned off; this class only ever sets the refreshing state to false.
        InviteSwipeLayout.setEnabled(false);
        View headView = LayoutInflater.from(this).inflate(R.layout.iv_friend_head, null);
        InviteRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        mInviteAdapter = new InviteAdapter(this, R.layout.firends_item_layout, Invites);
        mInviteAdapter.setHeaderView(headView);
        // Already-invited numbers are removed before the adapter is attached.
        upDataFriend();
        InviteRecyclerView.setAdapter(mInviteAdapter);
        ivBtn.setOnClickListener(v -> {
            // Collects the numbers of contacts whose is_iv flag is set.
            List<String> readPhones = new ArrayList<>();
            for (Invite invite : Invites) {
                if (invite.isIs_iv()) {
                    readPhones.add(invite.getPhone());
                }
            }
            // The numbers go as List.toString(), e.g. two numbers A and B become "[A, B]"; with
            // none flagged, "[]" is sent.
            mPresenter.InviteReport(mUser.getToken(), readPhones.toString());
            Timber.d(readPhones.toString());
        });
    }

    /**
     * 更新界面
     */
    private void upDataFriend() {
        // Every number stored as already invited, compared against each listed contact.
        List<InvitedList> invitedLists = DataSupport.findAll(InvitedList.class);
        // Removes each listed contact whose phone matches a stored number. E.g. Invites [a, b, c]
        // and stored [a]: at i = 0, a is removed, i drops to -1, and the loop's increment returns
        // to index 0, now b.
        for (int i = 0; i < Invites.size(); i++) {
            for (InvitedList invitedList : invitedLists) {
                if (i < Invites.size()) {
                    if (invitedList.getPhone().equals(Invites.get(i).getPhone())) {
                        Invites.remove(i);
                        // the next contact has moved into index i, check it again
                        i--;
                        break;
                    }
                }
            }
        }
        mInviteAdapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {
        mPage = 0;
    }

    /**
     * 读取手机联系人
     */
    private void readContacts() {
        // The Phone table gives one row per phone number, so a contact with two numbers produces
        // two rows. Without contacts permission the query throws, and the catch below shows the
        // message.
        Cursor cursor = null;
        try {
            // 查询联系人数据
            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, null, null, null);
            while (cursor.moveToNext()) {

                Invite invite = new Invite();
                // 获取联系人姓名
                String displayName = cursor
                        .getString(cursor
                                .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                // 获取联系人手机号
                String number = cursor
                        .getString(cursor
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Rows with no number are skipped.
                if (number == null) {
                    continue;
                }
                // Spaces, dashes and every "+86" are removed, e.g. "+86 1AB-CDEF-GHIJ" becomes
                // "1ABCDEFGHIJ", before the mobile check.
                number = number.replaceAll(" ", "");
                number = number.replaceAll("-", "");
                number = number.replaceAll("\\+86", "");
                if (Utils.isMobileNO(number)) {
                    invite.setName(displayName);
                    invite.setPhone(number);
                    // A linear scan keeps numbers unique; when two contacts share a number, the
                    // first name read is kept.
                    boolean isNewNumber = true;
                    for (Invite listed : Invites) {
                        if (number.equals(listed.getPhone())) {
                            isNewNumber = false;
                        }
                    }
                    if (isNewNumber) {
                        Invites.add(invite);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends the read, and the contacts collected so far stay listed;
            // String.valueOf turns a null message into "null" for the toast.
            e.printStackTrace();
            T.showShort(String.valueOf(e.getMessage()));
        } finally {
            // The cursor is closed on both the normal and the failing path.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Only increments the page and stops the refresh indicator; no request is sent here.
        mPage += 1;
        InviteSwipeLayout.setRefreshing(false);
    }

    @Override
    public void InviteReport(BaseEntity<Invite> baseEntity) {
        // The refresh indicator stops whatever the status.
        InviteSwipeLayout.setRefreshing(false);
        if (baseEntity.getMsg_type() == 200) {
            // The is_iv flags are read when the response arrives, not when the request was sent.
            // Saved numbers are then filtered out by upDataFriend.
            for (Invite invite : Invites) {
                if (invite.isIs_iv()) {
                    InvitedList invitedList = new InvitedList();
                    invitedList.setPhone(invite.getPhone());
                    invitedList.save();
                }
            }
            upDataFriend();
            T.showShort(getString(R.string.Invitation_successful));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws NullPointerException on a null argument before the
        // snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closing is delegated to finish().
        finish();
    }
}
