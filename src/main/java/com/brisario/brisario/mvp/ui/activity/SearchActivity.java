/*
 * Runs the search screen: a query box, a tag cloud of saved searches read from the local LitePal
 * table, a tag cloud of hot keywords filled by the presenter, and a ViewPager of six
 * SearchFragment result pages under a tab strip. onCreate binds the views and calls iniView, which
 * sets up the adapters, asks the presenter for keywords, builds the pages and the tabs, and
 * installs the listeners. A query can come from Enter, a tag tap or the launch extra. Each query
 * goes to every page through setKeyWord, and the complaint and report pages are also asked to
 * fetch directly. ShowSearch switches between the history and hot-key panel and the results pager.
 * Delayed work runs through a WeakHandler, posted from initData and onResume.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.di.component.DaggerSearchComponent;
import com.brisario.brisario.di.module.SearchModule;
import com.brisario.brisario.mvp.contract.SearchContract;
import com.brisario.brisario.mvp.model.entity.Keyword;
import com.brisario.brisario.mvp.model.entity.Keywords;
import com.brisario.brisario.mvp.model.litepalmodel.SearchHistory;
import com.brisario.brisario.mvp.presenter.SearchPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.TagAdapter;
import com.brisario.brisario.mvp.ui.fragment.SearchFragment;
import com.brisario.brisario.mvp.ui.widget.ColorFlipPagerTitleView;
import com.brisario.brisario.mvp.ui.widget.LoadingView;
import com.brisario.brisario.mvp.ui.widget.SupperTextView;
import com.brisario.brisario.mvp.ui.widget.flowtag.FlowTagLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.litepal.crud.DataSupport;

/**
 * Acts as the View side of SearchContract for SearchPresenter and as the click listener for the
 * close and delete-all buttons. mPresenter is inherited, not declared here.
 */
