/*
 * Binds the timeline of one complaint in a multi-type list: each TimeLineItem gets a time, a
 * two-coloured status line and an icon chosen by its status, then extra content chosen by its view
 * type (1 text, 2 picture grid, 3 evaluation; type 0 gets only the shared parts). Status n reads
 * index n-1 of statusNameList and of the time_line_status array. The constructor seeds only three
 * names, so setUserCompanyName must run before rows with status above 3 bind. setBrandLogo,
 * setIsMy and the evaluation setters fill fields that rows read at bind time. A tap on a grid
 * picture reaches onClick, which opens ImageViewActivity with the viewable picture URLs and the
 * index mapped by shownPosition.
 */
package com.brisario.brisario.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nex3z.flowlayout.FlowLayout;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.TransitionUtil;
import com.brisario.brisario.mvp.model.entity.EnterpriseTag;
import com.brisario.brisario.mvp.model.entity.Pic;
import com.brisario.brisario.mvp.model.entity.TimeLineItem;
import com.brisario.brisario.mvp.ui.activity.ImageViewActivity;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;
import com.brisario.brisario.mvp.ui.widget.XfbRatingBar;

import java.util.ArrayList;
import java.util.List;

public class ComplainTimeLineAdapter extends BaseMultiItemQuickAdapter<TimeLineItem, BaseViewHolder> implements View.OnClickListener{
    private Context  context;
    /**
     * Index i holds the name shown before the label of status i+1; it starts with three entries
     * and setUserCompanyName grows it to eleven.
     */
    private List<String> statusNameList = new ArrayList<>();
    private String brandName,operatorsName;
    private int isMy;//1 我的投诉，0.别人的投诉

    /**
     * Used only by view type 3 rows: enterprise_grade drives the rating bar and mood text,
     * enterpriseTags the tag chips and assessment the body text.
     */
    private int enterprise_grade;
    private List<EnterpriseTag> enterpriseTags;
    private String assessment;
    /**
     * Set together by setBrandLogo; brandLogo is loaded for statuses 4 and 8 and for brand
     * replies, userHead for statuses 1, 6, 7 and 10.
     */
    private String brandLogo,userHead;

