/*
 * Lets a user evaluate a complaint. One star bar picks a label from evaluate_strings and another
 * sets the company rating, checkable tags and a text box add detail, and the confirm button
 * submits them. Tags come from the launching Intent or, when that has none, from a
 * complaint-details request that fills the tag list and tag views later. A successful submit opens
 * EvaluationSuccessActivity. When that screen returns result 200, the rating, text and list
 * position go back to the caller with result code EVSUCCESS and this screen closes.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.nex3z.flowlayout.FlowLayout;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UserCheck;
import com.brisario.brisario.di.component.DaggerEvaluateComponent;
import com.brisario.brisario.di.module.EvaluateModule;
import com.brisario.brisario.mvp.contract.EvaluateContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.ComplainDetail;
import com.brisario.brisario.mvp.model.entity.EnterpriseTag;
import com.brisario.brisario.mvp.model.entity.TagID;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.EvaluatePresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.widget.XfbRatingBar;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class EvaluateActivity extends BaseXfbActivity<EvaluatePresenter> implements EvaluateContract.View{

    @BindView(R.id.xfb_rating_bar)
    XfbRatingBar xfbRatingBar;
    @BindView(R.id.en_rating_bar)
    XfbRatingBar enRatingBar;
    @BindView(R.id.evaluation)
    TextView evaluation;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.enterprise)
    TextView enterprise;
    @BindView(R.id.en_evaluation)
    TextView enEvaluation;
    @BindView(R.id.en_tag_layout)
    FlowLayout enTagLayout;
    @BindView(R.id.user_input)
    EditText userInput;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.user_ed_layout)
    LinearLayout userEdLayout;
    @BindView(R.id.service_evaluation)
    TextView serviceEvaluation;
    private String[] evs;
    private String[] evs_en;
    private UserLite mUser;
    private String id;
    private ArrayList<EnterpriseTag> tags;
    private String brand;
    /**
     * Result code sent back to the caller after a confirmed evaluation.
     */
    public static final int EVSUCCESS = 203;
    private int position;
    private List<TagID> tagIDS;
    private String userText;
    private int enterpriseStars;
    private String assessmentAppend;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Created before initView() because the confirm handler clears and fills it.
        tagIDS = new ArrayList<>();
        initView();

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEvaluateComponent
                .builder()
                .appComponent(appComponent)
                .evaluateModule(new EvaluateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_evaluate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mUser = DataSupport.findFirst(UserLite.class);
        // Appending "" turns a missing extra into the text "null" rather than a null reference.
        brand = getIntent().getStringExtra("brand")+"";
        id = getIntent().getStringExtra("id");
        // Defaults to 1 when the caller passes no position; it is sent back unchanged in
        // onActivityResult.
        position = getIntent().getIntExtra("position", 1);
        // Null when the caller sends no tag list, which makes initView request complaint details.
        tags = getIntent().getParcelableArrayListExtra("tag_list");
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
    /**
     * Colours three joined parts: for "ab", "cd", "e" the ranges [0,2) and [4,5) get layer_name
     * and [2,4) gets top_text_color, and then the view is shown.
     */
    public void setBrandText(String brand1,String brand2,String brand3,TextView tv){
        SpannableStringBuilder complain = new SpannableStringBuilder(brand1+brand2+brand3);
        complain.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.layer_name)),0,  brand1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        complain.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.top_text_color)), brand1.length(), brand1.length()+brand2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        complain.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.layer_name)),brand1.length()+brand2.length(), (brand1+brand2+brand3).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(complain);
        tv.setVisibility(View.VISIBLE);
    }

    public void initView(){
        // getToken() is called on this user when tags is null and again on confirm, so a stored
        // user row is required.
        mUser = DataSupport.findFirst(UserLite.class);
        if (tags == null){
            mPresenter.getComplainDetails(id,mUser.getToken());
            // getComplainDetails later adds to this empty list, and in this case the loop below
            // adds no views.
            tags = new ArrayList<>();
        }

        evs = getResources().getStringArray(R.array.evaluate_strings);
        evs_en = getResources().getStringArray(R.array.evaluate_enterprise);
        xfbRatingBar.setOnRatingChangeListener(rating -> {
            // Ratings are taken as 1-based: rating 3 shows evs[2].
            evaluation.setText(evs[rating-1]);
        });
        enRatingBar.setOnRatingChangeListener(rating -> {
            enEvaluation.setText(evs_en[rating-1]);
            // The text input appears on the first company rating change and stays visible.
            if (userEdLayout.getVisibility() == View.GONE){
                userEdLayout.setVisibility(View.VISIBLE);
            }
        });

        if (tags != null){
            for (int i = 0; i < tags.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.ev_tag_item, null);
                CheckBox checkBox = view.findViewById(R.id.tv_tag);
                checkBox.setText(tags.get(i).getName());
                // Each CheckBox carries its EnterpriseTag, so the confirm handler can read the id
                // back without a separate list.
                checkBox.setTag(tags.get(i));
                enTagLayout.addView(view);
            }
        }

        confirm.setOnClickListener(v -> {
            // Submission goes ahead only when UserCheck.LoginCheck returns false.
            if (!UserCheck.LoginCheck(EvaluateActivity.this)){
                // Cleared first so that repeated taps rebuild the selection instead of adding
                // duplicates.
                tagIDS.clear();
                for (int i = 0; i < enTagLayout.getChildCount(); i++) {
                    View view = enTagLayout.getChildAt(i);
                    CheckBox checkBox = view.findViewById(R.id.tv_tag);
                    if (checkBox.isChecked()){
                        EnterpriseTag tag = (EnterpriseTag) checkBox.getTag();
                        TagID tagID = new TagID();
                        tagID.setId(tag.getId());
                        tagIDS.add(tagID);
                    }
                }
                userText = userInput.getText().toString();
                enterpriseStars = enRatingBar.getCountSelected();
                // The company rating is checked before the text, so with neither filled in only
                // the rating prompt shows.
                if (enterpriseStars == 0){
                    T.showShort(getString(R.string.evaluate_enterprise));
                    return;
                }
                if (userText == null || "".equals(userText)){
                    T.showShort(getString(R.string.evaluate_null));
                    return;
                }
                // Blocks repeat submits until assenssm re-enables the button on failure; after a
                // success it stays disabled.
                confirm.setClickable(false);
                // The checked tags reach the presenter as one JSON array string built by Gson.
                String s = new Gson().toJson(tagIDS);
                mPresenter.asSenssm(mUser.getToken(),id,userText,enterpriseStars,s,assessmentAppend);
            }
        });
    }

    @Override
    public void assenssm(BaseEntity data) {
        if (data.getMsg_type() == 200){
            Intent intent = new Intent(EvaluateActivity.this, EvaluationSuccessActivity.class);
            intent.putExtra("brand", brand);
            intent.putExtra("star", enterpriseStars);
            intent.putExtra("content", userText);
            // Request code 300; onActivityResult checks only the result code, not the request
            // code.
            startActivityForResult(intent, 300);
        }else {
            confirm.setClickable(true);
            T.showShort(data.getMsg());
        }
    }

    @Override
    public void getComplainDetails(BaseEntity<ComplainDetail> data) {
        if (data.getMsg_type() == 200){
            // The getComplaint_appraise_tag_bad list is used only when an append is allowed and
            // the offline status differs from the R.string.three text; otherwise the
            // getComplaint_appraise_tag list is used.
            if (data.getData().getTousu().getCan_assessment_append() == 1
                    && !getString(R.string.three).equals(data.getData().getTousu().getRacification_offline_status())){
                tags.addAll(data.getData().getComplaint_appraise_tag_bad());
            }else {
                tags.addAll(data.getData().getComplaint_appraise_tag());
            }

            if (tags != null){
                // Builds the same tag views as initView, which added none because tags was still
                // empty then.
                for (int i = 0; i < tags.size(); i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.ev_tag_item, null);
                    CheckBox checkBox = view.findViewById(R.id.tv_tag);
                    checkBox.setText(tags.get(i).getName());
                    checkBox.setTag(tags.get(i));
                    enTagLayout.addView(view);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 means the success screen confirmed; 201 reloads the user row from storage, and any
        // other code leaves this screen open.
        if (200 == resultCode){
            Intent intent = new Intent();
            intent.putExtra("content", userText);
            intent.putExtra("star", enterpriseStars);
            intent.putExtra("position", position);
            setResult(EVSUCCESS,intent);
            finish();
        }else if (resultCode == 201){
            mUser = DataSupport.findFirst(UserLite.class);
        }
    }
}