public class SearchActivity extends BaseXfbActivity<SearchPresenter> implements SearchContract.View, View.OnClickListener {

    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.indicator_layout)
    LinearLayout indicatorLayout;
    @BindView(R.id.search_pager)
    ViewPager searchPager;
    @BindView(R.id.loading)
    LoadingView loading;
    @BindView(R.id.tousu_hot)
    FlowTagLayout tousuHot;
    @BindView(R.id.hot_key_layout)
    LinearLayout hotKeyLayout;
    @BindView(R.id.search_ed)
    AutoCompleteTextView searchEd;
    @BindView(R.id.clean)
    TextView clean;
    @BindView(R.id.search_top)
    RelativeLayout searchTop;
    @BindView(R.id.delete_all)
    ImageView deleteAll;
    @BindView(R.id.history)
    FlowTagLayout history;
    @BindView(R.id.search_null)
    ImageView searchNull;
    @BindView(R.id.history_below_layout)
    RelativeLayout historyBelowLayout;
    /**
     * Direct references to the first two pages, kept so queries can call their type-specific fetch
     * methods. Both stay null until initFragment runs, which is why the Enter handler and the text
     * watcher null-check them.
     */
    SearchFragment complaintFragment;
    SearchFragment reportFragment;

    /**
     * Tab labels, in the same order initFragment adds the pages. The indicator's getCount reads
     * this list's size and a tab tap selects the page at the same index, so this list and
     * mContents must keep equal length and order.
     */
    private List<String> mTitles = Arrays.asList(getString(R.string.complain_str), getString(R.string.report_str), getString(R.string.early_warning), getString(R.string.news), getString(R.string.video), getString(R.string.qa));
    private List<SearchFragment> mContents;
    private FragmentStatePagerAdapter mAdapter;
    private TagAdapter<Keyword> keywordTagAdapter;
    private TagAdapter<SearchHistory> historyAdapter;
    /**
     * initHistoryView removes each view in this list from the history layout and then empties it.
     */
    private List<SupperTextView> texts;
    /**
     * Stored history in reversed table order. The history tag click handler indexes into it by
     * position, so it must match what historyAdapter shows; initHistoryView keeps this true by
     * filling both from this list.
     */
    List<SearchHistory> histories;
    /**
     * Intent extra key for a query to run on open; initData reads it.
     */
    public static final String SEARCHSTR = "Search";
    private String searchStr;
    private String trendingSearch;
    /**
     * Value of the "from" extra, 0 if absent. It selects the analytics event id that onResume and
     * the close button send.
     */
    private int fromActivity;

    /**
     * Builds the Dagger component with a SearchModule bound to this view and injects this
     * activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    /**
     * searchStr is null when the launch intent has no "Search" extra; a passed one is searched
     * once, 300 ms later, when the result pages are attached. initFragment fills mContents, so
     * the list must exist before iniView runs.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        searchStr = getIntent().getStringExtra(SEARCHSTR);
        // onResumeDelayRun calls reportFragment and complaintFragment without a null check, so
        // both must exist by the time it fires.
        handler.postDelayed(onResumeDelayRun, 300);
        mContents = new ArrayList<>();
    }

    /**
     * Wires the screen after ButterKnife binding. initFragment must create the pages before
     * initIndicator ties the tabs to searchPager and before any listener that calls into the
     * fragments can fire.
     */
    public void iniView() {
        fromActivity = getIntent().getIntExtra("from", 0);
        texts = new ArrayList<>();
        clean.setOnClickListener(this);
        deleteAll.setOnClickListener(this);
        keywordTagAdapter = new TagAdapter<>(this);
        historyAdapter = new TagAdapter<>(this);
        tousuHot.setAdapter(keywordTagAdapter);
        history.setAdapter(historyAdapter);
        // The keyword results come back through setKeyWord, which fills the hot-tag adapter.
        mPresenter.getKeyWord();
        initFragment();
        initIndicator();
        initHistoryView();
        initHotKey();
        // On Enter key-down this hides the keyboard, rejects input made only of spaces, then sends
        // the text to every page. Each path returns false, so the key is not consumed here.
        searchEd.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                String search = searchEd.getText().toString();
                // For input of only spaces, such as "  ", the stripped length is 0 and the raw
                // length is 2, so the hint toast shows. An empty box skips this check and reaches
                // the else branch below, which shows the same toast.
                if (search.replaceAll(" ", "").length() == 0 && search.length() != 0) {
                    T.showShort(getString(R.string.enter_search_content));
                    return false;
                }
                // Both fragment references are needed because the query is sent to them directly,
                // in addition to setKeyWord on every page.
                if (reportFragment != null && complaintFragment != null && search != null && !("").equals(search)) {

                    reportFragment.getSearchArticle(search);
                    complaintFragment.getSearchRecommend(search);
                    for (SearchFragment fragment : mContents) {
                        fragment.setKeyWord(search);
                    }
                    ShowSearch(true);
                    Utils.hideInput(SearchActivity.this, searchEd);
                    return false;
                } else {
                    T.showShort(getString(R.string.enter_search_content));
                }
            }
            return false;
        });
    }

    /**
     * Runs on every return to the screen. A "trendingSearch" extra is put in the box. setText
     * fires the text watcher, which shows results for non-empty text, and the ShowSearch(false)
     * after it brings the history panel back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        trendingSearch = getIntent().getStringExtra("trendingSearch");
        if (trendingSearch != null) {
            searchEd.setText(trendingSearch);
            ShowSearch(false);
        }

        //友盟
        String umengKey;
        // Picks the event id by entry point: a "from" value of 1, 2 or 3 sends A0202, A0402 or
        // A0702, and any other value, including the default 0, sends A0102.
        switch (fromActivity) {
            case 1:
                umengKey="A0202";
                break;
            case 2:
                umengKey="A0402";
                break;
            case 3:
                umengKey ="A0702";
                break;
            default:
                umengKey="A0102";
                break;

        }
        MobclickAgent.onEvent(this,umengKey);

        // Without a trending query, onResumeShowInputMethod gives focus and the keyboard to the
        // box after 300 ms.
        if (null == trendingSearch) {
            handler.postDelayed(onResumeShowInputMethod, 300);
        }
    }

    /**
     * 初始化历史记录
     */
    public void initHistoryView() {
        for (TextView textView : texts) {
            history.removeView(textView);
        }
        texts.clear();
        // Reads every SearchHistory row. Reversing the list puts the last rows of the table first
        // in the tag cloud.
        histories = DataSupport.findAll(SearchHistory.class);
        if (null == histories) {
            return;
        }
        history.setVisibility(View.VISIBLE);
        Collections.reverse(histories);
        // Clearing before adding keeps repeated calls, after delete-all or when the box is
        // emptied, from duplicating tags.
        historyAdapter.clearData();
        historyAdapter.onlyAddAll(histories);
        historyAdapter.notifyDataSetChanged();
        if (histories.size() > 0) {
            history.setVisibility(View.VISIBLE);
        } else {
            // With no history, both the tag layout and the area below it are hidden. The non-empty
            // branch does not restore historyBelowLayout; only ShowSearch(false) does that.
            history.setVisibility(View.GONE);
            historyBelowLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Switches between the two states of the screen. With true, the history, the area below it and
     * the hot keys are hidden and the pager and tabs are shown; false reverses this. The pager and
     * tabs become INVISIBLE rather than GONE, so they keep their layout space.
     */
    public void ShowSearch(boolean isShow) {
        if (isShow) {
            history.setVisibility(View.GONE);
            historyBelowLayout.setVisibility(View.GONE);
            hotKeyLayout.setVisibility(View.GONE);
            searchPager.setVisibility(View.VISIBLE);
            indicatorLayout.setVisibility(View.VISIBLE);
        } else {
            history.setVisibility(View.VISIBLE);
            historyBelowLayout.setVisibility(View.VISIBLE);
            hotKeyLayout.setVisibility(View.VISIBLE);
            searchPager.setVisibility(View.INVISIBLE);
            indicatorLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Creates the six result pages, each told its kind through a "type" argument, in the order
     * that matches mTitles. Only the complaint and report pages are also kept in fields.
     */
    private void initFragment() {

        // This local shadows the field, so only the this.complaintFragment assignment below makes
        // the page reachable to the search handlers.
        SearchFragment complaintFragment = new SearchFragment();
        // Each page gets a new Bundle, since setArguments holds on to the bundle it is given.
        Bundle bundle = new Bundle();
        bundle.putString("type", "complaint");
        complaintFragment.setArguments(bundle);
        mContents.add(complaintFragment);
        this.complaintFragment = complaintFragment;

        SearchFragment reportFragment = new SearchFragment();
        bundle = new Bundle();
        bundle.putString("type", "report");
        reportFragment.setArguments(bundle);
        mContents.add(reportFragment);
        this.reportFragment = reportFragment;

        SearchFragment warningFragment = new SearchFragment();
        bundle = new Bundle();
        bundle.putString("type", "warning");
        warningFragment.setArguments(bundle);
        mContents.add(warningFragment);

        SearchFragment news = new SearchFragment();
        bundle = new Bundle();
        bundle.putString("type", "news");
        news.setArguments(bundle);
        mContents.add(news);

        SearchFragment videoFragment = new SearchFragment();
        bundle = new Bundle();
        bundle.putString("type", "video");
        videoFragment.setArguments(bundle);
        mContents.add(videoFragment);

        SearchFragment question = new SearchFragment();
        bundle = new Bundle();
        bundle.putString("type", "topic");
        question.setArguments(bundle);
        mContents.add(question);


        // getItem returns the prebuilt instances from mContents instead of creating new ones, so
        // the field references and the setKeyWord loops reach the pages the pager shows.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mContents.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mContents.get(position);
            }
        };
        searchPager.setAdapter(mAdapter);
        // A limit of 7 is above the six pages, so no page is torn down when the user swipes away
        // from it.
        searchPager.setOffscreenPageLimit(7);
    }

    /**
     * Builds the tab strip from mTitles and binds it to searchPager, so swipes and tab taps stay
     * in step.
     */
    public void initIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // A pivot of 0.5 scrolls the selected tab toward the middle of the strip.
        commonNavigator.setScrollPivotX(0.5f);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);

                colorFlipPagerTitleView.setText(mTitles.get(index));
                colorFlipPagerTitleView.setTextSize(16);
                // ORs in the fake-bold flag so the paint's other flags are kept.
                colorFlipPagerTitleView.getPaint().setFlags(colorFlipPagerTitleView.getPaint().getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#1d2733"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#1abc9c"));
                colorFlipPagerTitleView.setOnClickListener(v -> searchPager.setCurrentItem(index));
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 10 dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The accelerating start and decelerating end make the line's leading and trailing
                // edges move at different speeds during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());

                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#1abc9c"));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the tab strip.
        ViewPagerHelper.bind(indicator, searchPager);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Installs the click handlers for both the hot-keyword and history tags, and the text watcher
     * on the search box.
     */
    private void initHotKey() {
        tousuHot.setOnTagClickListener((parent, view, position) -> {
            // Takes the adapter item at the tapped position and uses its name as the query; the
            // tapped tag's text turns the zen_Text color.
            Keyword keyWord = (Keyword) tousuHot.getAdapter().getItem(position);
            ((TextView) view.findViewById(R.id.tv_tag)).setTextColor(getResources().getColor(R.color.zen_Text));
            ShowSearch(true);
            for (SearchFragment fragment : mContents) {
                fragment.setKeyWord(keyWord.getName());
            }
            // setText fires the text watcher, which calls ShowSearch again; the fetch calls follow
            // once the box holds the query.
            searchEd.setText(keyWord.getName());
            reportFragment.getSearchArticle(keyWord.getName());
            complaintFragment.getSearchRecommend(keyWord.getName());

        });
        history.setOnTagClickListener((parent, view, position) -> {
            // Indexes the histories list, not the adapter; initHistoryView filled both from the
            // same reversed list.
            SearchHistory searchHistory = histories.get(position);
            ShowSearch(true);
            for (SearchFragment fragment : mContents) {
                fragment.setKeyWord(searchHistory.getSearch());
            }
            searchEd.setText(searchHistory.getSearch());
            reportFragment.getSearchArticle(searchHistory.getSearch());
            complaintFragment.getSearchRecommend(searchHistory.getSearch());
            Utils.hideInput(SearchActivity.this, searchEd);
        });


        // Each edit first hides the empty-result image and returns to the history panel in
        // onTextChanged. afterTextChanged then shows the results again if text remains. Emptying
        // the box reloads history and resets the complaint and report pages.
        searchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchNull.setVisibility(View.GONE);
                ShowSearch(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ShowSearch(true);
                } else {
                    // historyBelowLayout is not set here because ShowSearch(false) in
                    // onTextChanged already made it visible; initHistoryView may hide it again
                    // when there is no history.
                    history.setVisibility(View.VISIBLE);
                    hotKeyLayout.setVisibility(View.VISIBLE);
                    initHistoryView();
                    if (complaintFragment!=null) {
                        complaintFragment.ResetData();

                    }
                    if (reportFragment!=null) {
                        reportFragment.ResetData();

                    }
                }
                TextUtils.isEmpty(searchEd.getText());
            }
        });

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {
        finish();

    }

    /**
     * Binds the views with ButterKnife before iniView, since iniView sets listeners and adapters
     * on the bound fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        iniView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The close button sends an analytics event, hides the keyboard and finishes. Delete-all
     * empties the history table and refreshes the tags.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.clean:
                //友盟
                String umengKey;
                // Uses the same entry-point mapping as onResume, with ids ending in 03: 1, 2 or 3
                // give A0203, A0403 or A0703, and anything else gives A0103.
                switch (fromActivity) {
                    case 1:
                        umengKey="A0203";
                        break;
                    case 2:
                        umengKey="A0403";
                        break;
                    case 3:
                        umengKey ="A0703";
                        break;
                    default:
                        umengKey="A0103";
                        break;

                }
                MobclickAgent.onEvent(this,umengKey);
                Utils.hideInput(SearchActivity.this, searchEd);
                finish();
                break;
            case R.id.delete_all:
                // Deletes every SearchHistory row. initHistoryView then reads the now empty table
                // and hides the history views.
                DataSupport.deleteAll(SearchHistory.class);
                initHistoryView();
                break;
        }
    }

    /**
     * Presenter callback with the hot keywords; a null or empty result leaves the hot-key panel as
     * it was. onlyAddAll is called with no clearData first, unlike in initHistoryView.
     */
    @Override
    public void setKeyWord(Keywords localKeywords) {
        if (localKeywords != null && localKeywords.size() != 0) {
            keywordTagAdapter.onlyAddAll(localKeywords);
            keywordTagAdapter.notifyDataSetChanged();
            hotKeyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs the same search as the Enter handler, but returns early once the views are unbound
     * (searchEd is null), and shows no toast when the box is empty.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (null == searchEd) {
                return;
            }
            String search = searchEd.getText().toString();
            if (search.replaceAll(" ", "").length() == 0 && search.length() != 0) {
                T.showShort(getString(R.string.enter_search_content));
                return;
            }
            if (reportFragment != null && complaintFragment != null && search != null && !("").equals(search)) {
                reportFragment.getSearchArticle(search);
                complaintFragment.getSearchRecommend(search);
                for (SearchFragment fragment : mContents) {
                    fragment.setKeyWord(search);
                }
                ShowSearch(true);
                Utils.hideInput(SearchActivity.this, searchEd);
            }

        }
    };

    /**
     * Runs the query from the "Search" extra. It fills the box, which fires the text watcher, asks
     * the report and complaint pages to fetch, then gives every page the keyword.
     */
    private Runnable onResumeDelayRun = new Runnable() {
        @Override
        public void run() {

            if (searchStr != null) {
                searchEd.setText(searchStr);
                reportFragment.getSearchArticle(searchStr);
                complaintFragment.getSearchRecommend(searchStr);
                for (SearchFragment fragment : mContents) {
                    fragment.setKeyWord(searchStr);
                }
            }
        }
    };

    /**
     * Does nothing once the views are unbound. Otherwise it opens the keyboard and moves focus to
     * the search box with both plain and touch-mode focus requests.
     */
    private Runnable onResumeShowInputMethod = () -> {
        if(searchEd!=null) {
            Utils.showInput(SearchActivity.this, searchEd);
            searchEd.setFocusable(true);
            searchEd.setFocusableInTouchMode(true);
            searchEd.requestFocus();
            searchEd.requestFocusFromTouch();
        }
    };


    /**
     * Shared by initData and onResume to post the delayed runnables.
     */
    private WeakHandler handler = new WeakHandler();
}
