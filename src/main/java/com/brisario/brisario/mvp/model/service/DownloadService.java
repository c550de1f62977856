/*
 * Downloads an APK over HTTP into the app's external files directory for a bound client, shows
 * progress in a custom notification, and installs the file only if its package name and signing
 * certificates match the running app. onBind stores the "url" extra, then
 * DownloadBinder.startDownload posts the start notification and launches the worker that runs
 * downloadTask. The worker talks to the handler by message code: 0 for done, 1 for progress
 * (percent in arg1), and 3 for failure, while 2 cancels. The handler keeps the application's
 * downloading flag in step and owns notification id 0.
 */
package com.brisario.brisario.mvp.model.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import androidx.core.content.FileProvider;
import android.util.Log;
import android.widget.RemoteViews;

import com.brisario.brisario.R;
import com.brisario.brisario.app.XfbApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

public class DownloadService extends Service {

    /**
     * Created in onCreate and handed out by onBind; clients start downloads through it.
     */
    private DownloadBinder binder;

    /**
     * Default source, replaced in onBind by the binding intent's "url" extra, which is null when
     * that extra is absent.
     */
    private String url="http://softfile.3g.qq.com:8080/msoft/179/24659/43549/qq_hd_mini_1.4.apk";

    /**
     * Set true by the handler once a progress of 100 or more arrives.
     */
    private boolean finished =false;
    /**
     * Latest percentage computed by the worker thread; the binder resets it to 0 before each
     * start.
     */
    private int progress;

    private Context context;

    /**
     * Built by the service on its creating thread, so notification and flag updates sent from the
     * worker thread run here rather than on the worker.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    //下載完成
                    app.setDownloading(false);
                    // The progress notification is removed before the downloaded file is handed to
                    // installApk.
                    notificationManager.cancel(0);
                    installApk();
                    break;
                case 1:
                    //更新進度
                    int rate = msg.arg1;
                    app.setDownloading(true);
                    // Below 100, only the custom layout's text and bar change in place; at 100 the
                    // notification is swapped for a plain one and the service stops itself.
                    if(rate < 100) {
                        RemoteViews contentview = progressNotification.contentView;
                        contentview.setTextViewText(R.id.tv_progress, rate + "%");
                        contentview.setProgressBar(R.id.progressbar, 100, rate, false);
                    }else {
                        // 下載完畢後變換通知形式
                        Log.d("下载完毕后变换通知形式","下载完毕!!!!!!!!!!!");
                        progressNotification.flags = Notification.FLAG_AUTO_CANCEL;
                        progressNotification.contentView = null;
                        progressNotification = new Notification.Builder(context).setContentTitle("下载完成")
                                .setContentText("文件下载完毕")
                                .setSmallIcon(R.mipmap.xfblogo)
                                .build();
                        finished = true;
                        stopSelf();
                    }
                    // Re-posting under id 0 updates the existing entry instead of adding a second
                    // notification.
                    notificationManager.notify(0, progressNotification);
                    break;

                case 2:
                    // Cancel path: clear the flag and remove the notification without installing.
                    app.setDownloading(false);
                    //關閉 下載取消
                    notificationManager.cancel(0);
                    break;

                case 3:
                    //下載失敗
                    app.setDownloading(false);
                    // Failure replaces the progress notification with a plain one under the same
                    // id 0.
                    progressNotification = new Notification.Builder(context).setContentTitle("下载失败")
                            .setContentText("文件下载失败")
                            .setSmallIcon(R.mipmap.xfblogo)
                            .build();
                    notificationManager.notify(0, progressNotification);
                    stopSelf();
                    break;
            }
        }
    };

    /**
     * Loop exit flag for the worker: cleared by startDownload and set when the stream ends.
     */
    private boolean stopped;
    /**
     * Throttles progress messages to one per whole-percent rise, e.g. after 41 is sent, further
     * 41s are dropped and the next message goes out at 42.
     */
    private int lastNotifiedProgress = 0;

