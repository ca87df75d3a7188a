package app.swipe;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class SizeLimitTransformation extends BitmapTransformation {
    public final long maxBytes;
    public final int width;
    public final int height;


    public SizeLimitTransformation(long maxBytes, int width, int height) {
        this.maxBytes = maxBytes;
        this.width = width;
        this.height = height;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("ConditionalSizeCompression" + maxBytes + "_" + width + "_" + height).getBytes(i.b.a.o.m_2.a_5));
    }

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        // استخراج حجم بایتی بیت‌مپ
        long bitmapSize = toTransform.getByteCount();

        // اگر حجم بیت‌مپ بیشتر از maxBytes باشد، ابعاد آن تغییر می‌کند
        if (bitmapSize > maxBytes) {
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(toTransform, width, height, true);
            return resizedBitmap;
        }

        // در غیر این صورت، بیت‌مپ بدون تغییر باقی می‌ماند
        return toTransform;
    }
}
