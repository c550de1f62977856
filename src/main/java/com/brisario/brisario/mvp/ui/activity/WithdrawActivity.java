/*
 * Shows a contract's agreement so the user can agree to or refuse a withdrawal, then tracks its
 * status and any appeal. onCreate binds the views and runs initView, which reads the intent
 * extras, styles the screen through setStatusView and asks the presenter for the agreement. The
 * presenter answers through getAgreement, resolveResponse, sendSmsResponse and appealResponse.
 * Agreeing or refusing requires an SMS code entered in msgPoP, while appeals and the rejection
 * reason go through compromiseAppealPop. mStatus and backRefresh are shared across these steps.
 * writePDF renders the loaded agreement WebView into a PDF file through chained print callbacks.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.dx.stock.ProxyBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.Utils;
import com.brisario.brisario.di.component.DaggerWithdrawComponent;
import com.brisario.brisario.di.module.WithdrawModule;
import com.brisario.brisario.mvp.contract.WithdrawContract;
import com.brisario.brisario.mvp.model.entity.Agreement;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.entity.Resolve;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.WithdrawPresenter;
import com.brisario.brisario.mvp.ui.widget.pop.CompromiseAppealPop;
import com.brisario.brisario.mvp.ui.widget.pop.WithdrawMsgPoP;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.litepal.crud.DataSupport;

public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawContract.View , View.OnClickListener{

    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.top_bar_layout)
    AutoRelativeLayout topBarLayout;
    @BindView(R.id.ag_content)
    WebView agContent;
    @BindView(R.id.agree_text)
    TextView agreeText;
    @BindView(R.id.time_out_text)
    TextView timeOutText;
    @BindView(R.id.performing_text)
    TextView performingText;
    @BindView(R.id.performing_layout)
    RelativeLayout performingLayout;
    @BindView(R.id.gradient)
    View gradient;
    @BindView(R.id.agree)
    TextView agree;
    @BindView(R.id.disagree)
    TextView disagree;
    @BindView(R.id.agree_checkbox)
    CheckBox agreeCheckbox;
    @BindView(R.id.agree_layout)
    RelativeLayout agreeLayout;


    /**
     * Created in setupActivityComponent and handed out through getRxPermissions.
     */
    private RxPermissions mRxPermissions;

    /**
     * A single pop serves both agree and refuse; its message and agree flag are reset each time it
     * opens.
     */
    private WithdrawMsgPoP msgPoP;
    private UserLite mUser;
    private String mId;//合约id
    private String tsNum;//合约编号  ps:用作pdf的文件名称
    private String pdfFilePath;//pdf文件路径
    private CompromiseAppealPop compromiseAppealPop;//申诉、拒绝原因
    /**
     * Decides whether msg_btn sends YES or NO, and whether a reject remark is included.
     */
    private boolean isAgree;//是同意还是不同意提现
    /**
     * Starts from the "status" extra (0 if absent) and is updated by resolveResponse and
     * appealResponse; onClick branches on it.
     */
    private int mStatus;//当前状态
    /**
     * Set once a resolve or appeal succeeds, so that onBackPressed returns status and position to
     * the caller.
     */
    private boolean backRefresh;
    /**
     * Taken from the "position" extra and echoed back unchanged in result intents.
     */
    private int mPosition;
    /**
     * Values sent to the presenter as the user's agreement choice.
     */
    private static final String YES="yes";
    private static final String NO="no";


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWithdrawComponent.builder()
                .appComponent(appComponent)
                .withdrawModule(new WithdrawModule(this))
                .build()
                .inject(this);
        mRxPermissions=new RxPermissions(this);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Only returns the layout id; the no-argument initView below does the actual view setup and is
     * called from onCreate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    /**
     * Must run after ButterKnife.bind because it uses bound views at once; pdfFilePath is derived
     * before setStatusView, which reads it.
     */
    public void initView(){
        ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .autoStatusBarDarkModeEnable(false, 0.2f)
                .init();
        mId=getIntent().getStringExtra("id");
        mStatus=getIntent().getIntExtra("status",0);
        mPosition=getIntent().getIntExtra("position",0);
        tsNum=getIntent().getStringExtra("ts_num");
        // tsNum names the file, so contracts with the same number share one PDF path.
        pdfFilePath= getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath()+"/+"+tsNum+".pdf";//路径文档
        Log.d("mPosition",mPosition+"--"+mStatus);
        setStatusView(mStatus);
        // A stored UserLite row is a precondition here, because its token is read on the next
        // calls.
        mUser= DataSupport.findFirst(UserLite.class);
        // typ stays null except for statuses 2, 4, 5, 6, 7 and -2, which request "2"; status 1,
        // for example, sends null.
        String typ=null;
        if (mStatus==2||mStatus==4||mStatus==5||mStatus==6||mStatus==7||mStatus==-2){
            typ="2";
        }
        mPresenter.getAgreement(mUser.getToken(),mId,typ);
        msgPoP=new WithdrawMsgPoP(this,this);
        agree.setOnClickListener(this);
        disagree.setOnClickListener(this);
        agContent.getSettings().setDomStorageEnabled(true);//开启DOM storage API 功能
        agContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        agContent.setVerticalScrollBarEnabled(false);
        // setInitialScale takes a percentage, so the agreement opens at 2.1 times its size.
        agContent.setInitialScale(210);
        String content=getString(R.string.protocol_tip);
        SpannableStringBuilder builder=new SpannableStringBuilder(content);
        // Characters at indexes 2 through 7 get the accent color and index 8 onward gets dark
        // gray. protocol_tip must be at least 8 characters long, or setSpan throws.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1abc9c")),2,8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),8,content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        agreeText.setText(builder);

        // The listener only changes how the agree button looks; onClick still checks the box
        // itself before agreeing.
        agreeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agree.setBackground(getResources().getDrawable(R.drawable.all_btn_selector));
                    agree.setTextColor(getResources().getColor(R.color.white));
                }else{
                    agree.setBackground(getResources().getDrawable(R.drawable.gray_btn_shape_s));
                    agree.setTextColor(getResources().getColor(R.color.font_gray));
                }
            }
        });
    }

    /**
     * Any exception from building the File or calling exists, such as one caused by a null path,
     * yields false instead of propagating.
     */
    public boolean fileIsExists(String strFile) { //判断文件是否存在，存在true // 不存在false
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Starts from the default view, with the agreement buttons hidden and the status text shown,
     * and only status 1 swaps them back. performingText's text, colors and listener change only in
     * the branches that set them; other branches keep whatever an earlier call left.
     */
    public void setStatusView(int status){
        agreeLayout.setVisibility(View.GONE);
        performingLayout.setVisibility(View.VISIBLE);
        fileIsExists(pdfFilePath);
        if (1==status){//代还款人 未处理状态
            agreeLayout.setVisibility(View.VISIBLE);
            performingLayout.setVisibility(View.GONE);
        }else if (2==status){//执行中

        }else if (3==status){
            performingText.setText(R.string.refuse_withdraw);
        }else if (4==status){//未履行
            performingText.setOnClickListener(this);
            // Creates the appeal pop so that a performing_text click in onClick has one to show
            // for status 4.
            compromiseAppealPop=new CompromiseAppealPop(this,this);
            performingText.setTextColor(getResources().getColor(R.color.white));
            performingText.setBackground(getResources().getDrawable(R.drawable.all_btn_selector));
            performingText.setText(R.string.unfulfilled);

        }else if (-2==status){//超时未履行
            performingText.setText(R.string.tim_out_unfulfilled);

        }else if (5==status){//申诉待处理
            // Removing the listener stops a pending appeal's pop from being reopened.
            performingText.setOnClickListener(null);
            performingText.setText(R.string.appeal_pending);
            performingText.setBackground(getResources().getDrawable(R.drawable.gray_xieyi_bottom_shape));
            performingText.setTextColor(getResources().getColor(R.color.topic_top_n));

        }else if (6==status){//申诉已通过
            performingText.setText(R.string.appeal_passed);

        }else if (7==status){//不同意提现，可查看拒绝理由
            // For status 7 the pop is created here; getAgreement later fills in the rejection
            // reason.
            compromiseAppealPop=new CompromiseAppealPop(this,this);
            performingText.setText(R.string.reason_passing);
            performingText.setTextColor(getResources().getColor(R.color.colorAccent));
            performingText.setBackground(getResources().getDrawable(R.drawable.disagree_shape));
            performingText.setOnClickListener(this);
        }
    }

    /**
     * Result 211, carrying the current status and position, is set only after a successful resolve
     * or appeal; otherwise nothing is set here.
     */
    @Override
    public void onBackPressed() {
        if (backRefresh){
            Intent intent=new Intent();
            intent.putExtra("status",mStatus);
            intent.putExtra("position",mPosition);
            setResult(211,intent);
        }
        super.onBackPressed();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 显示信息
     *
     * @param message 消息内容, 不能为 {@code null}
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent 跳转意图, 不能为 {@code null}
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * ButterKnife.bind must come before initView, which dereferences the bound views immediately.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * One listener handles this screen's buttons. The activity is also passed to both pop
     * constructors, which is how ids not bound here, such as msg_btn, send_code and commit, are
     * handled.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.agree:
                // Agreeing requires the checkbox to be ticked; refusing below does not.
                if (agreeCheckbox.isChecked()){
                    isAgree=true;
                    // The prompt shows the user's phone number masked by Utils.getStarMobile.
                    msgPoP.setMsgEX(String.format(getString(R.string.msg_code_authentication), Utils.getStarMobile(mUser.getPhone())),getString(R.string.confirm_withdrawal));
                    msgPoP.setAgree(true);
                    msgPoP.showAtLocation(agree, Gravity.CENTER,0,0);
                    msgPoP.backgroundAlpha(0.5f);
                }else{
                    T.showShort(getString(R.string.revocation_action_agreement));
                }
                break;
            case R.id.disagree:
                isAgree=false;
                msgPoP.setMsgEX(String.format(getString(R.string.msg_code_authentication), Utils.getStarMobile(mUser.getPhone())),getString(R.string.refuse_to_withdraw));
                msgPoP.setAgree(false);
                // Both branches anchor the pop on the agree view at screen center and dim the
                // background to half opacity.
                msgPoP.showAtLocation(agree, Gravity.CENTER,0,0);
                msgPoP.backgroundAlpha(0.5f);
                break;
            case R.id.msg_btn://提交验证码及同意/不同意的处理结果
                if (!TextUtils.isEmpty(msgPoP.getCode())){
                    // Only a non-empty code is sent. Agreeing passes a null remark, while refusing
                    // passes the remark typed in the pop.
                    mPresenter.setResolve(mUser.getToken(),isAgree?YES:NO,mId,mUser.getPhone(),msgPoP.getCode(),isAgree?null:msgPoP.getRejectRemark());
                }else{
                    T.showShort(getString(R.string.please_enter_code));
                }
                break;
            case R.id.send_code://获取短信验证码
                mPresenter.sendSms(mUser.getToken(),mUser.getPhone());
                break;
            case R.id.performing_text://1.提交申诉 2.继续提交申诉原因
                // Statuses 4 and 7 both show compromiseAppealPop, which setStatusView created;
                // other statuses ignore the click.
                if (mStatus==4){
                    compromiseAppealPop.showAtLocation(agree, Gravity.CENTER,0,0);
                    msgPoP.backgroundAlpha(0.5f);
                }else if (7==mStatus){
                    compromiseAppealPop.showAtLocation(agree, Gravity.CENTER,0,0);
                    msgPoP.backgroundAlpha(0.5f);
                }
                break;
            case R.id.commit://申诉
                if (7==mStatus||!TextUtils.isEmpty(compromiseAppealPop.getEdTextStr().toString())){
                    // In status 7 the pop only shows the rejection reason, so commit just closes
                    // it.
                    if (7==mStatus){
                        compromiseAppealPop.dismiss();
                        break;
                    }
                    // Appeals longer than 300 characters are refused with a toast, so exactly 300
                    // is still accepted.
                    if (compromiseAppealPop.getEdTextStr().toString().length()>300){
                        T.showShort(getString(R.string.appeal_max_content));
                        return;
                    }
                    mPresenter.appealCompromise(mUser.getToken(),mId,compromiseAppealPop.getEdTextStr());
                }else{
                    T.showShort(getString(R.string.appeal_content_no_null));
                }
                break;
        }
    }

    /**
     * A msg_type of 200 counts as success. The pop is created lazily when a reject reason exists.
     * For status 7 its reason view falls back to the telephone consultation text when the reason
     * is empty.
     */
    @Override
    public void getAgreement(BaseEntity<Agreement> baseEntity) {
        if (baseEntity.getMsg_type()== 200){
            agContent.loadDataWithBaseURL(null,baseEntity.getData().getHtml_content(),"text/html","utf-8",null);
            if (!TextUtils.isEmpty(baseEntity.getData().getUnpass_reason())&&null==compromiseAppealPop){
                compromiseAppealPop=new CompromiseAppealPop(this,this);
            }
            if (mStatus==7){//不同意提现
                compromiseAppealPop.setReasonView(getString(R.string.reason_rejection)
                        ,TextUtils.isEmpty(baseEntity.getData().getUnpass_reason())?getString(R.string.telephone_consultation):baseEntity.getData().getUnpass_reason());
            }
        }else{
            T.showShort(baseEntity.getMsg());
        }
    }

    /**
     * setStatusView runs with the new status before mStatus is updated. Status 3 returns result
     * 211 with status and position and closes at once; any other status reloads the agreement with
     * typ "2".
     */
    @Override
    public void resolveResponse(BaseEntity<Resolve> baseEntity) {
        if (baseEntity.getMsg_type()== 200){
            backRefresh=true;//刷新
            setStatusView(baseEntity.getData().getStatus());
            msgPoP.dismiss();
            mStatus=baseEntity.getData().getStatus();
            if (mStatus==3){
                Intent intent=new Intent();
                intent.putExtra("status",mStatus);
                intent.putExtra("position",mPosition);
                setResult(211,intent);
                finish();
                return;
            }
            mPresenter.getAgreement(mUser.getToken(),mId,"2");
        }else{
            T.showShort(baseEntity.getMsg());
        }
    }

    /**
     * On success, the returned data string itself is shown as the toast.
     */
    @Override
    public void sendSmsResponse(BaseEntity<String> baseEntity) {
        if (baseEntity.getMsg_type()== 200){
            T.showShort(baseEntity.getData());
        }else{
            T.showShort(baseEntity.getMsg());
        }
    }

    /**
     * A successful appeal moves the screen to status 5, whose branch also removes performingText's
     * click listener.
     */
    @Override
    public void appealResponse(BaseEntity entity) {
        if (entity.getMsg_type()== 200){
            backRefresh=true;//刷新
            if (null!=compromiseAppealPop){
                compromiseAppealPop.dismiss();
            }
            mStatus=5;
            setStatusView(5);//申诉中
        }else{
            T.showShort(entity.getMsg());
        }
    }

    /**
     * Exposed on the view contract; it starts an export of whatever agContent currently shows.
     */
    @Override
    public void writePDF() {
        webViewToPdf();
    }


    /**
     * Shared by the export steps: webViewToPdf fills them, onLayoutSuccess writes with them and
     * finishExport releases them, so they track one export at a time.
     */
    private ParcelFileDescriptor descriptor;
    private PrintDocumentAdapter printAdapter;
    private PageRange[] ranges;

    /**
     * 将webview生成PDF文件
     */
    private void webViewToPdf(){
        try {
            File file = new File(pdfFilePath);
            if (file.exists()) {
                //如需重新生成则删除原文件
                file.delete();
            }
            file.createNewFile();
            //设置模型,读写
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
            PrintAttributes.MediaSize mediaSize = PrintAttributes.MediaSize.ISO_A4;
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(mediaSize)
                    .setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE, 240, 240))
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();

            // ranges is kept in a field because onLayoutSuccess needs it later for onWrite.
            int pageHeight = agContent.getContentHeight() * 240 / mediaSize.getHeightMils();
            // 根据内容高度计算PDF的页码范围
            ranges = new PageRange[]{new PageRange(0, pageHeight)};

            printAdapter = agContent.createPrintDocumentAdapter();
            // onStart opens the adapter session that finishExport closes with onFinish.
            printAdapter.onStart();

            printAdapter.onLayout(attributes, attributes, new CancellationSignal(), getLayoutResultCallback(
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            if (method.getName().equals("onLayoutFinished")) {
                                onLayoutSuccess();
                            } else {
                                Toast.makeText(WithdrawActivity.this, R.string.export_failed_tip, Toast.LENGTH_SHORT).show();
                                if (method.getName().startsWith("onLayout")) {
                                    finishExport();
                                }
                            }
                            return null;
                        }
                    }), new Bundle());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * From KitKat on, writes the laid-out pages into descriptor. onWriteFinished shows a success
     * toast and relabels the toolbar's right text; any onWrite call, whether success or failure,
     * then ends the export.
     */
    private void onLayoutSuccess() throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            PrintDocumentAdapter.WriteResultCallback callback = getWriteResultCallback(new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) {
                    if ("onWriteFinished".equals(method.getName())) {
                        Toast.makeText(WithdrawActivity.this,R.string.export_succeeded,Toast.LENGTH_SHORT).show();
                        toolbarRight.setText(R.string.view_agreement);
                    } else {
                        Toast.makeText(WithdrawActivity.this,R.string.export_failed,Toast.LENGTH_SHORT).show();
                    }
                    if (method.getName().startsWith("onWrite")) {
                        finishExport();
                    }
                    return null;
                }
            });
            printAdapter.onWrite(ranges, descriptor, new CancellationSignal(), callback);
        }
    }

    /**
     * Ends the adapter session before closing the file descriptor; a failed close is only printed.
     */
    private void finishExport() {
        printAdapter.onFinish();
        try {
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * LayoutResultCallback cannot be subclassed from app code, so ProxyBuilder generates a runtime
     * subclass that routes every callback method to the handler.
     */
    public static PrintDocumentAdapter.LayoutResultCallback getLayoutResultCallback(InvocationHandler invocationHandler) throws IOException {
        return ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback.class).handler(invocationHandler).build();
    }

    /**
     * Uses the same proxy approach for the write step's callback.
     */
    public static PrintDocumentAdapter.WriteResultCallback getWriteResultCallback(InvocationHandler invocationHandler) throws IOException {
        return ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback.class).handler(invocationHandler).build();
    }

}
