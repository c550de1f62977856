/*
 * Shows the profile of one lawyer or one reporter, chosen by the launching Intent: the "type"
 * extra picks which header block is visible and which presenter request is made, and the "id"
 * extra goes with that request. Results come back through getDetails, which fills the header, the
 * text fields and the reply list. It also records the name that the message screen needs. Taps on
 * the send button and on reply titles both reach the single onClick, which tells them apart by
 * view id. mType, mId and volunteerType are set before the request and are read again when those
 * clicks build their Intents.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.di.component.DaggerLawyerReporterDetailsComponent;
import com.brisario.brisario.di.module.LawyerReporterDetailsModule;
import com.brisario.brisario.mvp.contract.LawyerReporterDetailsContract;
import com.brisario.brisario.mvp.model.entity.Lawyer;
import com.brisario.brisario.mvp.model.entity.Replies;
import com.brisario.brisario.mvp.presenter.LawyerReporterDetailsPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.activity.webview.ArticleDetailActivity;
import com.brisario.brisario.mvp.ui.adapter.CommonViewAdapter;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.CompalinListView;

import java.util.ArrayList;
import java.util.List;

public class LawyerReporterDetailsActivity extends BaseXfbActivity<LawyerReporterDetailsPresenter> implements LawyerReporterDetailsContract.View, View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.lawyer_head)
    RoundedImageView lawyerHead;
    @BindView(R.id.is_hot)
    ImageView isHot;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.validate)
    TextView validate;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.reporter_layout)
    LinearLayout reporterLayout;
    @BindView(R.id.lawyer_name)
    TextView lawyerName;
    @BindView(R.id.lawyer_position)
    TextView lawyerPosition;
    @BindView(R.id.lawyer_validate)
    TextView lawyerValidate;
    @BindView(R.id.lawyer_form)
    TextView lawyerForm;
    @BindView(R.id.lawyer_num)
    TextView lawyerNum;
    @BindView(R.id.lawyer_layout)
    RelativeLayout lawyerLayout;
    @BindView(R.id.field)
    TextView field;
    @BindView(R.id.field_text)
    TextView fieldText;
    @BindView(R.id.line_one)
    View lineOne;
    @BindView(R.id.symbol)
    ImageView symbol;
    @BindView(R.id.new_reply)
    TextView newReply;
    @BindView(R.id.reply_num)
    TextView replyNum;
    @BindView(R.id.synopsis)
    TextView synopsis;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.line_two)
    View lineTwo;
    @BindView(R.id.reply_he)
    TextView replyHe;
    @BindView(R.id.reply_he_text)
    TextView replyHeText;
    @BindView(R.id.reply_list)
    CompalinListView replyList;
    @BindView(R.id.root_view)
    ScrollView rootView;
    @BindView(R.id.send_msg)
    Button sendMsg;
    /**
     * A value of 1 selects the lawyer view. Any other value, including the 0 used when the "type"
     * extra is missing, selects the reporter view. It is also passed on unchanged to the message
     * screen.
     */
    private int mType;
    /**
     * Record id from the "id" extra. It is sent with the details request and later passed to the
     * message screen.
     */
    private String mId;
    /**
     * Rows shown in the reply list. getDetails appends to it and then notifies the adapter.
     */
    private List<Replies> repliesList;
    private CommonViewAdapter<Replies> adapter;
    /**
     * Either "lawyer" or "reporter", chosen in initView from mType and added to the case-detail
     * address when a reply title is tapped.
     */
    private String volunteerType;
    /**
     * Stays null until getDetails receives a non-null Lawyer. While it is null, a tap on the send
     * button opens nothing once the login check passes.
     */
    private String mName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLawyerReporterDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .lawyerReporterDetailsModule(new LawyerReporterDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing "type" extra yields 0, which initView treats as a reporter.
        mType = getIntent().getIntExtra("type", 0);
        mId = getIntent().getStringExtra("id");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.lawyer_datelis_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Runs after super.onCreate. It reads mType and mId and calls mPresenter, so all three
        // must be in place by this point.
        initView();
    }

    public void initView() {
        sendMsg.setOnClickListener(this);
        repliesList = new ArrayList<>();
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        // Each row shows one reply title. The activity is the click listener for every title, and
        // the row's Replies is stored as the view tag, which is how onClick knows which reply was
        // tapped.
        adapter = new CommonViewAdapter<Replies>(this, R.layout.success_sim_item, repliesList) {
            @Override
            public void convert(ViewHolder holder, Replies replies, int position) {
                holder.setText(R.id.com_title, replies.getTitle());
                holder.setOnClickListener(R.id.com_title, LawyerReporterDetailsActivity.this);
                holder.setTag(R.id.com_title, replies);
            }
        };
        replyList.setAdapter(adapter);
        // Example: type 1 hides the reporter block, shows the lawyer block and asks for lawyer
        // details. Type 0 or 2 does the reverse, relabels the send button and asks for report
        // details.
        if (mType == 1) {
            volunteerType = "lawyer";
            replyHeText.setText(R.string.only_show_consultant);
            reporterLayout.setVisibility(View.GONE);
            lawyerLayout.setVisibility(View.VISIBLE);
            mPresenter.getLawyerDetails(mId);
        } else {
            volunteerType = "reporter";
            reporterLayout.setVisibility(View.VISIBLE);
            lawyerLayout.setVisibility(View.GONE);
            sendMsg.setText(R.string.breaking_news);
            mPresenter.getReportDetails(mId);
        }
    }

    @Override
    public void getDetails(Lawyer lawyer) {
        // A null result changes nothing, so rootView keeps the visibility the layout gave it.
        if (lawyer != null) {
            rootView.setVisibility(View.VISIBLE);
            mName = lawyer.getName();
            // An is_hot of 1 shows the badge. Other values leave the badge as it was, since
            // nothing here hides it.
            if (lawyer.getIs_hot() == 1) {
                isHot.setVisibility(View.VISIBLE);
            }
            // Each call appends to the existing rows rather than replacing them.
            if (lawyer.getReplies_list() != null) {
                repliesList.addAll(lawyer.getReplies_list());
                adapter.notifyDataSetChanged();
            }
            if (lawyer.getAvatar() != null) {
                GlideUtils.GlideRoundedLoad(this, lawyer.getAvatar(), 0, lawyerHead);
            }
            // The lawyer branch formats the license even when it is null or empty. The reporter
            // branch hides the number row when there is no license value.
            if (mType == 1) {
                lawyerNum.setText(String.format(getString(R.string.license_number), lawyer.getLicense_number()));
                lawyerForm.setText(lawyer.getOrganization());
                lawyerName.setText(lawyer.getName());
            } else {
                name.setText(lawyer.getName());
                if (lawyer.getLicense_number() != null && !"".equals(lawyer.getLicense_number())) {
                    number.setText(String.format(getString(R.string.report_id_number), lawyer.getLicense_number()));
                    number.setVisibility(View.VISIBLE);
                } else {
                    number.setVisibility(View.GONE);
                }
            }
            fieldText.setText(lawyer.getGood_at());
            content.setText(lawyer.getMemo());
            // number_replies takes two values, replies_number and then n_replies, in that order.
            newReply.setText(String.format(getString(R.string.number_replies), lawyer.getReplies_number(), lawyer.getN_replies()));
            replyNum.setText(String.format(getString(R.string.many_thanks), lawyer.getThanks()));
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_msg:
                // When LoginCheck returns true, only the login prompt is shown and no screen
                // opens.
                if (UserCheck.LoginCheck(this)) {
                    T.showShort(getString(R.string.please_login));
                    return;
                }
                // A non-null mName means details have loaded. The message screen then receives the
                // type, the name and the id.
                if (mName != null) {
                    Intent intent = new Intent(this, SendMsgLawyerActivity.class);
                    intent.putExtra("type", mType);
                    intent.putExtra("name", mName);
                    // Concatenation turns mId into a String, so a null mId becomes the text
                    // "null".
                    intent.putExtra("id", mId + "");
                    startActivity(intent);
                }
                break;
            case R.id.com_title:
                // The tag was set in the adapter's convert, so it is the Replies for the tapped
                // row.
                Replies data = (Replies) view.getTag();
                Intent intent = new Intent(this, ArticleDetailActivity.class);
                // volunteerType is appended so the case page knows whether it came from the lawyer or
                // the reporter screen.
                intent.putExtra("url", "https://m.consumer-guard.example/volunteer/case-detail?id=" + data.getId() + "&" + "volunteer_type=" + volunteerType);
                startActivity(intent);
                break;
        }
    }
}
