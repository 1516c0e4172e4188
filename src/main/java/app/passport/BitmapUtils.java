package app.passport;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/** Turns a camera frame (NV21) into a bitmap, turned upright. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap yuvToBitmap(ByteBuffer data, FrameParams params) {
        data.rewind();
        byte[] nv21 = new byte[data.limit()];
        data.get(nv21, 0, nv21.length);
        try {
            YuvImage image = new YuvImage(nv21, ImageFormat.NV21, params.getWidth(), params.getHeight(), null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            image.compressToJpeg(new Rect(0, 0, params.getWidth(), params.getHeight()), 80, stream);
            Bitmap bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
            if (bitmap == null || params.getRotation() == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(params.getRotation());
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
