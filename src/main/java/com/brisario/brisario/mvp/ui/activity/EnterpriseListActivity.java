/*
 * Lists companies in a two-column grid with paged loading, and shows two banner figures: a solve
 * rate and a money total. initView sends three presenter requests (banner data, page 0 of
 * companies, statistics for the stored token) and then sets up the adapter. The presenter answers
 * through getEnterprise, setAnalysisBannerData and setProductStatistic. mPage and homeEnterprises
 * are shared between onLoadMoreRequested, which moves to the next page, and getEnterprise, which
 * replaces the list on page 0 and appends to it on later pages.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerEnterpriseListComponent;
import com.brisario.brisario.di.module.EnterpriseListModule;
import com.brisario.brisario.mvp.contract.EnterpriseListContract;
import com.brisario.brisario.mvp.model.entity.AnalysisBannerData;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.HomeEnterprise;
import com.brisario.brisario.mvp.model.entity.HomeEnterpriseList;
import com.brisario.brisario.mvp.model.entity.ProductStatistic;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.EnterpriseListPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.EnterpriseListAdapter;
import com.brisario.brisario.mvp.ui.fragment.tabfragment.HomeFragment;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;

import org.litepal.crud.DataSupport;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class EnterpriseListActivity extends BaseXfbActivity<EnterpriseListPresenter> implements EnterpriseListContract.View, BaseQuickAdapter.RequestLoadMoreListener{
    /**
     * Declared as CharSequence but holds a String literal, which is why the cast to String in
     * onLoadMoreRequested succeeds.
     */
    public static final CharSequence TAG = "EnterpriseListActivity";
    @BindView(R.id.HomeEnterprise_recyclerView)
    RecyclerView HomeEnterpriseRecyclerView;
    HomeFragment homeFragment;
    private EnterpriseListAdapter enterpriseListAdapter;
    private List<HomeEnterprise> homeEnterprises;
    /**
     * Zero-based page index; as an int field it starts at 0, so the first request sends "0".
     */
    private int mPage;
    private UserLite userLite;
    private CustomLoadMoreView loadMoreView;
    /**
     * Token of the first stored UserLite; it stays null when no user row exists, and getStatistic
     * then receives null.
     */
    private String sign;
    @BindView(R.id.percentage)
    TextView percentage;
    @BindView(R.id.en_money)
    TextView enMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView(), which uses HomeEnterpriseRecyclerView; initView
        // also needs mPresenter and homeEnterprises already set, and neither is assigned in this
        // class before this call.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEnterpriseListComponent
                .builder()
                .appComponent(appComponent)
                .enterpriseListModule(new EnterpriseListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.fragment_enterprise_list;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        homeEnterprises=new ArrayList<>();
    }
    private void initView(){
        mPresenter.getAnalysisBannerData("all");
        mPresenter.getEnterprise(mPage+"");
        userLite = DataSupport.findFirst(UserLite.class);
        if (userLite!=null){
            sign=userLite.getToken();
        }
        HomeEnterpriseRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        // The header is inflated without a parent and hidden with GONE, so it is added to the
        // adapter but takes no space.
        View headerView = LayoutInflater.from(this).inflate(R.layout.ad_layout,null);
        headerView.setVisibility(View.GONE);
        loadMoreView=new CustomLoadMoreView();
        mPresenter.getStatistic(sign);
        // The adapter gets the homeEnterprises list itself, so getEnterprise edits that list and
        // calls notifyDataSetChanged instead of handing over new data.
        enterpriseListAdapter=new EnterpriseListAdapter(this,R.layout.enterprise_item,homeEnterprises);
        HomeEnterpriseRecyclerView.setAdapter(enterpriseListAdapter);
        enterpriseListAdapter.addHeaderView(headerView);
        enterpriseListAdapter.setLoadMoreView(loadMoreView);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested as the user scrolls
        // near the last item, until loadMoreEnd is called.
        enterpriseListAdapter.setOnLoadMoreListener(this, HomeEnterpriseRecyclerView);
        enterpriseListAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
        finish();
    }

    @Override
    public void getEnterprise(BaseEntity<HomeEnterpriseList> data) {
        // Runs before the status check, so the footer leaves its loading state even when the
        // response is not 200.
        enterpriseListAdapter.loadMoreComplete();
        if (data.getMsg_type()==200){
            // Page 0 replaces the list; later pages append to it.
            if (mPage == 0){
                homeEnterprises.clear();
            }
            // A short page means there is no more data. A page of 7 items ends paging and hides
            // the end footer, while exactly 10 items keeps load-more on for another request.
            if (data.getData().getList().size() < 10){
                enterpriseListAdapter.loadMoreEnd();
                loadMoreView.setLoadMoreEndGone(true);
            }
            homeEnterprises.addAll(data.getData().getList());
            enterpriseListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAnalysisBannerData(BaseEntity<AnalysisBannerData> baseEntity, boolean isMillion) {
        if (baseEntity.getMsg_type() == 200){
            SpannableString ssRight1;
            // Rates below 1 pass through Utils.formatDouble2, are multiplied by 100 and rounded
            // to an int, so 0.5 shows as "50% ". Rates of 1 or more are capped at "100% ".
            if (baseEntity.getData().getTop_solve_precent() < 1){
                ssRight1 = new SpannableString((int) Math.round(Utils.formatDouble2(baseEntity.getData().getTop_solve_precent())*100)+"% ");
            }else {
                ssRight1 = new SpannableString("100% ");
            }
            // The grey colour covers only the trailing space, and the 0.7 size covers "% ", the
            // last two characters.
            ssRight1.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), ssRight1.length()-1, ssRight1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ssRight1.setSpan(new RelativeSizeSpan(0.7f), ssRight1.length()-2, ssRight1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String money;
            String money2;
            // Below 100,000,000 the total is cast to int and divided by 10,000 with integer
            // division, so 56,789,000 gives 5678. Otherwise it is divided by 100,000,000 and
            // formatted with two decimals, so 123,456,789 gives "1.23".
            if (baseEntity.getData().getTotal_money() < 100000000){
                money = String.format(getString(R.string.ten_thousand_yuan), (int)baseEntity.getData().getTotal_money()/10000) ;
                money2 = String.format(getString(R.string.total_yuan), (int)baseEntity.getData().getTotal_money()/10000) ;
            }else {
                DecimalFormat format = new DecimalFormat("0.00");
                Double hundredMillions = baseEntity.getData().getTotal_money()/100000000;
                money = String.format(getString(R.string.million_yuan), format.format(hundredMillions));
               money2 = String.format(getString(R.string.total_million_yuan), format.format(hundredMillions));
            }

            SpannableString ssMoney = new SpannableString(money);
            // Shrinks the last two characters of the money text to 0.7 and colours them grey.
            ssMoney.setSpan(new RelativeSizeSpan(0.7f), money.length()-2, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssMoney.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), money.length()-2, money.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            SpannableString ssMoney2 = new SpannableString(money2);
            // Enlarges, colours and bolds the span from index 8 to two characters before the end,
            // so money2 must be at least 10 characters long or setSpan throws.
            ssMoney2.setSpan(new RelativeSizeSpan(1.5f), 8, money2.length()-2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssMoney2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_year_top)), 8, money2.length()-2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ssMoney2.setSpan(new StyleSpan(Typeface.BOLD),8, money2.length()-2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Only the isMillion branch writes to a view, putting the money text into enMoney.
            // Otherwise the member count is divided by 10,000 when below 10,000,000 and by
            // 10,000,000 when larger, before formatting.
            if (!isMillion){
                SpannableString ssRight;
                String people;
                if (baseEntity.getData().getTotal_member() < 10000000){
                    people = String.format(getString(R.string.ten_thousand), baseEntity.getData().getTotal_member()/10000) ;
                }else {
                    people = String.format(getString(R.string.million_people), baseEntity.getData().getTotal_member()/10000000) ;
                }
                ssRight = new SpannableString(people);
                ssRight.setSpan(new RelativeSizeSpan(0.7f), people.length()-2, people.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                enMoney.setText(ssMoney);
            }
        }

    }

    @Override
    public void setProductStatistic(BaseEntity<ProductStatistic> productStatistic) {
        // On any status other than 200 nothing changes and the previous percentage text stays.
        if (productStatistic.getMsg_type() == 200){
            // Rounded like the banner rate: 0.5 becomes "50%". Without a trailing space, both
            // spans cover only the "%".
            int enterpriseSolveRate = (int) Math.round(Utils.formatDouble2(productStatistic.getData().getEnterpriseSolveRate())*100);
            // Unlike the banner rate, no cap at 100 is applied here.
            SpannableString spannableString = new SpannableString(enterpriseSolveRate+"%");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), spannableString.length()-1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.7f), spannableString.length()-1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            percentage.setText(spannableString);
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Logged at error level under TAG. mPage is raised before the request, so the first
        // load-more asks for page "1".
        Log.e((String) TAG, "onLoadMoreRequested");
        mPage++;
        mPresenter.getEnterprise(mPage+"");
    }
}
