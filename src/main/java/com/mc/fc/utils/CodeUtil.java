/*
 * Renders text as a QR code bitmap, optionally stamps a logo in the middle, and writes the result
 * to a file as JPEG. generateQrCode encodes with ZXing, copies the bit matrix into an opaque
 * black-and-white pixel array, builds an ARGB bitmap from it and hands it to overlayLogo when a
 * logo is given. Success is the compress result; empty content, a null overlay result and caught
 * encoding or IO errors all give false.
 */
package com.mc.fc.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CodeUtil{

    /**
     * 生成二维码
     * @param content 二维码内容
     * @param widthPix 二维码的宽度(像素)
     * @param heightPix 二维码的高度(像素)
     * @param logoBm logo
     * @param filePath 二维码生成路径
     *
     */
    public static boolean generateQrCode(String content, int widthPix, int heightPix,
                                         Bitmap logoBm, String filePath) {
        try {
            // 判断内容是否为空
            if (content == null || "".equals(content)) {
                return false;
            }
            // 二维码配置信息
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H is the highest QR error correction level, recovering roughly 30% of
            // codewords.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 图像数据转换
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            BitMatrix matrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            //处理矩阵
            int[] pixArr = new int[widthPix * heightPix];
            // Row-major layout: pixel (x, y) sits at y * widthPix + x, so in a 300-pixel-wide code
            // (2, 1) is index 302.
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixArr[y * widthPix + x] = 0xff000000;
                    } else {
                        pixArr[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            // 生成了Bitmap对象
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixArr, 0, widthPix, 0, 0, widthPix, heightPix);

            if(logoBm != null){
                //在二维码中间添加logo
                bitmap = overlayLogo(bitmap, logoBm);
            }
            if (bitmap != null) {
                // JPEG at quality 100. The stream is closed once written.
                try (FileOutputStream out = new FileOutputStream(filePath)) {
                    return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }

        } catch (WriterException | IOException e) {
            // Only WriterException and IOException are caught; any other exception reaches the
            // caller.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 处理Logo位置居中显示
     * @return bitmap
     */
    private static Bitmap overlayLogo(Bitmap qrcodeBitmap, Bitmap logoBitmap){
        // Returns null for a null or zero-sized QR bitmap, and the QR bitmap itself when the logo
        // is null or zero-sized.
        Bitmap bitmap = null;
        if (qrcodeBitmap == null) {
            return bitmap;
        }
        if (logoBitmap == null) {
            return qrcodeBitmap;
        }
        int qrcodeWidth = qrcodeBitmap.getWidth();
        int qrcodeHeight = qrcodeBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();

        if (qrcodeWidth == 0 || qrcodeHeight == 0) {
            return bitmap;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return qrcodeBitmap;
        }

        // The factor makes the logo one fifth of the QR width: a 500-pixel code with a 200-pixel
        // logo gives 500 / 5 / 200 = 0.5, so the logo is drawn 100 pixels wide; height uses the
        // same factor, keeping the logo's aspect ratio.
        float scaleFactor = (qrcodeWidth * 1.0f) / 5 / logoWidth;

        bitmap = Bitmap.createBitmap(qrcodeWidth, qrcodeHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrcodeBitmap, 0f, 0f, null);
            // Scaling about the centre and drawing the logo at the offsets that would centre it
            // unscaled keeps it centred after scaling.
            canvas.scale(scaleFactor, scaleFactor, qrcodeWidth / 2, qrcodeHeight / 2);
            canvas.drawBitmap(logoBitmap, (qrcodeWidth - logoWidth) / 2, (qrcodeHeight - logoHeight) / 2, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure yields null, which generateQrCode turns into false.
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }

}
