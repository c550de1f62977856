/*
 * Records a video with the flow camera view and hands its path back to the caller. onCreate
 * configures the camera once the base class has set up the activity, then installs a listener. A
 * finished recording is returned as the "video_path" extra under result code VIDEO_RECORD_SUCCESS
 * and the screen closes. A captured photo is only logged before closing. The left button also just
 * closes the screen, without setting a result.
 */
package com.brisario.brisario.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.hbzhou.open.flowcamera.listener.ClickListener;
import com.hbzhou.open.flowcamera.listener.FlowCameraListener;
import com.jess.arms.di.component.AppComponent;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.brisario.brisario.R;
import com.brisario.brisario.mvp.ui.activity.base.BaseXfbActivity;

import java.io.File;

import timber.log.Timber;

public class VideoShootingActivity extends BaseXfbActivity {
    /**
     * Result code set only in recordSuccess; no other path in this activity sets a result.
     */
    public static final int VIDEO_RECORD_SUCCESS=391;
    @BindView(R.id.flowCamera)
    CustomCameraView flowCamera;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.video_shooting_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // flowCamera is dereferenced immediately after super.onCreate, so the view binding must
        // already have happened inside it.
        flowCamera.setBindToLifecycle(VideoShootingActivity.this);
        //白平衡
        flowCamera.setWhiteBalance(WhiteBalance.AUTO);
        //启动录制模式
        flowCamera.setCaptureMode(258);
        //关闭HDR
        flowCamera.setHdrEnable(Hdr.OFF);
        //设置视频录制最大时长
        flowCamera.setRecordVideoMaxTime(16);
        //设置CameraView监听
        flowCamera.setFlowCameraListener(new FlowCameraListener() {
            /**
             * 拍照回调
             */
            @Override
            public void captureSuccess(File file) {
                Timber.d(file.getAbsolutePath());
                finish();
            }

            // Capture and recording errors are ignored here, so the screen stays open and no
            // result is set.
            @Override
            public void onError(int videoCaptureError, String message, Throwable cause) {

            }

            /**
             * 录像回调
             */
            @Override
            public void recordSuccess(File file) {
                Timber.d(file.getAbsolutePath());
                Intent intent=new Intent();
                intent.putExtra("video_path",file.getAbsolutePath());
                // The caller reads the recorded file's absolute path from the returned intent's
                // "video_path" extra.
                setResult(VIDEO_RECORD_SUCCESS,intent);
                finish();
            }
        });
        flowCamera.setLeftClickListener(new ClickListener(){
            @Override
            public void onClick() {
                finish();
            }
        });
    }
}
