/*
 * Reads each file into memory, optionally downsamples photos, and posts them from one background
 * thread shared by all instances, so uploads run one at a time in call order. Results return
 * through the main-thread handler. saveFilePhotos reports to the constructor's listener.
 * upLoadVideo reports to the listener set through setUpYunVideoCompleteListener; if that listener
 * is unset when the result arrives, the result is dropped.
 */
package com.brisario.brisario.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.brisario.brisario.app.XfbApplication;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads photos and videos. The upload service the app used is not available: this stand-in posts each file
 * (multipart part "file") to the stand-in API server at the API base URL, path "upload", and takes the address it
 * answers (data.url, or data as a string). The listener gets the addresses in the order of the paths, on the main
 * thread, or null when an upload failed.
 */
public class UpYunUtils {
    public interface UpYunUpCompleteListener {
        void upYunComplete(List<String> urls);
    }

    public interface upYunUpVideoCompleteListener {
        void upLoadViewComplete(String url);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int MAX_SIDE = 1280;
    private final List<String> mPaths;
    private final Context mContext;
    private final UpYunUpCompleteListener mListener;
    private upYunUpVideoCompleteListener mVideoListener;

    public UpYunUtils(List<String> paths, Context context, UpYunUpCompleteListener listener) {
        mPaths = paths;
        mContext = context.getApplicationContext();
        mListener = listener;
    }

    public void setUpYunVideoCompleteListener(upYunUpVideoCompleteListener listener) {
        mVideoListener = listener;
    }

    /** Uploads the photos; compress shrinks each to at most 1280 px a side (JPEG) first. */
    public void saveFilePhotos(boolean compress) {
        // Copies the paths now, so changes to the caller's list after this call do not alter the
        // batch.
        List<String> paths = new ArrayList<>(mPaths);
        EXECUTOR.execute(() -> {
            List<String> urls = new ArrayList<>();
            try {
                for (String path : paths) {
                    byte[] bytes = read(mContext, path);
                    if (compress) bytes = compress(bytes);
                    // The part's file name is the last path segment, whether the path is a Uri
                    // string or a plain file path.
                    urls.add(upload(mContext, bytes, new File(Uri.parse(path).getPath()).getName()));
                }
            } catch (IOException e) {
                e.printStackTrace();
                // One failed file discards the addresses already uploaded, and the listener gets
                // null for the whole batch.
                urls = null;
            }
            List<String> result = urls;
            MAIN.post(() -> mListener.upYunComplete(result));
        });
    }

    public void upLoadVideo(File file) {
        EXECUTOR.execute(() -> {
            String url;
            try {
                url = upload(mContext, read(mContext, file.getPath()), file.getName());
            } catch (IOException e) {
                e.printStackTrace();
                url = null;
            }
            String result = url;
            MAIN.post(() -> {
                // The video listener is read when the result arrives on the main thread, not when
                // the upload starts.
                if (mVideoListener != null) mVideoListener.upLoadViewComplete(result);
            });
        });
    }

    static byte[] read(Context context, String path) throws IOException {
        // Strings starting with content: or file: are opened as Uris through the content resolver.
        // Anything else is opened as a file path.
        try (InputStream in = path.startsWith("content:") || path.startsWith("file:")
                ? context.getContentResolver().openInputStream(Uri.parse(path)) : new FileInputStream(path)) {
            if (in == null) throw new IOException("cannot read " + path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    private static byte[] compress(byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // Bytes that cannot be decoded as an image are uploaded unchanged rather than failing the
        // batch.
        if (bitmap == null) return bytes;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    static String upload(Context context, byte[] bytes, String name) throws IOException {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), bytes)).build();
        Request request = new Request.Builder().url(XfbApplication.apiBaseUrl(context) + "upload").post(body).build();
        // A new client is built for each call. try-with-resources closes the response on every
        // path.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) throw new IOException("upload failed: " + response.code());
            JsonElement data = JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
            if (data != null && data.isJsonObject()) {
                JsonObject o = data.getAsJsonObject();
                if (o.has("url")) return o.get("url").getAsString();
            } else if (data != null && data.isJsonPrimitive()) {
                return data.getAsString();
            }
            throw new IOException("upload answered no address");
        } catch (RuntimeException e) {
            throw new IOException("upload answered no address", e);
        }
    }
}
