/*
 * Turns captured image bytes into a saved full image and a small cropped copy, and reports the
 * outcome to a ResultListener. run decodes the bytes and applies the EXIF orientation. It then
 * either hands the bitmap to a face-tilt detector, whose listeners receive an AuthCallback holding
 * this task, or calls saveBitmap directly. saveBitmap writes the full image, crops it through
 * cropBitmap, shrinks the crop to at most 300 px wide and writes that too. Each report carries
 * whatever results and zoomFailed cropBitmap last set, or their initial empty list and false.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.util.Log;

import co.hyperverge.hypersnapsdk.model.ImageComparisonObj;
import co.hyperverge.hypersnapsdk.objects.SdkConfig;

import concurrent.ExecutorHolder;
import geometry.ZoomRegion;
import imaging.DateUtils;
import aa.linking.ToStringHelper;
import util.LogUtil;
import ui.listeners.ResultListener;
import vision.FrameMetadata;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Instrumented
public final class ImageProcessingTask implements Runnable {
    /**
     * Holds the decoded image, which is replaced by the rotated copy once run has oriented it.
     */
    public Bitmap bitmap;
    public final String dir;
    public final String fileName;
    public final byte[] imageData;
    public final CheckBoxSelectableView.CropParams cropParams;
    /**
     * The ResultListener passed to the constructor, stored under its Callback supertype and cast
     * back for every report.
     */
    public final Callback callback;
    /**
     * Starts empty and is replaced by the region results that cropBitmap computes; it is reported
     * with each outcome.
     */
    public ArrayList results;
    public final SdkConfig config;
    public final byte[] referenceImage;
    public boolean zoomFailed;

    public ImageProcessingTask(byte[] imageData, byte[] referenceImage, String dir, CheckBoxSelectableView.CropParams cropParams, String fileName, SdkConfig config, ResultListener resultListener) {
        this.imageData = imageData;
        this.dir = dir;
        this.fileName = fileName;
        this.callback = resultListener;
        this.cropParams = cropParams;
        this.config = config;
        this.results = new ArrayList();
        this.referenceImage = referenceImage;
        this.zoomFailed = false;
    }

    public final Bitmap cropBitmap(Bitmap bitmap) {
        SdkConfig sdkConfig = this.config;
        CheckBoxSelectableView.CropParams cropParams = this.cropParams;
        try {
            ZoomRegion zoomRegion = null;
            if (cropParams != null) {
                zoomRegion = new ZoomRegion();
                // cropParams.values must hold at least four floats, and the first four become the
                // region bounds in order.
                List<Float> list = cropParams.values;
                zoomRegion.setBounds(list.get(0).floatValue(), list.get(1).floatValue(), list.get(2).floatValue(), list.get(3).floatValue());
            }
            // A configured default zoom overrides any supplied crop region, and a missing region
            // falls back to a detected default.
            if (sdkConfig.isShouldUseDefaultZoom() || zoomRegion == null) {
                zoomRegion = WidgetsListViewModel.findDefaultRegion(bitmap);
                if (zoomRegion == null) {
                    // Returning null makes saveBitmap report a null crop path with zoomFailed set.
                    this.zoomFailed = true;
                    return null;
                }
            }
            Bitmap cropped = WidgetsListViewModel.cropToRegion(bitmap, zoomRegion, sdkConfig);
            this.results = WidgetsListViewModel.getRegionResults(zoomRegion, bitmap);
            return cropped;
        } catch (Exception e) {
            String trace = LogUtil.stackTraceOf(e);
            Log.e("n4.t", trace);
            e.printStackTrace();
            if (CardClickListener.getInstance().listener != null) {
                CardClickListener.getInstance().listener.onError();
                return null;
            }
            return null;
        }
    }

    public final void saveBitmap(Bitmap bitmap) {
        String dir = this.dir;
        Callback callback = this.callback;
        // Dimension recording and the reference-image task happen only when the CardClickListener
        // singleton exists and is enabled; the files are written either way.
        if (CardClickListener.getInstance() != null && CardClickListener.getInstance().isEnabled()) {
            BuyCoroutine instance = BuyCoroutine.getInstance();
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            ImageComparisonObj imageComparisonObj = instance.comparisonObj;
            // Width and height are recorded swapped relative to the bitmap
            imageComparisonObj.setImageWidth(height);
            imageComparisonObj.setImageHeight(width);
            byte[] referenceImage = this.referenceImage;
            if (referenceImage != null) {
                try {
                    Bitmap referenceBitmap = BitmapFactoryInstrumentation.decodeByteArray(referenceImage, 0, referenceImage.length);
                    // The captured image is resized without filtering to the reference image's
                    // exact width and height before both bitmaps are submitted.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, referenceBitmap.getWidth(), referenceBitmap.getHeight(), false);
                    BuyCoroutine comparisonInstance = BuyCoroutine.getInstance();
                    // getClass throws a NullPointerException here when no instance exists, and the
                    // catch below turns that into an error report.
                    comparisonInstance.getClass();
                    // The task runs on the shared executor, so this thread goes straight on to
                    // writing files without waiting for it.
                    ExecutorHolder.getInstance().executor.submit(new BankSelectFragment(0, comparisonInstance, referenceBitmap, scaledBitmap));
                } catch (Exception e) {
                    if (ToStringHelper.report(e, "n4.t").listener != null) {
                        CardClickListener.getInstance().listener.onError();
                    }
                }
            }
        }
        try {
            File file = new File(dir, this.fileName);
            // An existing file with this name is overwritten, and the full image is saved at JPEG
            // quality 90 before any cropping.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
            bitmap.compress(compressFormat, 90, fileOutputStream);
            fileOutputStream.close();
            Bitmap cropBitmap = cropBitmap(bitmap);
            // A null crop, which comes from a missing region or a crop error, is reported as a
            // null path with the current results.
            if (cropBitmap == null) {
                ((ResultListener) callback).onResult(null, this.results, this.zoomFailed);
                return;
            }
            File cropFile = new File(dir, "FD_crop_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream cropStream = new FileOutputStream(cropFile);
            int cropWidth = cropBitmap.getWidth();
            int cropHeight = cropBitmap.getHeight();
            int targetWidth;
            int targetHeight;
            // Crops wider than 300 px become 300 wide, keeping the aspect ratio with truncating
            // division: 1200x800 gives 300x200 and 1000x333 gives 300x99. Narrower crops keep
            // their size.
            if (cropWidth > 300) {
                targetHeight = (cropHeight * 300) / cropWidth;
                targetWidth = 300;
            } else {
                targetWidth = cropWidth;
                targetHeight = cropHeight;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Largest power-of-two sample size that keeps both halves above the target size
            int sampleSize = 1;
            if (cropHeight > targetHeight || cropWidth > targetWidth) {
                int halfHeight = cropHeight / 2;
                int halfWidth = cropWidth / 2;
                // For a 1200x800 crop with a 300x200 target, the halves are 600x400; 600 > 300 and
                // 400 > 200 raise the size to 2, then 300 > 300 fails, leaving 2.
                while (halfHeight / sampleSize > targetHeight && halfWidth / sampleSize > targetWidth) {
                    sampleSize *= 2;
                }
            }
            options.inSampleSize = sampleSize;
            try {
                try {
                    // Scaling happens only when the crop is wider than 300 px, and it uses
                    // filtering for a smoother downscale.
                    if (targetWidth < cropBitmap.getWidth()) {
                        cropBitmap = Bitmap.createScaledBitmap(cropBitmap, targetWidth, targetHeight, true);
                    }
                } catch (Exception e) {
                    ((ResultListener) callback).onResult(null, this.results, this.zoomFailed);
                    String trace = LogUtil.stackTraceOf(e);
                    Log.e("n4.t", trace);
                    if (CardClickListener.getInstance().listener != null) {
                        CardClickListener.getInstance().listener.onError();
                    }
                    return;
                }
                // The crop is saved at JPEG quality 90, and its absolute path is reported only
                // after the stream is closed.
                cropBitmap.compress(Bitmap.CompressFormat.JPEG, 90, cropStream);
                cropStream.close();
                ((ResultListener) callback).onResult(cropFile.getAbsolutePath(), this.results, this.zoomFailed);
            } catch (IOException e) {
                ((ResultListener) callback).onResult(null, this.results, this.zoomFailed);
                String trace = LogUtil.stackTraceOf(e);
                Log.e("n4.t", trace);
                if (CardClickListener.getInstance().listener != null) {
                    CardClickListener.getInstance().listener.onError();
                }
            }
        } catch (IOException e) {
            ((ResultListener) callback).onResult(null, this.results, this.zoomFailed);
            // An IOException while writing the full image or opening the crop file reports a null
            // path, is logged and is passed to the global error listener.
            String trace = LogUtil.stackTraceOf(e);
            Log.e("n4.t", trace);
            if (CardClickListener.getInstance().listener != null) {
                CardClickListener.getInstance().listener.onError();
            }
        }
    }

    @Override
    public final void run() {
        byte[] data = this.imageData;
        // The orientation is read from the raw bytes before decoding, because a decoded Bitmap
        // carries no EXIF data.
        int exifOrientation = DateUtils.getExifOrientation(data);
        SdkConfig sdkConfig = this.config;
        if (sdkConfig.getShouldUseBackCamera()) {
            // Back-camera captures pass the orientation through LogUtil.adjustRotation before it
            // is applied.
            exifOrientation = LogUtil.adjustRotation(exifOrientation);
        }
        Bitmap decoded = BitmapFactoryInstrumentation.decodeByteArray(data, 0, data.length);
        this.bitmap = decoded;
        Matrix matrix = new Matrix();
        // Orientations without a case keep the decoded bitmap as it is
        rotation:
        {
            // Cases follow the EXIF orientation codes: 3, 6 and 8 rotate by 180, 90 and -90
            // degrees, 2 mirrors horizontally, and 4, 5 and 7 combine a rotation with a horizontal
            // mirror.
            switch (exifOrientation) {
                case 7:
                    matrix.setRotate(-90.0f);
                    matrix.postScale(-1.0f, 1.0f);
                    break;
                case 2:
                    matrix.setScale(-1.0f, 1.0f);
                    break;
                case 3:
                    matrix.setRotate(180.0f);
                    break;
                case 4:
                    matrix.setRotate(180.0f);
                    matrix.postScale(-1.0f, 1.0f);
                    break;
                case 5:
                    matrix.setRotate(90.0f);
                    matrix.postScale(-1.0f, 1.0f);
                    break;
                case 6:
                    matrix.setRotate(90.0f);
                    break;
                case 8:
                    matrix.setRotate(-90.0f);
                    break;
                default:
                    break rotation;
            }
            try {
                // A rotated copy is created with filtering and the source is recycled afterwards,
                // so only one full-size bitmap stays in memory.
                Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), this.bitmap.getHeight(), matrix, true);
                this.bitmap.recycle();
                decoded = rotated;
            } catch (OutOfMemoryError e) {
                String trace = LogUtil.stackTraceOf(e);
                Log.e("co.hyperverge.hypersnapsdk.f.h", trace);
                if (CardClickListener.getInstance().listener != null) {
                    CardClickListener.getInstance().listener.onError();
                }
                // Running out of memory leaves no usable bitmap, so the null check below reports a
                // null path.
                decoded = null;
            }
        }
        this.bitmap = decoded;
        if (decoded == null) {
            ((ResultListener) this.callback).onResult(null, this.results, this.zoomFailed);
        } else if (sdkConfig.shouldCheckForFaceTilt()) {
            if (ErrorResultCallback.instance == null) {
                ErrorResultCallback.instance = new ErrorResultCallback();
            }
            ErrorResultCallback errorResultCallback = ErrorResultCallback.instance;
            // The AuthCallback holds this task and is handed to both the success and the failure
            // listener of the detection.
            AuthCallback authCallback = new AuthCallback(this, 0);
            errorResultCallback.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Bitmap bitmap = this.bitmap;
            FrameMetadata frame = new FrameMetadata(bitmap);
            FrameMetadata.build(-1, 1, elapsedRealtime, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(), 0);
            // run returns once the listeners are registered, and saveBitmap is not called on this
            // path.
            errorResultCallback.detector.detect(frame).addOnSuccessListener(new FaceTiltSuccessListener(authCallback)).addOnFailureListener(new FaceTiltFailureListener(authCallback));
        } else {
            saveBitmap(this.bitmap);
        }
    }

    public interface Callback {
    }

    public interface Listener {
    }
}