    public ComplainTimeLineAdapter(Context context, List<TimeLineItem> timeLineItemList) {
        super(timeLineItemList);
        statusNameList.add(context.getString(R.string.consumer_protection_commissioner));  //0.提交投诉带状态名字
        statusNameList.add(context.getString(R.string.consumer_protection_commissioner));  //1.状态为分案带状态名字
        statusNameList.add(context.getString(R.string.consumer_protection_commissioner));  //2.转送给初级顾问带状态名字
        this.context=context;
        // Maps each item type value to its row layout; convert branches on the same values through
        // getItemViewType.
        addItemType(0, R.layout.complain_time_line_first_item);
        addItemType(1, R.layout.complain_time_line_text_item);
        addItemType(2, R.layout.complain_time_line_img_item);
        addItemType(3, R.layout.complain_time_line_evaluate_item);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, TimeLineItem timeLineItem) {
        // An empty time skips the write, so the view keeps what the layout or a recycled row
        // already shows.
        if(!TextUtils.isEmpty(timeLineItem.getTime())) {
            baseViewHolder.setText(R.id.item_time, timeLineItem.getTime());
        }
        //处理时间轴展示文字, 颜色不一样
        String statusText=statusNameList.get(timeLineItem.getStatus()-1)+" "+context.getResources().getStringArray(R.array.time_line_status)[timeLineItem.getStatus()-1];
        // Status must be at least 1 and within both lists, or the index status-1 throws
        // IndexOutOfBoundsException. For a 4-character name the text is the name, a space, then
        // the label: the dark span covers 0 to 4, the space at 4 stays uncoloured and the green
        // span runs from 5 to the end.
        SpannableStringBuilder builder = new SpannableStringBuilder(statusText);
        ForegroundColorSpan darkSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        builder.setSpan(darkSpan, 0, statusNameList.get(timeLineItem.getStatus()-1).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#2CBE9A"));
        builder.setSpan(greenSpan, statusNameList.get(timeLineItem.getStatus()-1).length()+1, statusText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        baseViewHolder.setText(R.id.item_msg, builder);

         //指定位置图标
        if(timeLineItem.getStatus()==1||timeLineItem.getStatus()==7||timeLineItem.getStatus()==6||timeLineItem.getStatus()==10){
            // Statuses 1, 6, 7 and 10 load the user's head, passing user_d_head as the default
            // image; statuses not matched by any branch leave the image view untouched.
            GlideUtils.GlideLoad(context,userHead ,R.mipmap.user_d_head ,(ImageView)baseViewHolder.getView(R.id.item_img) );
        }
        else   if(timeLineItem.getStatus()==2||timeLineItem.getStatus()==3||timeLineItem.getStatus()==9){
            GlideUtils.GliedDrawable(context,R.mipmap.xfb_old_logo ,(ImageView)baseViewHolder.getView(R.id.item_img) );
        }
        else   if(timeLineItem.getStatus()==4||timeLineItem.getStatus()==8){
            GlideUtils.GlideLoad(context, brandLogo,R.mipmap.company_d_logo, (ImageView)baseViewHolder.getView(R.id.item_img));
        }
        else   if(timeLineItem.getStatus()==5){
           // Status 5 is a reply: source_type 1 credits the brand, any other value the operator,
           // and both branches overwrite the status line built above.
           if(timeLineItem.getSource_type()==1){
                // A null brandName is replaced by other_other and written back to the field, so
                // later rows see the fallback too.
                brandName=brandName==null?context.getString(R.string.other_other):brandName;
               GlideUtils.GlideLoad(context, brandLogo,R.mipmap.company_d_logo, (ImageView)baseViewHolder.getView(R.id.item_img));
               String replyText=String.format(context.getString(R.string.reply_complaint), brandName);
                SpannableStringBuilder builder2 = new SpannableStringBuilder(replyText);
                ForegroundColorSpan darkSpan2 = new ForegroundColorSpan(Color.parseColor("#333333"));
                // The dark span covers the first brandName.length() characters, so it colours
                // exactly the name only when the reply_complaint format begins with its
                // placeholder.
                builder2.setSpan(darkSpan2, 0, brandName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ForegroundColorSpan greenSpan2 = new ForegroundColorSpan(Color.parseColor("#2CBE9A"));
                builder2.setSpan(greenSpan2, brandName.length(), replyText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                baseViewHolder.setText(R.id.item_msg,builder2 );
            }else {
               // Here an empty name also falls back, to the commissioner name, and the fallback is
               // stored in the field.
               operatorsName=TextUtils.isEmpty(operatorsName)?context.getString(R.string.consumer_protection_commissioner):operatorsName;
               GlideUtils.GliedDrawable(context,R.mipmap.xfb_old_logo ,(ImageView)baseViewHolder.getView(R.id.item_img) );
               String replyText=String.format(context.getString(R.string.reply_complaint), operatorsName);
               SpannableStringBuilder builder2 = new SpannableStringBuilder(replyText);
               ForegroundColorSpan darkSpan2 = new ForegroundColorSpan(Color.parseColor("#333333"));
               builder2.setSpan(darkSpan2, 0, operatorsName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
               ForegroundColorSpan greenSpan2 = new ForegroundColorSpan(Color.parseColor("#2CBE9A"));
               builder2.setSpan(greenSpan2, operatorsName.length(), replyText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
               baseViewHolder.setText(R.id.item_msg,builder2 );
           }
        }

        //指定位置处理
        switch (baseViewHolder.getItemViewType()) {
            // Status 2 always shows the content view with 5dp bottom padding; other statuses show
            // it only when the content is non-empty, with 20dp.
            case 1:
                baseViewHolder.setText(R.id.item_content, timeLineItem.getContent());
                final TextView tv=baseViewHolder.getView(R.id.item_content);
                tv.setBackgroundResource(R.drawable.white_shape_r);
                if(timeLineItem.getStatus()==2){
                    baseViewHolder.setGone(R.id.item_content, true);
                    tv.setPadding(0, 0, 0, TransitionUtil.dp2px(5));
                }
                else{
                    baseViewHolder.setGone(R.id.item_content, !TextUtils.isEmpty(timeLineItem.getContent()));
                    baseViewHolder.getView(R.id.item_content).setPadding(0, 0, 0, TransitionUtil.dp2px(20));
                }
                break;
            case 2:
                baseViewHolder.setText(R.id.item_content, timeLineItem.getContent());
                // A fresh grid adapter is built on every bind over the item's picture list, and
                // each cell sends its click to this adapter's onClick.
                CommonViewAdapter commonViewAdapter=new CommonViewAdapter<Pic>(context,R.layout.time_line_img_item,timeLineItem.getPics()) {
                    @Override
                    public void convert(ViewHolder holder, Pic o, int position) {
                        GlideUtils.GlideRoundedLoad(context, o.getPic(),0, (ImageView) holder.getView(R.id.simple_img));
                        holder.setOnClickListener(R.id.simple_img,ComplainTimeLineAdapter.this );
                        // Position and the whole list go into view tags because onClick receives
                        // only the view and needs both.
                        holder.getView(R.id.simple_img).setTag(R.id.add_img_tag,position);
                        holder.getView(R.id.simple_img).setTag(R.id.img_list_tag,timeLineItem.getPics());
                        // On the user's own complaint every cell stays tappable and the mask shows
                        // on pictures whose is_show is not 1; on others' complaints those pictures
                        // are disabled, so onClick only ever gets visible ones.
                        if(isMy!=0){
                            if(o.getIs_show()==1){
                                holder.setVisible(R.id.my_masked,false );
                            }else {
                                holder.setVisible(R.id.my_masked,true );
                            }
                        }
                        else {
                            if(o.getIs_show()==1){
                                holder.setVisible(R.id.my_masked,false );
                            }else {
                                holder.getView(R.id.simple_img).setEnabled(false);
                            }
                        }


                    }
                };
                ((ComplainGridView)baseViewHolder.getView(R.id.img_GridView)).setAdapter(commonViewAdapter);
                break;
            case 3:
                // Chips are cleared first because a recycled holder still has earlier chips; a
                // null list leaves the layout as it is, an empty one hides it.
                if(enterpriseTags!=null){
                    FlowLayout flowLayout=baseViewHolder.getView(R.id.ev_tag_layout);
                    flowLayout.removeAllViews();
                    for (EnterpriseTag p:enterpriseTags){
                        View agencyTagView= LayoutInflater.from(context).inflate(R.layout.appeal_tag_item, null);
                        TextView tvItem=agencyTagView.findViewById(R.id.tv_tag);
                        tvItem.setText(p.getTag_name());
                        flowLayout.addView(agencyTagView);
                    }
                    baseViewHolder.setGone(R.id.ev_tag_layout,enterpriseTags.size()>0);
                }
                baseViewHolder.setText(R.id.item_content,assessment );
                ((XfbRatingBar)baseViewHolder.getView(R.id.en_rating_bar)).setCountSelected(enterprise_grade);
                String[] mood=context.getResources().getStringArray(R.array.evaluate_enterprise);
                // Grades 1 to 4 use index grade-1 and any grade above 4 uses index 4, e.g. 3 gives
                // index 2 and 7 gives 4; a grade of 0 or less gives a negative index and throws.
                baseViewHolder.setText(R.id.survey_satisfaction, mood[enterprise_grade>4?4:enterprise_grade-1]);//0，1，2，3,4

                break;

        }

        // These run after the view type switch, so for statuses 3 and 4 they overwrite any content
        // set there and force the content view visible.
        if(timeLineItem.getStatus()==3) {
            brandName=brandName==null?context.getString(R.string.other_other):brandName;
            baseViewHolder.setText(R.id.item_content, String.format(context.getString(R.string.wait_patiently),brandName ));
            baseViewHolder.setGone(R.id.item_content, true);
        }
        if(timeLineItem.getStatus()==4){
            brandName=brandName==null?context.getString(R.string.other_other):brandName;
            baseViewHolder.setText(R.id.item_content,R.string.authenticity);
            baseViewHolder.setGone(R.id.item_content, true);
        }
    }

    /**
     * Read on every picture bind and every onClick, so it applies to rows bound after the call.
     */
    public void setIsMy(int isMy) {
        this.isMy = isMy;
    }

    /**
     * Turns three names into eleven, where index i serves status i+1: 1 user, 2 and 3
     * operatorsName (or the seeded commissioner names when it is empty), 4 comPlat, 5
     * commissioner, 6 and 7 user, 8 comPlat, 9 operatorsName or commissioner when it is null, 10
     * user, plus a leftover seeded name at 11. The inserts assume exactly three entries, so a
     * second call shifts every index.
     */
    public void setUserCompanyName(String user,String comPlat,String operatorsName,String companyName){
         this.brandName=companyName;
         this.operatorsName=operatorsName;
        statusNameList.add(0, user);  //0.提交投诉带状态名字
        if(!TextUtils.isEmpty(operatorsName)){
            // The second removal sees the shortened list, so these drop the seeded names at
            // original indices 1 and 2 before operatorsName is inserted twice.
            statusNameList.remove(1);
            statusNameList.remove(2);
            statusNameList.add(1, operatorsName);  //1.状态为等待品牌方，转让系统运营者带状态名字是品牌方处理中
            statusNameList.add(2, operatorsName);  //2.状态为系统运营者转给品牌方待状态名字是系统运营者处理中
        }
        statusNameList.add(3,comPlat);  //3.转让到品牌方让状态为等待品牌方名字
        statusNameList.add(4,context.getString(R.string.consumer_protection_commissioner));   //4.1.转送给初级顾问带状态名字

        statusNameList.add(5, user);  //5.解决方案名字
        statusNameList.add(6, user);  //6.已阅读名字
        statusNameList.add(7, comPlat);  //7.图片名字
        statusNameList.add(8, operatorsName==null?context.getString(R.string.consumer_protection_commissioner):operatorsName);  //8.评价名字
        statusNameList.add(9, user);  //9.初级顾问处理中带状态名字

    }
    /**
     * The first argument becomes the user's head URL and the second the brand logo URL.
     */
    public void setBrandLogo(String user,String comPlat){
        this.brandLogo=comPlat;
        this.userHead=user;

    }


    public void setEnterprise_grade(int enterprise_grade) {
        this.enterprise_grade = enterprise_grade;
    }

    public void setEnterpriseTags(List<EnterpriseTag> enterpriseTags) {
        this.enterpriseTags = enterpriseTags;
    }

    public void setAssessment(String assessment) {
        this.assessment = assessment;
    }

    @Override
    public void onClick(View v) {
        // The viewer list is rebuilt on each tap from the current isMy: the owner gets every
        // picture, others only those with is_show 1, matching the cells left enabled.
        int i = (int) v.getTag(R.id.add_img_tag);
        ArrayList<String> imgs=new ArrayList<>();
       List<Pic> mPic= (List<Pic>) v.getTag(R.id.img_list_tag);
        for (Pic pic: mPic){
            if(isMy!=0){
                imgs.add(pic.getPic());
            }else {
                if(pic.getIs_show()==1){
                    imgs.add(pic.getPic());
                }
            }
        }
        Intent intent=new Intent(context, ImageViewActivity.class);
        intent.putStringArrayListExtra("imgs", imgs); //传值中包含了很多图片的url地址集合
        intent.putExtra("position",shownPosition(mPic,i,isMy));
        context.startActivity(intent);
    }

    /**
     * The index, in the viewer's list, of the picture at position in pics. For others (isMy 0) the
     * viewer's list leaves out the pictures whose is_show is not 1, so those before it are not counted.
     */
    public static int shownPosition(List<Pic> pics, int position, int isMy) {
        // Example: is_show values 1, 0, 1 with position 2 and isMy 0 count one hidden picture and
        // return 1, that picture's index in the filtered list; with isMy not 0 the position comes
        // back unchanged.
        int hidden=0;
        for (int j=0;j<position;j++){
            if(isMy==0&&pics.get(j).getIs_show()!=1){
                hidden++;
            }
        }
        return position-hidden;
    }
}
