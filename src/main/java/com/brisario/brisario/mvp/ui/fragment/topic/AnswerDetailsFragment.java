/*
 * Shows one answer inside a pager page: the author's avatar, name and time at the top, and the
 * answer body split into a list of text and image items. onCreateView binds the views, reads the
 * "position" argument and registers the root view with the host activity's pager under that
 * position. initView then turns the "data" Answer's HTML into AnswerDetailsItem entries for
 * AnswerDetailsAdapter. Both onAttach overloads must run first, because initView needs the stored
 * context and onCreateView needs the stored activity.
 */
package com.brisario.brisario.mvp.ui.fragment.topic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.mvp.model.entity.Answer;
import com.brisario.brisario.mvp.model.entity.AnswerDetailsItem;
import com.brisario.brisario.mvp.ui.activity.topic.AnswerDetailsActivity;
import com.brisario.brisario.mvp.ui.adapter.AnswerDetailsAdapter;
import com.brisario.brisario.mvp.ui.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AnswerDetailsFragment extends BaseFragment {
    private View rootView;

    @BindView(R.id.user_head)
    RoundedImageView userHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.add_time)
    TextView addTime;
    @BindView(R.id.answer_details)
    RecyclerView answerDetails;

    /**
     * Built fresh on each initView call; type 2 entries hold a div's inner HTML and type 1 entries
     * hold an image URL.
     */
    private List<AnswerDetailsItem> itemList;
    /**
     * Page index read from the "position" argument and handed to the pager together with this
     * page's root view.
     */
    private int pos;
    private AnswerDetailsActivity activity;
    private Answer answer;
    private Context context;
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        Bundle bundle = getArguments();
        // The fragment must be created with arguments holding "position" and "data"; getInt yields
        // 0 when the key is absent.
        pos = bundle.getInt("position");
        // Uses the AnswerDetailsActivity stored in onAttach(Activity), so that callback must
        // already have run.
        activity.answerViewpager.setViewPosition(rootView,pos);
        initView();
        return rootView;
    }

    public void initView(){

        itemList = new ArrayList<>();
        Bundle bundle = getArguments();
        answer = bundle.getParcelable("data");
        // With no answer the header views keep their layout defaults and the list gets an empty
        // item list.
        if(answer!=null){
            if(answer.getMember()!=null){
                GlideUtils.GlideRoundedLoad(context,answer.getMember().getAvatar(),0,userHead);
                // TextUtils.isEmpty covers both null and "", so either case falls back to the
                // mobile number.
                userName.setText(TextUtils.isEmpty(answer.getMember().getName())? answer.getMember().getMobile():answer.getMember().getName());
            }
            addTime.setText(answer.getTime_convert());
            // Jsoup wraps the content in html/head/body, and getAllElements walks depth-first with
            // parents before children, so items keep document order. For example,
            // "<div>Hi</div><img src="a.png">" gives [type 2 "Hi", type 1 "a.png"]. Other tags add
            // no item, but their children are still visited.
            Document doc = Jsoup.parse(answer.getContent());
            Elements eles = doc.getAllElements();
            // Counts every element the loop visits, whatever its tag, not only divs.
            int i = 0;
            for(Element element:eles){
                if("div".equals(element.tagName())){
                    AnswerDetailsItem item = new AnswerDetailsItem();
                    String htmlStr = element.html();
                    if(i==0){
                        htmlStr=htmlStr.replaceAll("(\r\n|\r|\n|\n\r)","");
                    }
                    item.setItemType(2);
                    item.setContent(htmlStr);
                    itemList.add(item);
                }else if("img".equals(element.tagName())){
                    AnswerDetailsItem item = new AnswerDetailsItem();
                    item.setItemType(1);
                    item.setContent(element.attr("src"));
                    itemList.add(item);
                }
                i++;
            }
        }
        // Scrolling is switched off on the manager and touch focus on the list, so the list
        // neither scrolls nor takes focus by itself. The adapter is built only after itemList is
        // complete.
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(context);
        layoutManager.setScrollEnable(false);
        answerDetails.setFocusableInTouchMode(false);
        answerDetails.setLayoutManager(layoutManager);
        AnswerDetailsAdapter adapter = new AnswerDetailsAdapter(context,itemList);
        answerDetails.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for Glide, the layout manager and the adapter in initView.
        this.context = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an AnswerDetailsActivity; any other activity makes this cast throw
        // ClassCastException.
        this.activity = (AnswerDetailsActivity)activity;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the view fields are nulled once the view is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Supplies the layout for this fragment; attachToRoot is false, so the container adds the
        // view itself.
        return inflater.inflate(R.layout.answer_details_fragment_layout, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
