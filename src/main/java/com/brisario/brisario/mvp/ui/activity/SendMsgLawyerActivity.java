/*
 * Lets the user write a question to a lawyer (mType 1) or a news tip to a reporter (any other
 * mType), attach up to five images, and submit it. initData reads the type, name and id extras and
 * the first stored UserLite. onCreate binds the views, then initView builds the form and an image
 * grid over mPaths, which ends in the defaultImag sentinel as an "add" cell while fewer than five
 * images are chosen. Sending runs check, uploads any images through UpYunUtils, joins the returned
 * paths into pics in upYunComplete, then commit calls the presenter, whose reply lands in
 * commitLawyer or commitReport.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.GlideUtils;
import com.brisario.brisario.app.utils.T;
import com.brisario.brisario.app.utils.UpYunUtils;
import com.brisario.brisario.di.component.DaggerSendMsgLawyerComponent;
import com.brisario.brisario.di.module.SendMsgLawyerModule;
import com.brisario.brisario.mvp.contract.SendMsgLawyerContract;
import com.brisario.brisario.mvp.model.entity.BaseEntity;
import com.brisario.brisario.mvp.model.litepalmodel.UserLite;
import com.brisario.brisario.mvp.presenter.SendMsgLawyerPresenter;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;
import com.brisario.brisario.mvp.ui.adapter.CommonViewAdapter;
import com.brisario.brisario.mvp.ui.holder.ViewHolder;
import com.brisario.brisario.mvp.ui.widget.ComplainGridView;
import com.brisario.brisario.mvp.ui.widget.MyProgressDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Plays three roles at once: the contract view driven by the presenter, the click listener for the
 * send button and the grid cells, and the listener that receives the result of an UpYunUtils
 * upload.
 */
public class SendMsgLawyerActivity extends BaseXfbActivity<SendMsgLawyerPresenter> implements SendMsgLawyerContract.View, View.OnClickListener, UpYunUtils.UpYunUpCompleteListener {

    /**
     * Request code given to Matisse in showMatisse; onActivityResult reacts only to results
     * carrying it.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.form)
    TextView form;

    @BindView(R.id.input_title)
    EditText inputTitle;
    @BindView(R.id.delete_ed)
    ImageView deleteEd;
    @BindView(R.id.title_error)
    TextView titleError;

    @BindView(R.id.input_content)
    EditText inputContent;
    @BindView(R.id.content_error)
    TextView contentError;

    @BindView(R.id.gridView)
    ComplainGridView gridView;
    @BindView(R.id.album)
    ImageView album;
    @BindView(R.id.camera)
    ImageView camera;
    @BindView(R.id.is_public)
    CheckBox isPublic;
    @BindView(R.id.is_gk)
    TextView isGk;
    @BindView(R.id.public_msg)
    TextView publicMsg;
    @BindView(R.id.send_btn)
    Button sendBtn;


    /**
     * type  1:律师提问  其他：记者爆料
     */
    private int mType;
    /**
     * Inserted into the header text and passed on to SendSuccessActivity.
     */
    private String mName;
    /**
     * Sent to the presenter with every submission as the recipient's id.
     */
    private String id;
    /**
     * Cap on real images in the grid; the add cell is only present while mPaths holds fewer than
     * this many entries.
     */
    private static final int MAXSELECTBLE = 5;
    private static final int defaulKey = 0x00000020;
    /**
     * Number of images the picker may still return, passed to maxSelectable; e.g. after picking
     * two images it becomes 5 - 2 = 3, and each delete adds one back.
     */
    private int mSelectbl = MAXSELECTBLE;
    /**
     * Sentinel entry marking the add cell, not a real path; code finds it with equals and filters
     * it out before uploading.
     */
    private String defaultImag = "2131624075";
    /**
     * Grid contents in display order: chosen image paths or URI strings, optionally followed by
     * the sentinel.
     */
    private List<String> mPaths;
    private CommonViewAdapter<String> adapter;
    private RxPermissions mRxPermissions;
    private UserLite mUser;
    /**
     * "0" when the is_public box is checked, "1" otherwise; set on each send tap.
     */
    private String isShow;
    /**
     * Uploaded image paths joined by "|||", filled only by upYunComplete; the no-image branch of
     * send does not set it.
     */
    private String pics;
    private MyProgressDialog progressDialog;

