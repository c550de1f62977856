/*
 * Shows a points mall: a paged list of goods under a header that holds the user's avatar, points
 * balance and a daily check-in button. The presenter fetches goods by page number, and
 * getPointsGood fills the shared mPointsGoods list that the adapter shows. Swipe-to-refresh resets
 * the page to 0 and load-more advances it. Check-in sends a sign-in request and disables the
 * button until signInRepon answers. A successful answer then asks for fresh sign-in info, which
 * updates the points label and a stored check-in flag. Address data fetched for the user is passed
 * on to the goods detail screen.
 */
package com.brisario.brisario.mvp.ui.activity.mall;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.SPUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerPointsMallComponent;
import com.brisario.brisario.di.module.PointsMallModule;
import com.brisario.brisario.mvp.contract.PointsMallContract;
import com.brisario.brisario.mvp.model.entity.Addresss;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.PointsGood;
import com.brisario.brisario.mvp.model.entity.PointsGoods;
import com.brisario.brisario.mvp.model.entity.SignInMsg;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.PointsMallPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.PointsMallAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class PointsMallActivity extends BaseXfbActivity<PointsMallPresenter> implements PointsMallContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public static final String TAG = "PointsMallActivity";
    /**
     * Passed to the adapter at construction; getPointsGood clears or appends to this list and then
     * calls notifyDataSetChanged. Item clicks index into it.
     */
    private List<PointsGood> mPointsGoods;
    private PointsMallAdapter mPointsMall;
    /**
     * Zero-based page index sent with each goods request. Page 0 replaces the list and any higher
     * page appends to it.
     */
    private int mPage;
    @BindView(R.id.PointsGood_recyclerView)
    RecyclerView PointsGoodRecyclerView;
    @BindView(R.id.PointsGood_swipeLayout)
    SwipeRefreshLayout PointsGoodSwipeLayout;

    private RelativeLayout listHeadView;
    private RoundedImageView userHead;
    private TextView userName;
    private Button mallCheckIn;
    private Button checkIn;
    /**
     * Whether today's check-in is done. It starts from the "isCheckIn" intent extra and is set to
     * true once a sign-in response succeeds.
     */
    private boolean isCheckIn;
    private UserLite user;
    private RelativeLayout my_post_layout;
    /**
     * Last non-empty address list from getAddressList. It stays null until one arrives, and the
     * detail intent omits the extra while it is null.
     */
    private Addresss addessDatas;
    private CustomLoadMoreView loadMoreView;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses the bound toolbar, recycler and swipe
        // views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPointsMallComponent
                .builder()
                .appComponent(appComponent)
                .pointsMallModule(new PointsMallModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPointsGoods = new ArrayList<>();
        user = DataSupport.findFirst(UserLite.class);
        // Defaults to false when the extra is absent, so the button starts enabled.
        isCheckIn = getIntent().getBooleanExtra("isCheckIn",false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports an analytics event each time the screen comes to the front.
        MobclickAgent.onEvent(this,"A0901");
        // Reloads the stored user on every resume so the sign-in info request uses the current
        // token; nothing is requested when no user is stored.
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            mPresenter.getUserSignMsg(mUser.getToken());
        }
        // For one distribution channel, the toolbar title is replaced with the redeem string.
        if ("baidu".equals(Utils.getChannelName(this))) {
            toolbarTitle.setText(R.string.redeem);
        }
    }

    private void initView() {
        Drawable drawable = getResources().getDrawable(R.mipmap.my_order_icon);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first;
        // the width comes from the intrinsic width and the height from getMinimumHeight.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        toolbarRight.setCompoundDrawables(drawable, null, null, null);
        // Inflated with no parent and added as an adapter header, so it scrolls with the goods
        // list.
        listHeadView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.mall_list_head, null);
        userHead = listHeadView.findViewById(R.id.user_head);
        userName = listHeadView.findViewById(R.id.user_name);
        checkIn = listHeadView.findViewById(R.id.mall_check_in);
        my_post_layout = listHeadView.findViewById(R.id.my_post_layout);
        PointsGoodSwipeLayout.setOnRefreshListener(this);
        loadMoreView = new CustomLoadMoreView();
        PointsGoodRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        mPointsMall = new PointsMallAdapter(this, R.layout.points_item, mPointsGoods);
        mPointsMall.addHeaderView(listHeadView);
        PointsGoodRecyclerView.setAdapter(mPointsMall);
        mPointsMall.setLoadMoreView(loadMoreView);
        mPointsMall.setOnLoadMoreListener(this, PointsGoodRecyclerView);
        // First request uses the default mPage of 0.
        mPresenter.getPointsGood(mPage);
        // The click position is used directly as an index into mPointsGoods.
        mPointsMall.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(PointsMallActivity.this, CommodityDetailsActivity.class);
            if (addessDatas != null) {
                intent.putParcelableArrayListExtra("address_data", addessDatas);
            }
            // The id is sent as a String by concatenating it with "".
            intent.putExtra("id", "" + mPointsGoods.get(position).getId());
            startActivity(intent);
        });
        checkIn.setOnClickListener(v -> {
            // The request is sent only when LoginCheck returns false. The button is disabled at
            // once so repeated taps send nothing more until signInRepon re-enables it on failure.
            if (!UserCheck.LoginCheck(PointsMallActivity.this)) {
                mPresenter.signIn(mUser.getToken());
                checkIn.setClickable(false);
            }
        });
        // Initial button state from isCheckIn: true gives a non-clickable button with the grey
        // background and "checked in" text.
        checkIn.setClickable(!isCheckIn);
        checkIn.setBackground(isCheckIn ? getResources().getDrawable(R.drawable.mall_check_g_btn) : getResources().getDrawable(R.drawable.mall_check_btn));
        checkIn.setText(getString(isCheckIn ? R.string.checked_in : R.string.sign_in));
        my_post_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserCheck.LoginCheck(PointsMallActivity.this)) {
                    Intent intent = new Intent(PointsMallActivity.this, TheIntegralSubsidiaryActivity.class);
                    startActivity(intent);
                }
            }
        });
        toolbarRight.setOnClickListener(view -> {
            if (!UserCheck.LoginCheck(PointsMallActivity.this)) {
                startActivity(new Intent(PointsMallActivity.this, MyOrderActivity.class));
            }
        });
        initUserMsg();
    }

    /**
     * Requests the address list and fills the header's points text and avatar from mUser. It does
     * nothing when mUser is null, and it runs both at setup and after a 201 activity result.
     */
    public void initUserMsg() {
        if (mUser != null) {
            mPresenter.getAddressList(mUser.getToken());
            userName.setText(String.format(getResources().getString(R.string.my_integral), mUser.getIntegral()));
            GlideUtils.GlideLoad(PointsMallActivity.this, mUser.getAvatar(), R.mipmap.user_d_head, userHead);
        }
    }


    @Override
    public void onRefresh() {
        // Back to the first page; a successful response then clears the list before adding.
        mPage = 0;
        mPresenter.getPointsGood(mPage);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request. If the response fails, getPointsGood steps it
        // back so the same page is asked for again.
        mPage++;
        mPresenter.getPointsGood(mPage);
        // Stops the pull-to-refresh spinner so it does not show while the list loads more.
        PointsGoodSwipeLayout.setRefreshing(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 201 reloads the stored user and redraws the header.
        if (resultCode == 201) {
            mUser = DataSupport.findFirst(UserLite.class);
            initUserMsg();
        }
    }

    @Override
    public void getPointsGood(BaseEntity<PointsGoods> pointsGoods) {
        // The spinner stops for every response. When msg_type is not 200, the list is left
        // untouched, and a load-more response steps the page back and marks the footer failed.
        PointsGoodSwipeLayout.setRefreshing(false);
        if (pointsGoods.getMsg_type() == 200) {
            if (pointsGoods.getData().size() > 0) {
                if (mPage == 0) {
                    mPointsGoods.clear();
                }
                mPointsGoods.addAll(pointsGoods.getData());
                mPointsMall.loadMoreComplete();
                // The test uses the whole list's size, not the page's size. A first page of 7
                // items ends paging and hides the footer. Pages of 10 and then 3 give 13 items, so
                // paging stays open until an empty page arrives.
                if (mPointsGoods.size() < 10) {
                    mPointsMall.loadMoreEnd(false);
                    loadMoreView.setLoadMoreEndGone(true);
                }
            } else {
                // An empty response on page 0 empties the list. On a later page the items are kept
                // and paging ends, and mPage is not stepped back.
                if (mPage == 0) {
                    mPointsGoods.clear();
                }
                mPointsMall.loadMoreEnd(false);
            }
            // Runs after both the non-empty and empty branches so the view matches the list.
            mPointsMall.notifyDataSetChanged();
        } else if (mPage > 0) {
            mPage--;
            mPointsMall.loadMoreFail();
        }
    }

    @Override
    public void getConversion(BaseEntity conversion) {
        T.showShort(conversion.getMsg());
    }

    @Override
    public void getAddressList(BaseEntity<Addresss> addressList) {
        // Stores addresses only on a 200 response with at least one entry; otherwise the earlier
        // value is kept.
        if (addressList.getMsg_type() == 200 && addressList.getData().size() > 0) {
            addessDatas = addressList.getData();
        }
    }

    @Override
    public void signInRepon(BaseEntity<String> signInRepon) {
        // Both 200 and 2 count as checked in. The button is locked in its checked-in state,
        // sign-in info is requested again to refresh the points, and the "isCheckIn" preference is
        // set to true.
        if (signInRepon.getMsg_type() == 200 || signInRepon.getMsg_type() == 2) {
            isCheckIn = true;
            checkIn.setText(R.string.checked_in);
            checkIn.setBackground(getResources().getDrawable(R.drawable.mall_check_g_btn));
            checkIn.setClickable(false);
            mPresenter.getUserSignMsg(mUser.getToken());
            checkIn.setText(getString(isCheckIn ? R.string.checked_in : R.string.sign_in));
            checkIn.setBackground(isCheckIn ? getResources().getDrawable(R.drawable.mall_check_g_btn) : getResources().getDrawable(R.drawable.mall_check_btn));
            SPUtils.put(PointsMallActivity.this, "isCheckIn", true);
        } else {
            // Any other msg_type re-enables the button so the user can try again.
            checkIn.setClickable(true);
        }
    }

    @Override
    public void signInMsg(BaseEntity<SignInMsg> signInMsg) {
        // On 200 the points label shows the returned integral, and the preference stores whether
        // today equals 1. The button itself is not changed here.
        if (signInMsg.getMsg_type() == 200) {
            userName.setText(String.format(getResources().getString(R.string.my_integral), signInMsg.getData().getIntegral()));
            SPUtils.put(PointsMallActivity.this, "isCheckIn", signInMsg.getData().getToday() == 1 ? true : false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before starting it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Returns the layout resource for the screen. This overload is separate from the no-argument
     * initView, which wires the views after binding.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.points_mall;
    }

}
