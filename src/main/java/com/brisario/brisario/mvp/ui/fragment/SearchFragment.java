/*
 * Shows one kind of search result, chosen by the "type" argument: complaints, articles (warning,
 * news, report), topics, videos, or only a brand image. The host passes a keyword through
 * setKeyWord, getSearchRecommend or getSearchArticle, which ask the injected presenter for a page.
 * The presenter answers through setSearchComplain, setSearchArticle or setVideoList, which fill
 * the lists behind the adapters and drive load-more. mPage is paging state shared by all of these:
 * onLoadMoreRequested raises it and onRefresh and setKeyWord reset it. onAttach must read the type
 * before onCreateView runs initView, since every branch keys off it.
 */
package com.brisario.brisario.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.di.component.DaggerCommonListComponent;
import com.brisario.brisario.di.module.CommonListModule;
import com.brisario.brisario.mvp.contract.CommonListContract;
import com.brisario.brisario.mvp.model.entity.Article;
import com.brisario.brisario.mvp.model.entity.Articles;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Cases;
import com.brisario.brisario.mvp.model.entity.Lawyers;
import com.brisario.brisario.mvp.model.entity.Recommend;
import com.brisario.brisario.mvp.model.entity.Recommends;
import com.brisario.brisario.mvp.model.entity.Reports;
import com.brisario.brisario.mvp.model.entity.Video;
import com.brisario.brisario.mvp.model.entity.VideoIndexData;
import com.brisario.brisario.mvp.model.litepalmodel.SearchHistory;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.CommonListPresenter;
import com.brisario.brisario.mvp.ui.activity.UserLoginActivity;
import com.brisario.brisario.mvp.ui.adapter.SearchAdapter;
import com.brisario.brisario.mvp.ui.adapter.SearchArticleAdapter;
import com.brisario.brisario.mvp.ui.adapter.SearchTopicAdapter;
import com.brisario.brisario.mvp.ui.adapter.VideoListAdapter;
import com.brisario.brisario.mvp.ui.widget.CustomLoadMoreView;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * description: 搜索列表
 */

