/*
 * Screen for filling in a complaint report: the reported party, product or service, a start and
 * end date, phone, address, a description and up to nine photos. On creation it reads the first
 * stored Report row and refills the fields from it, and saveUserInput writes the fields back on
 * back press, on pause and before submitting. Submitting checks each field in turn and stops at
 * the first failure with a short-lived tip popup anchored to that field. Photos not yet uploaded
 * are sent through ReportUpYunUtils, whose upYunComplete callback swaps in the returned strings
 * before NotLoggedActivity is opened. A REPORT_SUCCESS result from that screen is passed on to
 * this screen's caller.
 */
package com.brisario.brisario.mvp.ui.activity.collection;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.PopupWindowCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.ImageUtils;
import com.brisario.brisario.app.utils.GifSizeFilter;
import com.brisario.brisario.app.utils.GlideEngine;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.ReportUpYunUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.TimeUtils;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.app.utils.WeakHandler;
import com.brisario.brisario.di.component.DaggerReportWriteComponent;
import com.brisario.brisario.di.module.ReportWriteModule;
import com.brisario.brisario.mvp.contract.ReportWriteContract;
import com.brisario.brisario.mvp.model.entity.CreatePhoto;
import com.brisario.brisario.mvp.model.litepalmodel.Report;
import com.brisario.brisario.mvp.presenter.ReportWritePresenter;
import com.brisario.brisario.mvp.ui.activity.create.NotLoggedActivity;
import com.brisario.brisario.mvp.ui.adapter.CommonViewAdapter;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;
import com.brisario.brisario.mvp.ui.widget.MyProgressDialog;
import com.brisario.brisario.mvp.ui.widget.ReoportEditText;
import com.brisario.brisario.mvp.ui.widget.pop.TipPop;
import com.zaaach.citypicker.model.City;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.litepal.crud.DataSupport;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class ReportWriteActivity extends BaseActivity<ReportWritePresenter> implements ReportWriteContract.View, View.OnClickListener, ReportUpYunUtils.UpYunUpCompleteListener {

    /**
     * Created in setupActivityComponent and handed out through getRxPermissions, so it exists
     * before the injected presenter can ask for it.
     */
    private RxPermissions mPermissions;
    @BindView(R.id.clean_content)
    ImageView cleanContent;
    @BindView(R.id.address_details_ed)
    EditText addressDetailsEd;
    /**
     * Draft record loaded from the first Report row; null when the table has no rows, in which
     * case initView skips refilling the fields.
     */
    private Report mReport;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onResume() {
        super.onResume();
        // Records an analytics event each time the screen comes to the foreground.
        MobclickAgent.onEvent(this, "A1303");
        toolbarTitle.getPaint().setFakeBoldText(true);
    }

    /**
     * Shared by showTipPop to schedule the popup's dismissal.
     */
    private WeakHandler handler = new WeakHandler();
    private TipPop tipPop;
    /**
     * Posted two seconds after a tip is shown, to hide it again.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            tipPop.dismiss();
        }
    };

    /**
     * Relies on the popup content having been measured in initView, since both offsets read its
     * measured size.
     */
    public void showTipPop(View view, String text) {
        tipPop.setTipText(text);
        //显示弹窗
        int xOff = (view.getWidth() - tipPop.getContentView().getMeasuredWidth())/2;
        int yOff = (int) -(tipPop.getContentView().getMeasuredHeight() + view.getHeight() * 0.8);
        Log.d("Hit", "offsetY   " + yOff);
        PopupWindowCompat.showAsDropDown(tipPop, view, xOff, yOff, Gravity.LEFT);
        // Removing first restarts the two-second timer when tips are shown in quick succession, so
        // an earlier timer cannot close a newer tip early.
        handler.removeCallbacks(delayRun);
        handler.postDelayed(delayRun, 2 * 1000);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Built before the Dagger component injects the presenter.
        mPermissions = new RxPermissions(this);
        DaggerReportWriteComponent.builder()
                .appComponent(appComponent)
                .reportWriteModule(new ReportWriteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing it as a snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @BindView(R.id.start_time)
    TextView startTime;

    @BindView(R.id.img_GridView)
    ComplainGridView imgGridView;  //照片

    @BindView(R.id.previous_btn)
    Button previousBtn;    //返回按钮

    @BindView(R.id.product)
    EditText product;//投诉商品

    @BindView(R.id.report_obj)
    EditText reportObj;//投诉对象


    @BindView(R.id.end_time)
    TextView endTime;

    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.report_content)
    ReoportEditText reportContent; //投诉内容

    @BindView(R.id.content_size)
    TextView contentSize;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.input_num)
    RelativeLayout inputNum;

    @BindView(R.id.telephone)
    EditText telephone;   //电话
    //照片
    private List<CreatePhoto> mPhotos;
    /**
     * Placeholder entry with no image, drawn as the add tile; it sits at the end of mPhotos while
     * fewer than nine photos are chosen.
     */
    private CreatePhoto addPhoto;   //添加按钮
    private CommonViewAdapter<CreatePhoto> photoAdapter;

    private City mCityData;

    /**
     * Upper bound on list entries including the add tile, so at most nine real photos;
     * showPhotoPicker subtracts the current list size from it.
     */
    private int optionalMax = 10;//照片最大可选

    private MyProgressDialog progressDialog;


    private TimePickerView timePop;
    /**
     * Set after the picker is shown so the selection listener knows which field to fill; reset to
     * 0 when the picker closes.
     */
    private int startAndEnd;  // 0 无状态  1开始时间 2 结束时间


    /**
     * Used both as the request code for NotLoggedActivity and as the result code this screen hands
     * back to its own caller.
     */
    public static int REPORT_SUCCESS = 293;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_report_write;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //访问数据库，查询数据
        mReport = DataSupport.findFirst(Report.class);

        // Views are bound before initView, which touches them on its first line.
        ButterKnife.bind(this);
        initView();
    }


    /**
     * Sets up the date picker, tip popup, upload dialog, photo grid and description input, then
     * refills fields from the saved draft; it must run after ButterKnife.bind.
     */
    public void initView() {
        toolbarTitle.getPaint().setFakeBoldText(true);
        // One picker serves both date fields; startAndEnd decides which field a selection goes to.
        timePop = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        timePop.setOnTimeSelectListener(date -> {
            if (startAndEnd == 1) {
                // A start date later than an already chosen end date is refused with a toast and
                // nothing changes; 0 means the other end has not been picked. Dates restored from
                // the draft only fill the text views, so both longs stay 0 until picked here.
                if (endLongTime != 0 && date.getTime() > endLongTime) {
                    T.showToast(getString(R.string.start_time_should));
                    return;
                }
                startLongTime = date.getTime();
                startTime.setText(TimeUtils.getTimeYMd(date));
            } else if (startAndEnd == 2) {
                // Mirror rule: an end date earlier than the chosen start date is refused.
                if (startLongTime != 0 && date.getTime() < startLongTime) {
                    T.showToast(getString(R.string.end_time));
                    return;
                }
                endLongTime = date.getTime();
                endTime.setText(TimeUtils.getTimeYMd(date));
            }
        });
        // Closing the picker in any way clears the field choice, so a selection arriving after
        // that changes neither date.
        timePop.setOnDismissListener(popup -> startAndEnd = 0);


        //提示框
        tipPop = new TipPop(this);
        // Measures the popup content once up front so showTipPop can read its measured width and
        // height.
        View contentView = tipPop.getContentView();
        contentView.measure(makeDropDownMeasureSpec(tipPop.getWidth()),
                makeDropDownMeasureSpec(tipPop.getHeight()));
        progressDialog = new MyProgressDialog(ReportWriteActivity.this, getString(R.string.image_uploading));
        // Tapping outside the upload dialog closes it.
        progressDialog.mDialog.setCanceledOnTouchOutside(true);
        this.mReport = DataSupport.findFirst(Report.class);

        // Photo tiles also use this activity as their click listener, so onClick tells every
        // source apart by view id.
        previousBtn.setOnClickListener(this);
        startTime.setOnClickListener(this);
        cleanContent.setOnClickListener(this);

        previousBtn.setOnClickListener(this);
        submit.setOnClickListener(this);

        endTime.setOnClickListener(this);

        submit.setOnClickListener(this);

        //照片
        addPhoto = new CreatePhoto();
        // The list starts holding only the add tile.
        mPhotos = new ArrayList<>();
        mPhotos.add(addPhoto);

        SpannableStringBuilder hintSsb = new SpannableStringBuilder(getString(R.string.plot_description));
        // Colours the first eight characters of the hint black; the rest keep the default hint
        // colour.
        hintSsb.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 8, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        reportContent.setHint(hintSsb);

        //图片适配Adapter
        photoAdapter = new CommonViewAdapter<CreatePhoto>(ReportWriteActivity.this, R.layout.item_image, mPhotos) {
            @Override
            public void convert(ViewHolder holder, CreatePhoto createPhoto, int position) {
                // Tags the image view with its entry so onClick can tell the add tile (null image)
                // from a chosen photo.
                holder.getView(R.id.image).setTag(R.id.img_tag, createPhoto);
                holder.setOnClickListener(R.id.image, ReportWriteActivity.this);
                holder.setOnClickListener(R.id.delete_img, ReportWriteActivity.this);
                // The delete button carries its entry as the plain tag, which onClick reads to
                // remove it from mPhotos.
                holder.setTag(R.id.delete_img, createPhoto);
                // Real photos show a delete button and load their image; the add tile shows the
                // add icon and no delete button.
                if (createPhoto.getImg() != null) {
                    holder.setVisible(R.id.delete_img, true);
                    GlideUtils.GlideLoad(mContext, createPhoto.getImg(), 0, (ImageView) holder.getView(R.id.image));
                } else {
                    holder.setVisible(R.id.delete_img, false);
                    GlideUtils.GliedDrawable(mContext, R.mipmap.add_img_new, (ImageView) holder.getView(R.id.image));
                }
                holder.setVisible(R.id.img_is_open, false);
            }
        };
        imgGridView.setAdapter(photoAdapter);


        InputFilter EMOJI_FILTER = new InputFilter() {
            // Code point ranges whose presence in inserted text makes the filter reject the
            // insertion.
            Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only warns; the LengthFilter installed next to this filter does the actual cut
                // at 1005 characters.
                if (dest.length() + source.length() > 1005) {
                    T.showShort(getString(R.string.title_max_limit));
                }
                if (emoji.matcher(source).find()) {
                    T.showShort(getString(R.string.tip_expression));
                    // Returning an empty string drops the whole inserted text, while returning
                    // null keeps it unchanged.
                    return "";
                }
                return null;
            }
        };
        reportContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the event_plot_description string as a fixed prefix at the start of the
                // content. Each setText here fires this watcher again, so every rewritten text
                // already contains the prefix, which ends the loop on the next pass.
                if (!TextUtils.isEmpty(editable.toString())) {
                    reportContent.setBackground(getResources().getDrawable(R.drawable.fillet_bg_white));
                    // Content that is only the prefix is cleared, so the field empties instead of
                    // holding the bare prefix.
                    if (editable.toString().equals(getString(R.string.event_plot_description))) {
                        reportContent.setText("");
                        reportContent.setSelection(0);
                    }
                    if (!editable.toString().contains(getString(R.string.event_plot_description))) {
                        // When the first seven characters equal event_or_plot_description, the
                        // text after them is rebuilt through the splice format with the cursor at
                        // index 8; any other text gets the full prefix put in front.
                        if (editable.length() > 6 && editable.toString().substring(0, 7).equals(getString(R.string.event_or_plot_description))) {
                            reportContent.setText(String.format(getString(R.string.event_plot_description_splice), editable.toString().substring(7, editable.length())));
                            reportContent.setSelection(8);
                        } else {
                            reportContent.setText(getString(R.string.event_plot_description) + editable.toString());
                            // Moving the cursor to the end is posted 100 ms later through
                            // edChanged rather than done inside the watcher.
                            edChanged.sendEmptyMessageDelayed(0, 100L);
                        }
                    }
                }
                // The counter ignores the prefix, e.g. the prefix plus 25 typed characters shows
                // 25/1000.
                String opinion = reportContent.getText().toString().replaceAll(getString(R.string.event_plot_description), "");
                contentSize.setText(opinion.length() + "/1000");
                //如果字数小于20最大1000，字体颜色变化
                if (editable != null && opinion.length() < 20 || opinion.length() > 1000) {
                    contentSize.setTextColor(getResources().getColor(R.color.hot));

                    contentSize.setTextColor(getResources().getColor(R.color.hot));
                } else {
                    contentSize.setTextColor(getResources().getColor(R.color.home_bom_text));
                    contentSize.setTextColor(getResources().getColor(R.color.home_bom_text));
                }
            }
        });
        // Filters run in array order: the emoji check first, then the 1005-character cap.
        reportContent.setFilters(new InputFilter[]{EMOJI_FILTER, new InputFilter.LengthFilter(1005)});
        Log.d("reports", "size--" + DataSupport.findAll(Report.class).size());
        // Each field is refilled only for a non-empty saved value, so other fields keep their
        // layout defaults. Setting the description passes through the watcher above, which puts
        // the stripped prefix back.
        if (mReport != null) {
            //如果表不是空，有值
            if (!TextUtils.isEmpty(mReport.getObj())) {
                reportObj.setText(mReport.getObj());
            }
            if (!TextUtils.isEmpty(mReport.getInvolved_product())) {
                product.setText(mReport.getInvolved_product());
            }
            if (!TextUtils.isEmpty(mReport.getStart_time())) {
                startTime.setText(mReport.getStart_time());
            }
            if (!TextUtils.isEmpty(mReport.getEnd_time())) {
                endTime.setText(mReport.getEnd_time());
            }
            if (!TextUtils.isEmpty(mReport.getInvolved_address())) {
                addressDetailsEd.setText(mReport.getInvolved_address());
            }
            if (!TextUtils.isEmpty(mReport.getInvolved_phone())) {
                telephone.setText(mReport.getInvolved_phone());
            }
            if (!TextUtils.isEmpty(mReport.getInvolved_event())) {
                reportContent.setText(mReport.getInvolved_event());
            }
        }

    }

    /**
     * Moves the cursor to the end of the content; driven by the delayed message from the text
     * watcher.
     */
    private WeakHandler edChanged = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            reportContent.setSelection(reportContent.getText().toString().length());
            return false;
        }
    });

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.previous_btn:
                //返回按钮
                saveUserInput();
                finish();
                break;
            case R.id.image:
                //图片
                CreatePhoto createPhoto = (CreatePhoto) view.getTag(R.id.img_tag);
                // Only the add tile starts the permission request; tapping a chosen photo does
                // nothing.
                if (createPhoto.getImg() == null) {
                    mPresenter.getPermission();
                }
                break;
            case R.id.delete_img:
                //删除图片
                CreatePhoto deletePhoto = (CreatePhoto) view.getTag();
                mPhotos.remove(deletePhoto);
                // The add tile is dropped once nine photos are chosen, so when a deletion leaves
                // eight photos and the tile is missing it is added back.
                if (!mPhotos.contains(addPhoto) && mPhotos.size() == 8) {
                    mPhotos.add(addPhoto);
                }
                photoAdapter.notifyDataSetChanged();
                break;
            case R.id.start_time:
                //开始时间
                Utils.hideInput(ReportWriteActivity.this, view);
                timePop.show();
                // Set after show(); read by the selection listener in initView.
                startAndEnd = 1;
                break;
            case R.id.end_time:
                //结束时间
                Utils.hideInput(ReportWriteActivity.this, view);
                timePop.show();
                startAndEnd = 2;
                break;
            case R.id.clean_content:
                //文本域状态，清空内容
                reportContent.setText("");
                break;
            case R.id.submit:
                //下一步，校验输入并提交
                String info = reportContent.getText().toString().replace(" ", "").replaceAll(getString(R.string.event_plot_description), "");

                // Checks run in screen order and return at the first failure, so only one tip
                // shows at a time.
                if (TextUtils.isEmpty(reportObj.getText().toString())) {
                    showTipPop(reportObj, getString(R.string.please_enter_report_object));
                    return;
                }
                // Length bounds: object and product 2 to 64 characters, phone 8 to 12, address 5
                // to 32, description 20 to 1008 after stripping.
                if (reportObj.getText().length() < 2 || reportObj.getText().length() > 64) {
                    showTipPop(reportObj, getString(R.string.report_object_length));
                    return;
                }
                if (TextUtils.isEmpty(product.getText().toString())) {
                    showTipPop(product, getString(R.string.please_enter_product_service_item));
                    return;
                }
                if (product.getText().length() < 2 || product.getText().length() > 64) {
                    showTipPop(product, getString(R.string.infringing_products_services));
                    return;
                }
                if (TextUtils.isEmpty(startTime.getText().toString())) {
                    showTipPop(startTime, getString(R.string.please_select_start_time));
                    return;
                }
                if (TextUtils.isEmpty(endTime.getText().toString())) {
                    showTipPop(endTime, getString(R.string.please_select_end_time));
                    return;
                }
                if (TextUtils.isEmpty(telephone.getText().toString())) {
                    showTipPop(telephone, getString(R.string.please_fill_in_the_phone_number));
                    return;
                }
                if (telephone.getText().length() < 8 || telephone.getText().length() > 12) {
                    showTipPop(telephone, getString(R.string.report_company_phone));
                    return;
                }
                if (TextUtils.isEmpty(addressDetailsEd.getText().toString())) {
                    showTipPop(addressDetailsEd, getString(R.string.location_of_the_incident));
                    return;
                }
                if (addressDetailsEd.getText().length() < 5 || addressDetailsEd.getText().length() > 32) {
                    showTipPop(addressDetailsEd, getString(R.string.address_details_words_long));
                    return;
                }

                if (TextUtils.isEmpty(reportContent.getText().toString())) {
                    showTipPop(reportContent, getString(R.string.please_event_plot_description));
                    return;
                }
                if (info.length() < 20 || info.length() > 1008) {
                    showTipPop(reportContent, getString(R.string.Illegal_tort_process));
                    return;
                }
                // More than one entry means at least one real photo, since the add tile alone
                // gives size 1. Only photos with a path that are not yet marked uploaded are sent;
                // if all were uploaded by an earlier attempt it goes straight to goSubActivity.
                if (mPhotos.size() > 1) {
                    progressDialog.show();
                    List<String> pathLists = new ArrayList<>();
                    for (CreatePhoto photo : mPhotos) {
                        if (!TextUtils.isEmpty(photo.getImg()) && !photo.isUpLoad()) {
                            pathLists.add(photo.getImg());
                        }
                    }
                    if (pathLists.size() > 0) {
                        // The upload result comes back through upYunComplete on this activity.
                        new ReportUpYunUtils(pathLists, ReportWriteActivity.this, this).saveFilePhotos(false);
                    } else {
                        goSubActivity();
                    }
                } else {
                    goSubActivity();
                }
                break;
            default:
                break;

        }
    }

    /**
     * 保存用户的输入内容
     */
    public void saveUserInput() {
        // Only entries with an image are kept, so the add tile never reaches the stored JSON.
        List<CreatePhoto> photos = new ArrayList<>();
        for (int i = 0; i < mPhotos.size(); i++) {
            if (!TextUtils.isEmpty(mPhotos.get(i).getImg())) {
                photos.add(mPhotos.get(i));
            }
        }

        String pics = null;
        // pics is set only when there are photos, so a draft with no photos keeps whatever pics
        // value the record already had.
        if (photos.size() > 0) {
            Gson gson = new Gson();
            pics = gson.toJson(photos);
            mReport.setPics(pics);
        }

        // The prefix is stripped before saving; the watcher adds it back when the text is
        // restored.
        String reContent = reportContent.getText().toString().replaceAll(getString(R.string.event_plot_description), "");

        mReport.setObj(reportObj.getText().toString());//投诉对象
        mReport.setInvolved_product(product.getText().toString());//商品
        mReport.setStart_time(startTime.getText().toString());//开始时间
        mReport.setEnd_time(endTime.getText().toString());//结束时间
        mReport.setInvolved_address(addressDetailsEd.getText().toString()); //详细地址
        mReport.setInvolved_phone(telephone.getText().toString());  //电话号码
        mReport.setInvolved_event(reContent);//投诉描述
        // updateAll writes these fields to the stored Report rows; its returned count is only
        // logged.
        Log.d("----", mReport.updateAll() + "");
    }


    @Override
    protected void onPause() {
        // Saving here also covers leaving the screen by other routes than the back button, such as
        // opening the photo picker or NotLoggedActivity.
        super.onPause();
        //页面暂停时保存用户输入
        saveUserInput();

    }


    /**
     * 去提交
     */
    public void goSubActivity() {
        // The draft is saved first, so upload results set by upYunComplete end up in pics.
        saveUserInput();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // The success signal is read from this activity's result code in onActivityResult, which
        // then finishes this screen.
        Intent intent = new Intent(this,NotLoggedActivity.class);
        intent.putExtra("isReport",true);
        startActivityForResult(intent,REPORT_SUCCESS);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mPermissions;
    }

    @Override
    public void showPhotoPicker() {
        // FileProvider authority used for photos taken with the camera.
        String AUTHORITY = "com.brisario.brisario.fileprovider";
        Matisse.from(ReportWriteActivity.this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, AUTHORITY))
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .theme(R.style.Matisse_xfb)
                .maxSelectable(optionalMax - mPhotos.size())
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(23);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && resultCode == RESULT_OK) {
            List<String> list;
            // Above Android 8.1 the selection is kept as content URI strings, otherwise as file
            // paths.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                List<Uri> mSelectedUri;
                mSelectedUri = Matisse.obtainResult(data);
                list = new ArrayList<>();
                for (Uri uri : mSelectedUri) {
                    list.add(uri.toString());
                }
            } else {
                list = Matisse.obtainPathResult(data);
            }
            for (String s : list) {
                CreatePhoto createPhoto = new CreatePhoto();
                // Index 1 of the array is the height and index 0 the width; each call measures the
                // image anew.
                createPhoto.setHeight(getImageWidthHeight(s)[1]);
                createPhoto.setWidth(getImageWidthHeight(s)[0]);
                createPhoto.setImg(s);
                mPhotos.add(createPhoto);
                Log.d("img_url", s);
            }
            // The tile is removed and re-added so it ends up after the new photos, then dropped at
            // nine photos. Trace: five photos plus the tile, four picked, gives 10 entries;
            // removing the tile leaves 9, 9 < 10 adds it back to 10, and 10 > 9 removes it again.
            mPhotos.remove(addPhoto);
            if (mPhotos.size() < optionalMax && !mPhotos.contains(addPhoto)) {
                mPhotos.add(addPhoto);
            }
            if (mPhotos.size() > 9) {
                mPhotos.remove(addPhoto);
            }
            photoAdapter.notifyDataSetChanged();

        } else if (resultCode == REPORT_SUCCESS) {
            setResult(REPORT_SUCCESS);
            finish();
        }

    }


    //所选的开始、结束时间
    private long startLongTime, endLongTime;

    /**
     * Returns width then height for a path or URI string, as read by onActivityResult.
     */
    public int[] getImageWidthHeight(String path) {
        return ImageUtils.getImageWidthHeight(this, path);
    }


    /**
     * Turns a popup layout dimension into a measure spec: WRAP_CONTENT becomes UNSPECIFIED so the
     * content picks its own size, and any other value is taken as an exact size, e.g. 300 gives
     * EXACTLY 300.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }


    /**
     * A null list means the upload failed: the dialog closes and the user stays on the form.
     * Otherwise each returned string replaces the image of the first entry not yet marked
     * uploaded, in list order, so results must come back in the order the paths were sent.
     */
    @Override
    public void upYunComplete(List<String> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                for (CreatePhoto photo : mPhotos) {
                    if (!photo.isUpLoad()) {
                        photo.setImg(list.get(i));
                        photo.setUpLoad(true);
                        break;
                    }
                }
            }
            goSubActivity();
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

    }

}
