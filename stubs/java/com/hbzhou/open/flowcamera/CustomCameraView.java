// Stand-in for FlowCamera's CustomCameraView, written from this app's calls. The camera is a device the host does
// not have here: the view keeps its settings and shows only its back button, so nothing is ever captured.
package com.hbzhou.open.flowcamera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwner;
import com.hbzhou.open.flowcamera.listener.ClickListener;
import com.hbzhou.open.flowcamera.listener.FlowCameraListener;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;

public class CustomCameraView extends FrameLayout {
    private ClickListener leftClickListener;

    public CustomCameraView(Context context) { this(context, null); }

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setPadding(48, 48, 48, 48);
        back.setOnClickListener(v -> { if (leftClickListener != null) leftClickListener.onClick(); });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public void setBindToLifecycle(LifecycleOwner owner) { }

    public void setWhiteBalance(WhiteBalance whiteBalance) { }

    public void setCaptureMode(int mode) { }

    public void setHdrEnable(Hdr hdr) { }

    public void setRecordVideoMaxTime(int seconds) { }

    public void setFlowCameraListener(FlowCameraListener listener) { }

    public void setLeftClickListener(ClickListener listener) { leftClickListener = listener; }
}
