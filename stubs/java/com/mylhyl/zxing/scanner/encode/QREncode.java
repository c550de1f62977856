// Stand-in for zxingscanner's QREncode, written from this app's calls: encodes the contents as a QR code bitmap
// with ZXing.
package com.mylhyl.zxing.scanner.encode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.HashMap;
import java.util.Map;

public class QREncode {
    private final Builder b;

    private QREncode(Builder b) { this.b = b; }

    public Bitmap encodeAsBitmap() {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, b.margin);
        try {
            BitMatrix m = new QRCodeWriter().encode(b.contents, BarcodeFormat.QR_CODE, b.size, b.size, hints);
            int w = m.getWidth(), h = m.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++)
                for (int x = 0; x < w; x++) pixels[y * w + x] = m.get(x, y) ? b.color : Color.WHITE;
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }

    public static class Builder {
        private int size = 256, margin = 4, color = Color.BLACK;
        private String contents;

        public Builder(Context context) { }

        public Builder setSize(int size) { this.size = size; return this; }

        public Builder setMargin(int margin) { this.margin = margin; return this; }

        public Builder setColor(int color) { this.color = color; return this; }

        public Builder setContents(String contents) { this.contents = contents; return this; }

        public QREncode build() { return new QREncode(this); }
    }
}
