/*
 * Handles two callbacks for a document capture screen: onResult finishes an OCR request on an
 * HVDocsActivity, and a reacts to a surface transformation update. onResult closes the progress
 * dialog and records the action and retry message on the activity. It then either appends a retake
 * attempt and launches HVRetakeActivity, or fills the activity's final response with the attempt
 * history and passes it to Q0. a subtracts the Rotatable's rotation from the reported rotation,
 * normalizes the result, and stores it on the CameraSurface only when it changed. Each callback
 * casts the constructor's objects differently, so an instance works only for the callback it was
 * built for.
 */
package app.camera.surface;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.RectF;
import android.view.View;

import androidx.camera.core.SurfaceRequest;

import co.hyperverge.hypersnapsdk.activities.HVDocsActivity;
import co.hyperverge.hypersnapsdk.activities.HVRetakeActivity;
import co.hyperverge.hypersnapsdk.objects.c_2;
import co.hyperverge.hypersnapsdk.objects.HVDocConfig;
import co.hyperverge.hypersnapsdk.objects.HVError;
import co.hyperverge.hypersnapsdk.objects.HVResponse;

import java.util.ArrayList;

import app.dispatch.AttemptTracker;
import dispatch.DocumentRequest;

import logging.ErrorLogger;

import org.json.JSONObject;

import callbacks.Rotatable;

import transform.TransformUtils;

import utils.DateUtils;

import app.dispatch.AppSession;

public final class DocsResultCallback implements SurfaceRequest.e_2, DocumentRequest.ResultListener {

    /**
     * Cast to ProgressDialog in onResult; it may be null, and then the dismissal step is skipped.
     */
    public final Object progressDialog;

    public final Object activity;

    /**
     * onResult reads this as the image URI string, while a casts the same field to CameraSurface.
     */
    public final Object imageUri;


    public DocsResultCallback(Object activity, ProgressDialog progressDialog, Object payload) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.imageUri = payload;
    }

    public final void onResult(boolean retry, String retryMessage, String action, JSONObject apiResult, JSONObject headers, HVError hypersnapError) {
        ProgressDialog progressDialog = (ProgressDialog) this.progressDialog;
        Object payload = this.imageUri;
        HVDocsActivity that = (HVDocsActivity) activity;
        // The loading view R is hidden only if the dialog was still showing when the result
        // arrived.
        if (progressDialog != null) {
            int docsFlag = HVDocsActivity.F0;
            that.getClass();
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
                View view = that.R;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }

        // Both branches read these values back from k0 and l0, so they are stored before the
        // branch is chosen.
        that.k0 = action;
        that.l0 = retryMessage;

        // A null result becomes an empty JSONObject, so K0 and setApiResult always get a non-null
        // object.
        if (apiResult == null) {
            apiResult = new JSONObject();
        }

        ArrayList<c_2> retakeAttemptResponses = that.E0;
        HVResponse selfieCaptureResult = that.D0;
        if (retry) {
            // The activity's attempt list E0 is attached to the response only if no list is set
            // yet.
            if (selfieCaptureResult.getRetakeAttemptResponses() == null) {
                selfieCaptureResult.setRetakeAttemptResponses(retakeAttemptResponses);
            }

            c_2 retakeAttemptResponse = new c_2();
            retakeAttemptResponse.setAction(that.k0);
            retakeAttemptResponse.setApiHeaders(headers);
            retakeAttemptResponse.setImageURI((String) payload);

            that.K0(apiResult);

            retakeAttemptResponse.setApiResult(apiResult);
            retakeAttemptResponse.setRetakeMessage(that.l0);
            HVDocConfig hVConfig = that.g;
            // The attempts count is looked up with the config's OCR endpoint and document suffix.
            retakeAttemptResponse.setAttemptsCount(AttemptTracker.getAttempts(hVConfig.ocrEndpoint, hVConfig.getSuffixForDocument()));
            retakeAttemptResponses.add(retakeAttemptResponse);
            try {
                Intent intent = new Intent(that, HVRetakeActivity.class);
                intent.putExtra("imageUri", (String) payload);
                intent.putExtra("aspectRatio", that.f.getAspectRatio());
                intent.putExtra("config", that.g);
                intent.putExtra("setPadding", that.g.isShouldSetPadding());
                intent.putExtra("retryMessage", retryMessage);
                intent.putExtra("extraPadding", that.m0);
                intent.putExtra("viewWidth", that.c0.getWidth());
                intent.putExtra("viewHeight", that.c0.getHeight());
                // Request code 1 tags the retake screen's result when it comes back to the
                // activity.
                that.startActivityForResult(intent, 1);
            } catch (Exception e) {
                // A failure building or starting the intent is logged under the activity's class
                // name; the session's reporter is called only when the logger's result has a
                // non-null errorReporter.
                if (ErrorLogger.log(e, "co.hyperverge.hypersnapsdk.activities.HVDocsActivity").errorReporter != null) {
                    AppSession.getInstance().errorReporter.report();
                }
            }
        } else {
            // This branch fills D0 itself instead of a new attempt object, attaches the full
            // attempt list, and passes it with the SDK error to Q0.
            that.g1();
            selfieCaptureResult.setAction(that.k0);
            selfieCaptureResult.setApiHeaders(headers);
            selfieCaptureResult.setImageURI((String) payload);

            that.K0(apiResult);

            selfieCaptureResult.setApiResult(apiResult);
            selfieCaptureResult.setRetakeMessage(that.l0);
            HVDocConfig hVConfig2 = that.g;
            selfieCaptureResult.setAttemptsCount(AttemptTracker.getAttempts(hVConfig2.ocrEndpoint, hVConfig2.getSuffixForDocument()));
            selfieCaptureResult.setRetakeAttemptResponses(retakeAttemptResponses);
            that.Q0(hypersnapError, selfieCaptureResult);
        }

    }

    @Override
    public final void a(SurfaceRequest.d_2 info) {
        Rotatable resolverContext = (Rotatable) activity;
        CameraSurface layoutPosition = (CameraSurface) imageUri;
        CameraSurface layoutParams = (CameraSurface) imageUri;
        // Example: a reported rotation of 90 and a Rotatable rotation of 270 give i = -180, which
        // the next step turns into (-180 % 360 + 360) % 360 = 180.
        int i = info.b() - resolverContext.getRotationDegrees();
        layoutPosition.getClass();
        RectF normalizedRect = TransformUtils.NORMALIZED_RECT;
        // normalize to the range [0, 360)
        int degrees = (i % 360 + 360) % 360;
        layoutParams.getClass();
        // rotationDegrees is written only after the main-thread check.
        DateUtils.checkMainThread();
        // Repeated updates with the same rotation leave the surface unchanged.
        if (layoutParams.rotationDegrees != degrees) {
            layoutParams.rotationDegrees = degrees;
            layoutParams.getClass();
        }
    }


}