    /**
     * RxPermissions is created here so getRxPermissions can hand it to the presenter; the Dagger
     * component then injects mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerSendMsgLawyerComponent
                .builder()
                .appComponent(appComponent)
                .sendMsgLawyerModule(new SendMsgLawyerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing type extra defaults to 0, which takes the reporter branch everywhere.
        mType = getIntent().getIntExtra("type", 0);
        mName = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        mUser = DataSupport.findFirst(UserLite.class);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_send_msg_lawyer;
    }

    /**
     * Runs from onCreate after ButterKnife.bind, so all bound views exist here; the list is seeded
     * with the sentinel so the grid starts with a single add cell.
     */
    public void initView() {
        progressDialog = new MyProgressDialog(this,getString(R.string.submitting));
        mPaths = new ArrayList<>();
        mPaths.add(defaultImag);
        sendBtn.setOnClickListener(this);
        if (mType == 1) {
            inputTitle.setHint(R.string.consulting_direction);
            inputContent.setHint(R.string.describe_in_detail);
            form.setText(String.format(getString(R.string.lawyer_consultation), mName));
        } else {
            form.setText(String.format(getString(R.string.reporter_broke_news), mName));
        }

        inputTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the running length out of 30; the colour turns to the "hot" warning colour
                // below 5 or above 30 characters, the same bounds check enforces.
                titleError.setText(s.length() + "/30");
                if ((s != null && s.toString().length() < 5) || (s != null && s.toString().length() > 30)) {
                    titleError.setTextColor(getResources().getColor(R.color.hot));
                } else {
                    titleError.setTextColor(getResources().getColor(R.color.home_bom_text));
                }
            }
        });
        inputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the running length out of 2000, but only the lower bound of 20 changes the
                // colour.
                contentError.setText(editable.length() + "/2000");
                if (editable != null && editable.toString().length() < 20) {
                    contentError.setTextColor(getResources().getColor(R.color.hot));
                } else {
                    contentError.setTextColor(getResources().getColor(R.color.home_bom_text));
                }
            }
        });
        adapter = new CommonViewAdapter<String>(SendMsgLawyerActivity.this, R.layout.item_image, mPaths) {
            @Override
            public void convert(ViewHolder holder, String path, int position) {
                Log.d("bitmap", path);
                holder.getView(R.id.image).setOnClickListener(SendMsgLawyerActivity.this);
                holder.getView(R.id.image).setTag(R.id.add_img_tag, path);
                holder.getView(R.id.delete_img).setOnClickListener(SendMsgLawyerActivity.this);
                holder.getView(R.id.delete_img).setTag(path);
                holder.setOnClickListener(R.id.img_is_open, SendMsgLawyerActivity.this);
                holder.setVisible(R.id.img_is_open, false);
                // A real image gets a visible delete icon and is loaded by Glide; the sentinel
                // shows the add icon with no delete icon.
                if (!path.equals(defaultImag)) {
                    holder.setVisible(R.id.delete_img, true);
                    GlideUtils.GlideLoad(SendMsgLawyerActivity.this, path, 0, (ImageView) holder.getView(R.id.image));
                } else {
                    holder.setVisible(R.id.delete_img, false);
                    GlideUtils.GliedDrawable(SendMsgLawyerActivity.this, R.mipmap.add_img, (ImageView) holder.getView(R.id.image));
                }


            }
        };
        gridView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the picker are ignored unless the request code matches and the user
        // confirmed.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> selectPics = new ArrayList<>();
            // Above API 27 the picker's content URIs are kept as strings; on older versions file
            // paths are used instead.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                List<Uri> uris = Matisse.obtainResult(data);
                for (Uri uri : uris) {
                    selectPics.add(uri.toString());
                }
            } else {
                selectPics = Matisse.obtainPathResult(data);
            }
            if (selectPics.size() > 0) {
                // The sentinel is removed before appending so new images land before it; mSelectbl
                // is computed from real entries only, e.g. [+] plus two picks gives [a, b] and
                // mSelectbl 3.
                mPaths.remove(defaultImag);
                mPaths.addAll(selectPics);
                mSelectbl = MAXSELECTBLE - mPaths.size();
            }
            // Puts the add cell back at the end while there is room, e.g. [a, b] becomes [a, b,
            // +]; with five images none is added.
            if (mPaths.size() < MAXSELECTBLE) {
                mPaths.add(defaultImag);
            }

            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Only null-checks the message; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Only null-checks the intent; nothing is started.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so the layout is in place, and before initView, which
        // uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image:
                String path = (String) v.getTag(R.id.add_img_tag);
                // Only the add cell opens image picking, through the presenter; tapping a real
                // image does nothing.
                if (defaultImag.equals(path)) {
                    mPresenter.getPermissions();
                }
                break;
            case R.id.delete_img:
                String removedPath = (String) v.getTag();
                // Removing the fifth image restores the add cell, e.g. [a, b, c, d, e] minus c
                // gives [a, b, d, e, +].
                mPaths.remove(removedPath);
                if (mPaths.size() == 4 && !mPaths.contains(defaultImag)) {
                    mPaths.add(defaultImag);
                }
                mSelectbl++;
                adapter.notifyDataSetChanged();
                break;
            case R.id.send_btn:
                List<String> filePath = new ArrayList<>();
                // The dialog is shown and the button disabled before validation so a second tap
                // cannot submit twice; both are undone when check fails or the submission is
                // rejected.
                progressDialog.show();
                sendBtn.setClickable(false);
                isShow = isPublic.isChecked() ? "0" : "1";
                if (check()) {
                    // More than one entry means at least one real image, since a list holding only
                    // the sentinel has size 1.
                    if (mPaths.size() > 1) {
                        for (String s : mPaths) {
                            if (!TextUtils.isEmpty(s) && !defaultImag.equals(s)) {
                                filePath.add(s);
                            }
                        }

                        // The upload finishes in upYunComplete, which then calls commit.
                        UpYunUtils utils = new UpYunUtils(filePath, this, this);
                        utils.saveFilePhotos(false);
                    } else {
                        commit();
                    }
                }else {
                    sendBtn.setClickable(true);
                    progressDialog.dismiss();

                }
                break;
        }
    }


    /**
     * Both branches send the user token, recipient id, title, content, isShow, the constant "1"
     * and pics; only the presenter call differs by type.
     */
    public void commit() {
        if (mType == 1) {
            mPresenter.CommitLawyer(mUser.getToken(), id, inputTitle.getText().toString(), inputContent.getText().toString(), isShow, "1", pics);
        } else {
            mPresenter.CommitReport(mUser.getToken(), id, inputTitle.getText().toString(), inputContent.getText().toString(), isShow, "1", pics);
        }
    }

    @Override
    public void showMatisse() {
        // Opens the image picker with camera capture through the app's file provider, numbered
        // selection and at most mSelectbl picks; the result returns to onActivityResult under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(SendMsgLawyerActivity.this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.brisario.brisario.fileprovider"))
                .maxSelectable(mSelectbl)
                .theme(R.style.Matisse_xfb)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Checks in order: empty title, empty content, title over 30, title under 5, content under 20.
     * The first failure shows its toast and returns false; e.g. a 3-character title with filled
     * content fails the under-5 test.
     */
    public boolean check() {
        String replyTitle = inputTitle.getText().toString();
        String content = inputContent.getText().toString();
        if (replyTitle != null && !"".equals(replyTitle)) {
            if (content != null && !"".equals(content)) {

                if (replyTitle.length() > 30) {
                    T.showShort(getString(R.string.title_cannot_exceed_thirty_words));
                    return false;
                }

                if (replyTitle.length() < 5) {
                    T.showShort(getString(R.string.title_cannot_exceed_fives_words));
                    return false;
                }

                if (content.length() < 20) {
                    T.showShort(getString(R.string.content_exceed_twenty_words));
                    return false;
                }

            } else {
                T.showShort(getString(R.string.please_enter));
                return false;
            }

        } else {
            T.showShort(getString(R.string.please_enter_title));

            return false;
        }

        return true;
    }


    @Override
    public void commitLawyer(BaseEntity entity) {
        // Code 200 means success: open SendSuccessActivity with the lawyer label and the name,
        // then close this screen. Otherwise the send controls are re-enabled and the server
        // message is shown.
        if (entity.getMsg_type() == 200) {
            Intent intent = new Intent(this, SendSuccessActivity.class);
            intent.putExtra("type", getString(R.string.lawyer));
            intent.putExtra("name", mName);
            startActivity(intent);
            finish();
        } else {
            progressDialog.dismiss();
            sendBtn.setClickable(true);
            T.showShort(entity.getMsg());
        }
    }

    @Override
    public void commitReport(BaseEntity entity) {
        // Same as commitLawyer but with the reporter label.
        if (entity.getMsg_type() == 200) {
            Intent intent = new Intent(this, SendSuccessActivity.class);
            intent.putExtra("type", getString(R.string.reporter));
            intent.putExtra("name", mName);
            startActivity(intent);
            finish();

        } else {
            progressDialog.dismiss();
            sendBtn.setClickable(true);
            T.showShort(entity.getMsg());
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }


    @Override
    public void upYunComplete(List<String> filePath) {

        // A null list signals a failed upload. Otherwise the paths are joined with "|||" between
        // entries but not after the last, e.g. [x, y, z] gives "x|||y|||z"; an empty list leaves
        // pics "" and still submits.
        if (filePath != null) {
            pics = "";
            int len = filePath.size();
            if (len != 0) {
                for (int i = 0; i < len; i++) {
                    if (i + 1 == len) {
                        pics += filePath.get(i);
                    } else {
                        pics += filePath.get(i) + "|||";
                    }
                }
            }
            commit();
        } else {
            progressDialog.dismiss();
            sendBtn.setClickable(true);
            T.showShort(getString(R.string.Image_upload_failed));
        }
    }

}
