/*
 * Shows the article section as a swipeable pager of article lists with a title strip above it. On
 * view creation it sets up the toolbar and search button, asks the presenter for the article
 * types, and shows one list page created without arguments. When the presenter answers through
 * getArticleSet, one page per type is appended and a hot-articles title is put in front, so titles
 * and pages stay aligned by index. The adapter and the navigator both read the shared mFragments
 * and mTitles lists, so both lists must change before the notify calls.
 */
package com.brisario.brisario.mvp.ui.fragment.tabfragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.di.component.DaggerArticleSetComponent;
import com.brisario.brisario.di.module.ArticleSetModule;
import com.brisario.brisario.mvp.contract.ArticlesetContract;
import com.brisario.brisario.mvp.model.entity.ArticleType;
import com.brisario.brisario.mvp.model.entity.ArticleTypes;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.IndexHotAdArray;
import com.brisario.brisario.mvp.model.entity.LifeTypes;
import com.brisario.brisario.mvp.presenter.ArticleSetPresenter;
import com.brisario.brisario.mvp.ui.activity.SearchActivity;
import com.brisario.brisario.mvp.ui.fragment.topic.WaringListFragment;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * ================================================
 * 资讯页分类列表
 * <p>
 * ================================================
 */

public class ArticleSetFragment extends BaseFragment<ArticleSetPresenter> implements ArticlesetContract.View {
    /**
     * Set in onAttach. It supplies the context for intents and the navigator.
     */
    private AppCompatActivity mContext;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.article_indicator)
    MagicIndicator articleIndicator;
    @BindView(R.id.article_pager)
    ViewPager articlePager;
    Unbinder unbinder;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an AppCompatActivity. Any other host throws
        // ClassCastException here.
        this.mContext = (AppCompatActivity) context;
        MobclickAgent.onEvent(context, "A0701");
    }


    @Override
    public void setData(Object data) {

    }
    //fragment集合
    private List<Fragment> mFragments;
    //标题集合
    private List<ArticleType> mTitles;
    //适配器
    private FragmentStatePagerAdapter mAdapter;
    /**
     * Id of the type to open first. getArticleSet selects the first title whose id equals it.
     */
    private int mNum;

    /**
     * Builds the Dagger component with a module wrapping this view and injects mPresenter, which
     * initView calls.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerArticleSetComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .articleSetModule(new ArticleSetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the inflated view. Binding must come before initView(), which
        // dereferences the bound toolbar, pager and indicator fields. initView() also adds to
        // mFragments, which the inflating overload creates.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragments = new ArrayList<>();
        return inflater.inflate(R.layout.activity_quality_life, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public void initView() {
        toolbarBack.setVisibility(View.INVISIBLE);
        toolbarTitle.setText("资讯");
        Drawable icon1=getResources().getDrawable(R.mipmap.sousuo_bai);
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to
        // the icon's minimum size first. Without this the search icon would not appear.
        icon1.setBounds(0, 0, icon1.getMinimumWidth(), icon1.getMinimumHeight());
        toolbarRight.setCompoundDrawables(icon1, null, null, null);
        toolbarRight.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SearchActivity.class);
            intent.putExtra("from", 3);
            startActivity(intent);
        });
        mPresenter.getArticleType();
        mTitles = new ArrayList<>();
        // The first page is a list built without a type argument. It pairs with the hot-articles
        // title that is inserted at index 0 later.
        WaringListFragment home = new WaringListFragment();
        mFragments.add(home);

        // Stateful pager adapter over mFragments. The count and the pages come straight from the
        // list, so appended fragments appear once notifyDataSetChanged is called.
        mAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };
        articlePager.setAdapter(mAdapter);

        initIndicator();
    }

    public void initIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero until getArticleSet fills mTitles, so the strip starts empty even
                // though the pager already has its first page.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index).getName());
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.getPaint().setFlags(simplePagerTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                simplePagerTitleView.setNormalColor(Color.parseColor("#1d2733"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ff02be9a"));
                // Tapping a title jumps the pager to the same index, which relies on titles and
                // pages being aligned.
                simplePagerTitleView.setOnClickListener(v -> articlePager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator view is supplied, so the selected tab shows only through the title
                // colours set above.
                return null;
            }
        });

        articleIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(articleIndicator, articlePager);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getLifeType(BaseEntity<LifeTypes> lifeTypes) {

    }

    @Override
    public void getArticleSet(BaseEntity<ArticleTypes> articleTypes) {
        // Only msg_type 200 adds pages. Any other response leaves the single first page and an
        // empty title strip.
        if (articleTypes.getMsg_type() == 200) {
            for (ArticleType articleType : articleTypes.getData()) {
                WaringListFragment waringListFragment = new WaringListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", articleType.getId()+"");
                waringListFragment.setArguments(bundle);
                mFragments.add(waringListFragment);
            }

            ArticleType articleType =new ArticleType();
            articleType.setName(getString(R.string.hot_articles));
            // Inserted at 0 before the type titles are appended, so title i names fragment i. Both
            // lists hold the first page plus one entry per type, in the same order.
            mTitles.add(0,articleType);
            mTitles.addAll(articleTypes.getData());

            // tag ends as the 1-based position of the first title whose id equals mNum, or the
            // title count if none matches. For example, titles [hot, 5, 8] with mNum 8 give tag 3
            // and select page 2. With no match, tag is also 3 and the last page is selected.
            int tag = 0;
            for (int i = 0; i < mTitles.size(); i++) {
                tag += 1;
                if (mTitles.get(i).getId() == mNum) {
                    break;
                }
            }
            // Both notifications are needed: the adapter picks up the new pages, and the navigator
            // re-reads getCount to build the new titles.
            mAdapter.notifyDataSetChanged();
            articleIndicator.getNavigator().notifyDataSetChanged();
            // A limit equal to the title count keeps every page alive once created, instead of
            // recreating pages that are swiped away.
            articlePager.setOffscreenPageLimit(mTitles.size());
            articlePager.setCurrentItem(tag-1);
        }
    }

    @Override
    public void setIndexHotAD(BaseEntity<IndexHotAdArray> hotAds) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing it in a snackbar.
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

}
