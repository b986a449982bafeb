/*
 * Stamps the current date and time plus caller text onto an image file and saves the result as a
 * new JPEG, returning its path or null. addWatermark stores the given SdkConfig in the config
 * field before createPaint reads the text size and colour from it, so createPaint needs a config
 * set first. The stamped copy is written under the app's files directory in "hv".
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import co.hyperverge.hypersnapsdk.objects.SdkConfig;

import util.LogUtil;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@Instrumented
public final class WatermarkProcessor {
    public static WatermarkProcessor instance;
    public SdkConfig config;
    public final String tag = WatermarkProcessor.class.getSimpleName();

    public final Paint createPaint(boolean cropImage) {
        Paint paint = new Paint();
        if (cropImage) {
            // Crop and full images use separate configured text sizes, while colour, fake bold and
            // fill style are shared.
            paint.setTextSize(this.config.getCropImageWaterMarkTextSizePx());
        } else {
            paint.setTextSize(this.config.getFullImageWaterMarkTextSizePx());
        }
        paint.setColor(this.config.getWaterMarkColor());
        paint.setFakeBoldText(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        return paint;
    }

    public final String addWatermark(FragmentActivity activity, SdkConfig sdkConfig, String text, String imagePath, boolean cropImage) {
        String errorMsg;
        String logTag = this.tag;

        try {
            String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
            config = sdkConfig;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap source = BitmapFactoryInstrumentation.decodeFile(imagePath);
            // A path that cannot be decoded yields null after logging, and no file is written.
            if (source == null) {
                Log.e(logTag, "Could not decode image at " + imagePath);
                return null;
            }
            Bitmap watermarked = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(watermarked);
            canvas.drawBitmap(source, 0.0f, 0.0f, (Paint) null);
            Rect rect = new Rect();
            // Measuring the timestamp lets it sit above the caller text: on a 1000 px tall image
            // with 30 px text bounds, the timestamp baseline is at 950 and the text baseline at
            // 990.
            createPaint(cropImage).getTextBounds(timestamp, 0, timestamp.length(), rect);
            canvas.drawText(timestamp, 0.0f, (source.getHeight() - rect.height()) - 20.0f, createPaint(cropImage));
            canvas.drawText(text, 0.0f, source.getHeight() - 10, createPaint(cropImage));
            File file = new File(activity.getFilesDir(), "hv");
            if(!file.exists())
                file.mkdirs();
            String name = cropImage ? "FD_watermark_crop_image_" : "FD_watermark_full_image_";
            // The prefix tells crop and full watermarks apart, and the millisecond suffix gives
            // each call its own file name.
            File outputFile = new File(file.getAbsolutePath(), name + System.currentTimeMillis() + ".jpg");
            FileOutputStream fileOutputStream = null;
            boolean written = false;
            int level = LogUtil.level;
            try {
                fileOutputStream = new FileOutputStream(outputFile);
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                watermarked.compress(compressFormat, 95, fileOutputStream);
                // Set only after compress returns, so any exception while opening or writing the
                // file leaves the result null.
                written = true;
            } catch (Exception exc) {
                String trace = LogUtil.stackTraceOf(exc);
                Log.e(logTag, trace);
            }
            try {
                // The stream is closed whether or not writing succeeded; a close failure is only
                // logged and does not change the returned path.
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException exc) {
                errorMsg = LogUtil.stackTraceOf(exc);
                Log.e(logTag, errorMsg);
            }
            return written ? outputFile.getAbsolutePath() : null;
        } catch (OutOfMemoryError err) {
            errorMsg = LogUtil.stackTraceOf(err);
            Log.e(logTag, errorMsg);
            // Decoding or copying a large image can run out of memory; that case calls show on
            // what CardClickListener returns for the activity, then yields null.
            CardClickListener.getInstance().forActivity(activity).show();
            return null;
        }
    }

}