    //下载Thread
    private Runnable downloadTask = new Runnable(){

        public void run() {
            try {


            URL Url = new URL(url);
            HttpURLConnection conn =
                    (HttpURLConnection)Url.openConnection();
            conn.connect();
            // 獲取下載文件的文件總長度
            int fileLength = conn.getContentLength();
            InputStream inStream = conn.getInputStream();

            // Writes to <external files dir>/updateApkDemo/xfb.apk, the same path installApk later
            // reads back.
            File file = new File(context.getExternalFilesDir(null), "updateApkDemo");
            if ( !file.exists()){
                file.mkdirs();
            }
            File apkFile = new File(file, "xfb.apk");

            OutputStream stream = new FileOutputStream(apkFile);
            // 讀取字節數
            int readBytes = 0;
            // 已讀取字節總大小
            int totalReadBytes = 0;
                // The body is copied in 1024-byte chunks.
                byte[] buffer = new byte[1024];

                do {
                    // 将读取的文件放入buffer中
                    readBytes = inStream.read(buffer);
                    // 计算总读取的字节数
                    totalReadBytes += readBytes;
                    // Float division keeps the fraction before scaling, e.g. 512000 of 1024000
                    // bytes gives 0.5 * 100 = 50; with plain int division this would stay 0 until
                    // the end.
                    progress = ((int)(totalReadBytes/(float)fileLength * 100));
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.arg1 = progress;
                    if( progress >= lastNotifiedProgress+1 ) {
                        handler.sendMessage(msg);
                        lastNotifiedProgress = progress;
                    }
                    // read returns -1 at end of stream, which posts message 0 and leaves the loop
                    // before that chunk is written.
                    if( readBytes <=0 ) {
                        // 下載完成
                        handler.sendEmptyMessage(0);
                        stopped = true;
                        break;
                    }
                    // 寫入輸出流
                    stream.write(buffer, 0, readBytes);
                }
                // 直到下載完成
                while(!stopped);
            stream.close();
            inStream.close();
            }catch (MalformedURLException e) {
                e.printStackTrace();
                // Malformed URLs and I/O errors both end in message 3, the failure notification.
                handler.sendEmptyMessage(3);
            }catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(3);
            }
        }
    };

    private Notification progressNotification;
    @Override
    public IBinder onBind(Intent intent) {
        System.out.println("是否执行了 onBind");
        // The source is taken from the binding intent, so it must be set before the client calls
        // startDownload.
        url = intent.getStringExtra("url");
        return binder;
    }

    XfbApplication app;
    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("downloadservice ondestroy");
        // Clears the application's downloading flag however the service ends.
        app.setDownloading(false);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        System.out.println("downloadservice onUnbind");

        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        System.out.println("downloadservice onRebind");
    }

    NotificationManager notificationManager;
    @Override
    public void onCreate() {
        super.onCreate();
        binder = new DownloadBinder();
        // Kept for the worker thread and the handler, which use it for file paths, notifications
        // and starting the installer.
        context = this;
        notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        stopForeground(true);
        // The handler and onDestroy both use app, so it is set here before any binding can start a
        // download.
        app = (XfbApplication) getApplication();
    }

    /**
     * 開始下載文件
     */
    private void startDownload() {
        // Runs on the helper thread started by the binder and resets stopped so the copy loop runs
        // again.
        stopped = false;
        startDownloadThread();
    }


    //展示开始下载提示 通知Notification
    private void showStartNotification(){
        // Legacy notification constructor; the ongoing flag keeps it from being swiped away while
        // the custom layout shows the name, percentage and bar that message 1 updates.
        progressNotification = new Notification(R.mipmap.xfblogo,
                "开始下载",System.currentTimeMillis());
        progressNotification.flags=Notification.FLAG_ONGOING_EVENT;
        RemoteViews contentview = new RemoteViews
                (this.getPackageName(), R.layout.download_notification_layout);
        contentview.setTextViewText(R.id.name, "消费保 正在下载...");
        progressNotification.contentView = contentview;
        notificationManager.notify(0,progressNotification);
    }

    public class DownloadBinder extends Binder{
        public void startDownload() {
            // A new download starts only if no worker thread exists yet or the previous one has
            // finished.
            if(downloadThread == null || !downloadThread.isAlive() ){
                progress = 0;
                showStartNotification();
                new Thread() {
                    @Override
                    public void run() {
                        DownloadService.this.startDownload();
                    }
                }.start();
            }
        }
    }

    private Thread downloadThread;
    private void startDownloadThread() {
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }

    private void installApk() {
        // Returns without installing when the file is missing, the archive cannot be parsed, its
        // package name differs, its certificate array differs from the installed app's, or the
        // app's own package lookup fails.
        File apkFile = new File(context.getExternalFilesDir(null), "updateApkDemo/xfb.apk");
        if (!apkFile.exists()) {
            return;
        }
        //只安装与本应用包名、签名都相同的安装包
        PackageManager pm = context.getPackageManager();
        PackageInfo apkInfo = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
        try {
            if (apkInfo == null || !context.getPackageName().equals(apkInfo.packageName)
                    || !Arrays.equals(apkInfo.signatures, pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures)) {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        //通过intent去调用另外一个应用本地安装应用
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //由于没有在Activity环境下启动Activity,设置下面的标签
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3 共享的文件
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // From Android N on, a FileProvider content URI with a read grant is used; the
            // authority string must match the provider declared in the manifest.
            Uri apkUri = FileProvider.getUriForFile(context, "com.brisario.brisario.fileprovider", new File(apkFile.toString()));
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Before N, a plain file URI is passed directly.
            intent.setDataAndType(Uri.fromFile(new File(apkFile.toString())), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The NEW_TASK flag set above is required because the activity is started from a service
        // context.
        context.startActivity(intent);
    }

}