public class SearchFragment extends BaseFragment<CommonListPresenter> implements CommonListContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onAttach and used for inflating, adapters, drawables and starting the login screen.
     */
    private Context context;
    /**
     * These values are both the accepted "type" arguments and the type string sent to the
     * presenter.
     */
    public static final String SEARCH_TOPIC = "topic";
    public static final String SEARCH_COMPLAIN = "complaint";
    public static final String SEARCH_BRAND = "brand";
    public static final String SEARCH_VIDEO = "video";
    public static final String SEARCH_WARNING = "warning";
    public static final String SEARCH_NEWS = "news";
    public static final String SEARCH_REPORT = "report";
    /**
     * Read once in onAttach; a value matching no constant builds no adapter and sends no request.
     */
    private String type;
    private SearchAdapter recommendAdapter;
    private SearchArticleAdapter articleAdapter;
    private SearchTopicAdapter topicAdapter;
    private VideoListAdapter videoListAdapter;
    /**
     * The adapters are built over these same list objects, so changing a list and then calling
     * notifyDataSetChanged updates the screen; articleList backs both the article and the topic
     * adapter.
     */
    private List<Recommend> recommendList;
    private List<Video> VideoImgs;
    private List<Article> articleList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.brand_fragment)
    ImageView brandFragment;
    Unbinder unbinder;
    private  CustomLoadMoreView loadMoreView;
    /**
     * Zero-based page index; page 0 replaces the list contents, and higher pages are appended for
     * complaints and articles.
     */
    private int mPage;
    /**
     * Token of the first stored UserLite, or null when none is stored; only complaint searches
     * send it.
     */
    private String mSign;
    public String mKeyWord;
    /**
     * Shared empty-state view, inflated in initView and attached to whichever adapter gets no
     * results.
     */
    private View empty;
    private UserLite mUser;

    /**
     * Stores the keyword, resets to page 0 and requests results for article, topic and video
     * types; complaint and brand types send nothing here. Before injection sets mPresenter, only
     * the keyword is kept.
     */
    public void setKeyWord(String keyword) {
        mKeyWord = keyword;
        mPage=0;
        if (SEARCH_WARNING.equals(type) || SEARCH_NEWS.equals(type) || SEARCH_REPORT.equals(type)) {
            if (mPresenter != null) {
                mPresenter.getSearchArticles(mPage,mKeyWord,type);
            }
        }

        if (SEARCH_TOPIC.equals(type)) {
            if (mPresenter != null) {
                mPresenter.getSearchArticles(mPage,mKeyWord,type);
            }
        }

        // Video requests from here pass a null page, while load-more passes the page number as
        // text.
        if(SEARCH_VIDEO.equals(type)){
            if (mPresenter != null) {
                mPresenter.getVideoList(null,mKeyWord,null);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Requires arguments holding a "type" entry, set before the fragment is attached.
        Bundle bundle = this.getArguments();
        type = bundle.getString("type");

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects it, which sets
        // mPresenter.
        DaggerCommonListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commonListModule(new CommonListModule(this))
                .build()
                .inject(this);

    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates search_fragment without attaching it to the container.
        return inflater.inflate(R.layout.search_fragment, container, false);
    }

    /**
     * Runs from onCreateView after view binding, so the bound views are set. The EventBus
     * registration here is paired with the unregister in onDestroyView.
     */
    public void initView() {
        EventBus.getDefault().register(this);
        // The brand type shows only a static image and builds no list, adapter or empty view.
        if (SEARCH_BRAND.equals(type)) {
            recyclerView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.GONE);
            brandFragment.setVisibility(View.VISIBLE);
        } else {
            // Reads the login token once here; userLoginSuccess refreshes it after a later login.
            mUser = DataSupport.findFirst(UserLite.class);
            if (mUser != null) {
                mSign = mUser.getToken();
            }
            empty = LayoutInflater.from(context).inflate(R.layout.search_list_null_layout, null, false);
            recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
            swipeRefreshLayout.setOnRefreshListener(this);
            // Lists, adapters and the load-more view are created only when null, so a recreated
            // view reuses them and keeps earlier results.
            if(loadMoreView == null){
                loadMoreView = new CustomLoadMoreView();
            }
            if (recommendList == null) {
                recommendList = new ArrayList<>();
            }
            if (articleList == null) {
                articleList = new ArrayList<>();
            }

            if (SEARCH_COMPLAIN.equals(type)) {
                if (recommendAdapter == null) {
                    recommendAdapter = new SearchAdapter(context, R.layout.search_recommend_item, recommendList);
                    // Each adapter reports load-more requests back to onLoadMoreRequested on this
                    // fragment.
                    recommendAdapter.setOnLoadMoreListener(this, recyclerView);
                    recommendAdapter.setLoadMoreView(loadMoreView);
                }
                recyclerView.setAdapter(recommendAdapter);
                recommendAdapter.setEnableLoadMore(true);
            } else if (SEARCH_WARNING.equals(type) || SEARCH_NEWS.equals(type) || SEARCH_REPORT.equals(type)) {
                if (articleAdapter == null) {
                    articleAdapter = new SearchArticleAdapter(context, R.layout.search_article_item, articleList);
                    articleAdapter.setOnLoadMoreListener(this, recyclerView);
                    articleAdapter.setLoadMoreView(loadMoreView);
                }
                recyclerView.setAdapter(articleAdapter);
                articleAdapter.setEnableLoadMore(true);
            } else if (SEARCH_VIDEO.equals(type)) {
                // Videos use a two-column grid, replacing the linear layout manager set above.
                GridLayoutManager gr = new GridLayoutManager(context, 2);
                gr.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(gr);
                if (VideoImgs == null) {
                    VideoImgs = new ArrayList<>();
                }
                if (videoListAdapter == null) {
                    videoListAdapter = new VideoListAdapter(context, R.layout.video_index_item, VideoImgs);
                    videoListAdapter.setLike(true);
                    videoListAdapter.setOnLoadMoreListener(this, recyclerView);
                    videoListAdapter.setLoadMoreView(loadMoreView);
                    // Only the video adapter gets the empty view at creation; the other adapters
                    // get it when a response has no results.
                    videoListAdapter.setEmptyView(empty);
                }
                recyclerView.setAdapter(videoListAdapter);
            } else if (SEARCH_TOPIC.equals(type)) {
                // getSearchArticle only sends a request for warning, news and report, so for
                // topics this call just reassigns mKeyWord.
                getSearchArticle(mKeyWord);
                if (topicAdapter == null) {
                    topicAdapter = new SearchTopicAdapter(context,R.layout.search_topic_item,articleList);
                    // The divider is added only when the topic adapter is first built.
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
                    dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.divider_item_line)));
                    recyclerView.addItemDecoration(dividerItemDecoration);
                    topicAdapter.setOnLoadMoreListener(this, recyclerView);
                    topicAdapter.setLoadMoreView(loadMoreView);
                }
                recyclerView.setAdapter(topicAdapter);
            }
        }
    }

    /**
     * Only the complaint type sends a request and records history; other types return at once. The
     * request uses the current mPage, which this method does not reset.
     */
    public void getSearchRecommend(String keyword) {
        mKeyWord = keyword;
        if (SEARCH_COMPLAIN.equals(type)) {
            if (mPresenter != null) {
                mPresenter.getSearchRecommend(mSign, mPage, mKeyWord, type);
            }
        }else{
            return;
        }

        List<SearchHistory> searchHistories = DataSupport.findAll(SearchHistory.class);
        // History holds at most six entries: when exactly six are stored, the first one returned
        // by findAll is deleted from storage and from the list. For example, six stored plus a new
        // keyword leaves five old entries and one new one.
        if (searchHistories.size() == 6) {
            searchHistories.get(0).delete();
            searchHistories.remove(0);
        }
        boolean isSave = true;
        // A keyword already in history is not saved again. The deleted entry is taken out of this
        // in-memory list, so it does not count as a match.
        for (SearchHistory history : searchHistories) {
            if (history.getSearch().equals(mKeyWord)) {
                isSave = false;
            }
        }
        if (isSave) {
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setSearch(mKeyWord);
            searchHistory.save();
        }
    }

    public void getSearchArticle(String keyword) {
        mKeyWord = keyword;
        if (SEARCH_WARNING.equals(type) || SEARCH_NEWS.equals(type) || SEARCH_REPORT.equals(type)) {
            if (mPresenter != null) {
                mPresenter.getSearchArticles(mPage,mKeyWord,type);
            }
        }
    }

    /**
     * Handles the "LOGIN_SUCCESS" event on the posting thread.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "LOGIN_SUCCESS")
    public void userLoginSuccess(boolean isLogin) {
        Timber.d("userLoginSuccess===" + mPage);
        // Reloads the token so later complaint requests carry it.
        mUser = DataSupport.findFirst(UserLite.class);
        if (mUser != null) {
            mSign = mUser.getToken();
        }

        // Re-enables load-more, which the 401 branch of setSearchComplain turns off; no request is
        // sent here, so the next scroll to the end asks for the page again.
        if(recommendAdapter!=null){
            recommendAdapter.loadMoreComplete();
            recommendAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void setSearchComplain(BaseEntity<Recommends> recommends) {
        swipeRefreshLayout.setRefreshing(false);
        // msg_type 200 means success, 401 means login is needed, and 2 means no results; any other
        // code shows the server message.
        if (recommends.getMsg_type() == 200) {
            // Page 0 replaces earlier results, and later pages append to them.
            if (mPage == 0) {
                recommendList.clear();
            }
            if (recommends.getData().size() > 0) {
                recommendAdapter.loadMoreComplete();
                recommendList.addAll(recommends.getData());
                // Every item in the list, including earlier pages, is tagged with the current
                // keyword.
                for(Recommend r:recommendList){
                    if(mKeyWord!=null)r.setSearch(mKeyWord);
                }
                recommendAdapter.notifyDataSetChanged();

                if (recommendList.size() > 0) {
                    recommendAdapter.loadMoreComplete();
                    // The check uses the total list size, not the page size. A first page of 7
                    // items ends load-more and hides its footer, while 10 items and then 3 more
                    // (13 in total) leave it enabled.
                    if (recommendList.size() < 10){
                        recommendAdapter.loadMoreEnd(false);
                        loadMoreView.setLoadMoreEndGone(true);
                    }
                } else {
                    recommendAdapter.loadMoreEnd(false);
                }
            } else {
                // An empty page ends load-more with its footer hidden and sets the empty view.
                recommendAdapter.loadMoreEnd(true);
                if (recommendAdapter != null) {
                    recommendAdapter.setEmptyView(empty);
                }
            }

        } else if (recommends.getMsg_type() == 401){
                // Undoes the increment from onLoadMoreRequested, so after login the same page is
                // requested again.
                mPage--;
                recommendAdapter.loadMoreComplete();
                recommendAdapter.setEnableLoadMore(false);
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.loadMoreEnd(false);
                T.LongShow("浏览更多内容请登录");
                Intent intent = new Intent(context,UserLoginActivity.class);
                context.startActivity(intent);

        } else {
            // On other codes the first page is cleared, while results already loaded on later
            // pages stay on screen.
            if (mPage == 0) {
                recommendList.clear();
                recommendAdapter.notifyDataSetChanged();
            }
            if(recommends.getMsg_type() == 2){
                recommendAdapter.setEmptyView(empty);
              
            }else{
                T.showShort(recommends.getMsg());
            }
        }
    }

    /**
     * Follows the same pattern as setSearchComplain, but each instance has only one adapter: the
     * topic adapter for the topic type or the article adapter for warning, news and report, so
     * only one of the null-checked branches below acts.
     */
    @Override
    public void setSearchArticle(BaseEntity<Articles> articleBaseEntity) {
        swipeRefreshLayout.setRefreshing(false);
        if (articleBaseEntity.getMsg_type() == 200) {
            if (mPage == 0) {
                articleList.clear();
            }
            if (articleBaseEntity.getData().size() > 0) {
                articleList.addAll(articleBaseEntity.getData());
                for(Article a:articleList) {
                    if (mKeyWord != null) a.setSearch(mKeyWord);
                }
                if(SEARCH_TOPIC.equals(type)){
                    topicAdapter.loadMoreComplete();
                    topicAdapter.notifyDataSetChanged();
                }else{
                    articleAdapter.loadMoreComplete();
                    articleAdapter.notifyDataSetChanged();
                }

                if(SEARCH_TOPIC.equals(type)){
                    topicAdapter.loadMoreComplete();
                    if (articleList.size() > 0) {
                        topicAdapter.loadMoreComplete();
                        // Fewer than 10 items in total ends load-more. For example, a first page
                        // of 4 shows them and stops further requests.
                        if (articleList.size() < 10)
                            topicAdapter.loadMoreEnd(false);
                    } else {
                        topicAdapter.loadMoreEnd(false);
                    }
                }else{
                    articleAdapter.loadMoreComplete();
                    if (articleList.size() > 0) {
                        articleAdapter.loadMoreComplete();
                        if (articleList.size() < 10)
                            articleAdapter.loadMoreEnd(false);
                    } else {
                        articleAdapter.loadMoreEnd(false);
                    }
                }

            } else {
                // An empty page keeps the items already shown and ends load-more, or shows the
                // empty view when nothing has loaded.
                if (topicAdapter != null) {
                    if (articleList.size() > 0) {
                        topicAdapter.loadMoreComplete();
                        topicAdapter.loadMoreEnd(false);
                        return;
                    } else {
                        topicAdapter.setEmptyView(empty);
                    }
                }
                if (articleAdapter != null) {
                    if (articleList.size() > 0) {
                        articleAdapter.loadMoreComplete();
                        articleAdapter.loadMoreEnd(false);
                    } else {
                        articleAdapter.setEmptyView(empty);
                    }
                }

            }

        } else if (articleBaseEntity.getMsg_type() == 2){
            // With no results, items from earlier pages stay and load-more ends; with none loaded,
            // the list is cleared and the empty view shown.
            if (articleAdapter != null) {
                if (articleList.size() > 0) {
                    articleAdapter.loadMoreComplete();
                    articleAdapter.loadMoreEnd(false);
                    return;
                }
                articleList.clear();
                articleAdapter.notifyDataSetChanged();
                articleAdapter.setEmptyView(empty);
            }
            if (topicAdapter != null) {
                if (articleList.size() > 0) {
                    topicAdapter.loadMoreComplete();
                    topicAdapter.loadMoreEnd(false);
                    return;
                }
                articleList.clear();
                topicAdapter.notifyDataSetChanged();
                topicAdapter.setEmptyView(empty);
            }
        } else {
            T.showShort(articleBaseEntity.getMsg());
        }
    }

    /**
     * Video results are not appended: each successful response replaces the whole list, including
     * a load-more page.
     */
    @Override
    public void setVideoList(BaseEntity<VideoIndexData> videoIndexData) {
        swipeRefreshLayout.setRefreshing(false);
        if (videoIndexData.getMsg_type() == 200) {
            // An adapter built here has no load-more listener, unlike the one from initView.
            if (videoListAdapter == null) {
                videoListAdapter = new VideoListAdapter(context, R.layout.video_index_item, VideoImgs); //设置Adapter
                recyclerView.setAdapter(videoListAdapter);
            }
            VideoImgs.clear();
            if (videoIndexData.getData().getVideo().size() > 0) {
                VideoImgs.clear();
                VideoImgs.addAll(videoIndexData.getData().getVideo());
            }else{
                if (videoListAdapter != null) {
                    videoListAdapter.setEmptyView(empty);
                }
            }
            // Fewer than 10 videos ends load-more; for example, a response of 6 shows 6 videos and
            // stops further paging.
            if(VideoImgs.size()<10){
                videoListAdapter.loadMoreEnd(false);
            }
            videoListAdapter.notifyDataSetChanged();
        } else {
            // Any other code clears the list and shows the empty view.
            if (videoListAdapter != null) {
                VideoImgs.clear();
                videoListAdapter.notifyDataSetChanged();
                videoListAdapter.setEmptyView(empty);
            }

        }
    }

    /**
     * Advances the page before requesting it; a 401 reply to a complaint request steps it back.
     */
    @Override
    public void onLoadMoreRequested() {
        swipeRefreshLayout.setRefreshing(false);
        mPage = mPage + 1;
        if (SEARCH_COMPLAIN.equals(type)) {
            mPresenter.getSearchRecommend(mSign, mPage, mKeyWord, type);
        } else if (SEARCH_WARNING.equals(type) || SEARCH_NEWS.equals(type) || SEARCH_REPORT.equals(type) || SEARCH_TOPIC.equals(type)) {
            mPresenter.getSearchArticles(mPage, mKeyWord, type);
        } else if (SEARCH_VIDEO.equals(type)) {
            mPresenter.getVideoList(null,mKeyWord,mPage+"");
        }
    }

    /**
     * Restarts at page 0. Complaint and warning lists are cleared at once; topic, news and report
     * keep their items until the page 0 response clears them, and videos are replaced by the
     * response.
     */
    @Override
    public void onRefresh() {
        mPage = 0;
        if (SEARCH_COMPLAIN.equals(type)) {
            recommendAdapter.setEnableLoadMore(true);
            recommendList.clear();
            recommendAdapter.notifyDataSetChanged();
            mPresenter.getSearchRecommend(mSign, mPage, mKeyWord, type);
        }else if(SEARCH_WARNING.equals(type)){
            articleAdapter.setEnableLoadMore(true);
            articleList.clear();
            articleAdapter.notifyDataSetChanged();
            mPresenter.getSearchArticles(mPage, mKeyWord, type);
        }else if(SEARCH_VIDEO.equals(type)){
            mPresenter.getVideoList(null,mKeyWord,null);
        }else if(SEARCH_TOPIC.equals(type) || SEARCH_NEWS.equals(type) || SEARCH_REPORT.equals(type)){
            mPresenter.getSearchArticles(mPage, mKeyWord, type);
        }
        // Resets the footer so load-more shows again after an earlier loadMoreEnd.
        loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Stops the pull-to-refresh spinner when the presenter finishes loading.
     */
    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, which uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views are unbound; because initView registers again whenever the
        // view is rebuilt, this pairing keeps a single registration.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Clears only the complaint and warning lists; other types keep their results.
     */
    public void ResetData() {
        if(SEARCH_COMPLAIN.equals(type)) {
            recommendList.clear();
            recommendAdapter.notifyDataSetChanged();
        }else if(SEARCH_WARNING.equals(type)){
            articleList.clear();
            articleAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getReportList(BaseEntity<Reports> reports) {

    }

    @Override
    public void getLawyerList(BaseEntity<Lawyers> lawyers) {

    }

    @Override
    public void setCases(BaseEntity<Cases> cases) {

    }
}
