/*
 * Shows a paged two-column grid of enterprises with a complaint-handling percentage and a money
 * total, as the view side of EnterpriseListContract. initData creates the list and calls initView,
 * which asks the presenter for banner data, enterprise page 0 and product statistics, then builds
 * the adapter with a hidden header and a load-more footer. Results come back through
 * getEnterprise, setAnalysisBannerData and setProductStatistic, which turn numbers into styled
 * spans. Reaching the end of the grid calls onLoadMoreRequested, which bumps mPage and requests
 * the next page. mPage is shared state that getEnterprise reads to decide whether to clear the
 * list or roll the page back.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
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
import com.brisario.brisario.mvp.ui.activity.MainActivity;
import com.brisario.brisario.mvp.ui.adapter.EnterpriseListAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;

import org.litepal.crud.DataSupport;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class EnterpriseListFragment extends BaseFragment<EnterpriseListPresenter> implements EnterpriseListContract.View,BaseQuickAdapter.RequestLoadMoreListener{
    /**
     * Zero-based page index, sent to the presenter as a string. onLoadMoreRequested increments it,
     * and getEnterprise decrements it again when a page after the first fails.
     */
    private int mPage=0;

    private Context context;
    /**
     * Token of the first stored UserLite. It stays null when no user is stored and is passed to
     * getStatistic as it is.
     */
    private String sign;
    private UserLite userLite;
    private EnterpriseListAdapter enterpriseListAdapter;
    /**
     * Backing data for the grid. It is created empty in initData and handed to the adapter, then
     * cleared on page 0 and appended to by getEnterprise.
     */
    private List<HomeEnterprise> homeEnterprises;

    /**
     * Kept as a field so getEnterprise can hide the end-of-list footer once a short page arrives.
     */
    private CustomLoadMoreView loadMoreView;

    @BindView(R.id.HomeEnterprise_recyclerView)
    RecyclerView HomeEnterpriseRecyclerView;

    @BindView(R.id.percentage)
    TextView percentage;//投诉企业处理率

    @BindView(R.id.en_money)
    TextView enMoney;

    private MainActivity mainActivity;

    /**
     * Stores the host as the context for inflating views and reading resources. The host must be a
     * MainActivity or the cast throws ClassCastException, and setAnalysisBannerData calls back
     * into that reference.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.context = activity;
        mainActivity = (MainActivity) activity;
    }

    public static EnterpriseListFragment newInstance() {
        EnterpriseListFragment fragment = new EnterpriseListFragment();
        return fragment;
    }
    /**
     * Builds the component from the app component and a module wrapping this view, then injects
     * this fragment. mPresenter, which initView calls straight away, comes from this injection.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEnterpriseListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .enterpriseListModule(new EnterpriseListModule(this))
                .build()
                .inject(this);
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_enterprise_list, container, false);
    }

    /**
     * The list must exist before initView runs, because initView passes it to the adapter.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        homeEnterprises = new ArrayList<>();
        initView();

    }



    /**
     * The presenter requests go out before the adapter is built, and the getEnterprise callback
     * calls that adapter, so the adapter must be set by the end of this method.
     */
    private void initView() {
        mPresenter.getAnalysisBannerData("all");
        mPresenter.getEnterprise(mPage+"");
        // Reads the first stored user through LitePal to get the token for the statistic request.
        userLite = DataSupport.findFirst(UserLite.class);
        if (userLite != null) {
            sign = userLite.getToken();
        }
        HomeEnterpriseRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));

        // Inflated with a null parent, so the root's XML layout params are not applied. The view
        // is added as a header but set to GONE, so it takes no space.
        View headerView = LayoutInflater.from(context).inflate(R.layout.ad_layout, null);//嵌套recycleView的布局
        headerView.setVisibility(View.GONE);
        loadMoreView=new CustomLoadMoreView();
        mPresenter.getStatistic(sign);
        enterpriseListAdapter = new EnterpriseListAdapter(context, R.layout.enterprise_item, homeEnterprises);
        HomeEnterpriseRecyclerView.setAdapter(enterpriseListAdapter);
        enterpriseListAdapter.addHeaderView(headerView); //添加头部
        enterpriseListAdapter.setLoadMoreView(loadMoreView);//添加加载更多动画
        // Registers this fragment as the load-more listener for this recycler view, so reaching
        // the end calls onLoadMoreRequested.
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

    /**
     * checkNotNull throws on null before anything is shown.
     */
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

    }

    /**
     * Handles one page of results. loadMoreComplete runs first whatever the outcome, so the footer
     * stops loading even on failure.
     */
    @Override
    public void getEnterprise(BaseEntity<HomeEnterpriseList> baseEntity) {
        enterpriseListAdapter.loadMoreComplete();
        if (baseEntity.getMsg_type()==200) {
            // Page 0 means a fresh load, so earlier items are dropped before the new ones are
            // added.
            if (mPage==0){
                homeEnterprises.clear();
            }
            // A page of fewer than 10 items is taken as the last one. For example, 7 items ends
            // load-more and hides the end footer, while exactly 10 leaves it open for another
            // request.
            if (baseEntity.getData().getList().size()<10){
                enterpriseListAdapter.loadMoreEnd();
                loadMoreView.setLoadMoreEndGone(true);
            }
            homeEnterprises.addAll(baseEntity.getData().getList());
            enterpriseListAdapter.notifyDataSetChanged();
        } else if (mPage>0) {
            mPage=mPage-1;
        }

    }

    /**
     * Formats the solve rate and total money into spans, and does nothing unless msg_type is 200.
     * flag picks the outcome: true pushes the results to enMoney and MainActivity, false only
     * computes the member-count text.
     */
    @Override
    public void setAnalysisBannerData(BaseEntity<AnalysisBannerData> baseEntity, boolean flag) {
        if (baseEntity.getMsg_type()==200) {
            SpannableString percentString ;
            // A rate below 1 goes through formatDouble2, is multiplied by 100 and rounded to a
            // whole percent. A rate of 1 or more is shown as 100%.
            if (baseEntity.getData().getTop_solve_precent()<1){
                // Example: if formatDouble2 returns 0.46, a is 46 and the text is "46% " with a
                // trailing space.
                int a=(int) Math.round(Utils.formatDouble2(baseEntity.getData().getTop_solve_precent())*100);
                percentString = new SpannableString(a+"% ");
            }else {
                percentString = new SpannableString( "100% ");
            }

            // In "46% " (length 4), the colour span covers only index 3, the trailing space. The
            // size span on the next line covers indexes 2 and 3, the "%" and the space.
            percentString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                    percentString.length() - 1, percentString.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            percentString.setSpan(new RelativeSizeSpan(0.7f), percentString.length() - 2, percentString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String str;
            String amount;
            // Below 100,000,000, the amount is cut to an int and integer-divided by 10000. For
            // example, 56,789,000 gives 5678 and the remainder is dropped.
            if (baseEntity.getData().getTotal_money()<100000000){
                str = String.format(getString(R.string.ten_thousand_yuan),((int) baseEntity.getData().getTotal_money()) / 10000);
                amount = String.format(getString(R.string.total_yuan),((int) baseEntity.getData().getTotal_money()) / 10000);
            }else {
                // From 100,000,000 upward, the amount is divided by 100,000,000 and shown with two
                // decimals. For example, 250,000,000 gives "2.50" and 123,456,789 gives "1.23".
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                Double bai = baseEntity.getData().getTotal_money() / 100000000;
                str = String.format(getString(R.string.million_yuan),decimalFormat.format(bai));
                amount = String.format(getString(R.string.total_million_yuan),decimalFormat.format(bai));
            }

            SpannableString moneySpan = new SpannableString(str);
            // Both spans cover the last two characters of str, whatever the resource string puts
            // there.
            moneySpan.setSpan(new RelativeSizeSpan(0.7f), str.length() - 2, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            moneySpan.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                    str.length() - 2, str.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            SpannableString totalSpan = new SpannableString(amount);
            // The enlarged, coloured and bold range runs from index 8 to two characters before the
            // end. amount must be long enough that 8 does not pass amount.length() - 2, or setSpan
            // throws.
            totalSpan.setSpan(new RelativeSizeSpan(1.5f), 8, amount.length()-2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            totalSpan.setSpan(new ForegroundColorSpan(context.getResources()
                            .getColor(R.color.new_year_top)),
                    8, amount.length()-2,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            totalSpan.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 8, amount.length()-2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 加粗

            if (!flag){
                String numberString;
                // Member counts under 10,000,000 are integer-divided by 10000, so 3,456,789 gives
                // 345. Larger counts are divided by 10,000,000, so 25,000,000 gives 2.
                if (baseEntity.getData().getTotal_member()<10000000){
                   int p = baseEntity.getData().getTotal_member() / 10000;
                    numberString = String.format(getString(R.string.ten_thousand),p);
                }else {
                    int p = baseEntity.getData().getTotal_member() /10000000;
                    numberString = String.format(getString(R.string.million_people),p);
                }

                SpannableString numberSpan = new SpannableString(numberString);
                numberSpan.setSpan(new RelativeSizeSpan(0.7f), numberString.length() - 2, numberString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                // Only this branch shows results: the money text goes to enMoney, and the total
                // and percent spans go to MainActivity.
                enMoney.setText(moneySpan);
                mainActivity.setIndexFragmentData(totalSpan,percentString);

            }
        }
    }

    /**
     * Shows the enterprise solve rate in the percentage view when msg_type is 200. Any other
     * response leaves the view unchanged.
     */
    @Override
    public void setProductStatistic(BaseEntity<ProductStatistic> baseEntity) {
        if (baseEntity.getMsg_type()==200){
            // The solve rate is scaled to a whole percent and rounded, with no cap at 100. Both
            // spans cover only the "%" sign.
            double d=Utils.formatDouble2(baseEntity.getData().getEnterpriseSolveRate());
            int d1=(int)Math.round(d*100);
            // If d is 0.87, d1 is 87 and the text is "87%". If d is 1.25, the text is "125%".
            SpannableString pString = new SpannableString(d1 + "%");
            pString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                    pString.length() - 1, pString.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            pString.setSpan(new RelativeSizeSpan(0.7f), pString.length() - 1, pString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            percentage.setText(pString);
        }
    }

    /**
     * Called by the adapter when the grid is scrolled to the end. getEnterprise undoes this
     * increment when a later page comes back with a msg_type other than 200.
     */
    @Override
    public void onLoadMoreRequested() {//上拉加载
        mPage=mPage+1;
        mPresenter.getEnterprise(mPage+"");
    }
}
