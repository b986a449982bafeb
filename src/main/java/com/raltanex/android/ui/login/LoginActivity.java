package com.raltanex.android.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.installreferrer.api.InstallReferrerClient;
import com.raltanex.android.ui.BaseFlowActivity;
import com.raltanex.core.BaseApplication;
import com.raltanex.core.util.SmsReceiver;
import com.raltanex.core.util.view.ViewUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(bv = {1, 0, 3}, d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010%\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b7\u0010\tJ%\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\b\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\u000b\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\u000b\u0010\fJ\u000f\u0010\r\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\r\u0010\fJ\u0019\u0010\u0010\u001a\u00020\u00072\b\u0010\u000f\u001a\u0004\u0018\u00010\u000eH\u0014\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u000f\u0010\u0012\u001a\u00020\u0007H\u0014\u00a2\u0006\u0004\b\u0012\u0010\tJ\u001d\u0010\u0015\u001a\u00020\u00072\u0006\u0010\u0013\u001a\u00020\u00022\u0006\u0010\u0014\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u001d\u0010\u0018\u001a\u00020\u00072\u0006\u0010\u0013\u001a\u00020\u00022\u0006\u0010\u0017\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0018\u0010\u0016J\u000f\u0010\u0019\u001a\u00020\u0007H\u0002\u00a2\u0006\u0004\b\u0019\u0010\tR\u001c\u0010\u001a\u001a\u00020\n8\u0016@\u0016X\u0096D\u00a2\u0006\f\n\u0004\b\u001a\u0010\u001b\u001a\u0004\b\u001c\u0010\fR\u001c\u0010\u001d\u001a\u00020\n8\u0016@\u0016X\u0096D\u00a2\u0006\f\n\u0004\b\u001d\u0010\u001b\u001a\u0004\b\u001e\u0010\fR\u0018\u0010 \u001a\u0004\u0018\u00010\u001f8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b \u0010!R\u0016\u0010\"\u001a\u00020\n8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\"\u0010\u001bR\u001c\u0010#\u001a\u00020\n8\u0016@\u0016X\u0096D\u00a2\u0006\f\n\u0004\b#\u0010\u001b\u001a\u0004\b$\u0010\fR\u0018\u0010&\u001a\u0004\u0018\u00010%8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b&\u0010'R\u001c\u0010(\u001a\u00020\n8\u0016@\u0016X\u0096D\u00a2\u0006\f\n\u0004\b(\u0010\u001b\u001a\u0004\b)\u0010\fR(\u0010+\u001a\b\u0012\u0004\u0012\u00020\n0*8\u0016@\u0016X\u0096\u000e\u00a2\u0006\u0012\n\u0004\b+\u0010,\u001a\u0004\b-\u0010.\"\u0004\b/\u00100R\u001d\u00106\u001a\u0002018B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b2\u00103\u001a\u0004\b4\u00105\u00a8\u00068", d2 = {"Lcom/raltanex/android/ui/login/LoginActivity;",
        "Lg/a/a/a/h;", "", "params", "", "extractUtmParams", "(Ljava/lang/String;)Ljava/util/Map;", "",
        "initAppReferral", "()V", "", "needFullScreen", "()Z", "needLogOutListener", "Landroid/os/Bundle;",
        "savedInstanceState", "onCreate", "(Landroid/os/Bundle;)V", "onDestroy", "countryCode", "mobile", "onOtpSent",
        "(Ljava/lang/String;Ljava/lang/String;)V", "loginMobile", "sendOTP", "startSmsRetriever",
        "allowOpeningWithoutToken", "Z", "getAllowOpeningWithoutToken", "allowWithoutOnboarding",
        "getAllowWithoutOnboarding", "Lcom/android/installreferrer/api/InstallReferrerClient;", "client",
        "Lcom/android/installreferrer/api/InstallReferrerClient;", "isRegistered", "lightStatusBar",
        "getLightStatusBar", "Lcom/raltanex/android/ui/login/LoginOtpFragment;", "loginOtpFragmentInstance",
        "Lcom/raltanex/android/ui/login/LoginOtpFragment;", "redirectToIntroOnFirstLaunch",
        "getRedirectToIntroOnFirstLaunch", "Lkotlin/Function0;", "shouldShowKeyGuard", "Lkotlin/Function0;",
        "getShouldShowKeyGuard", "()Lkotlin/jvm/functions/Function0;", "setShouldShowKeyGuard",
        "(Lkotlin/jvm/functions/Function0;)V", "Lcom/raltanex/core/util/SmsReceiver;", "smsBroadcastReceiver$delegate",
        "Lkotlin/Lazy;", "getSmsBroadcastReceiver", "()Lcom/raltanex/core/util/SmsReceiver;", "smsBroadcastReceiver",
        "<init>", "app_prodRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class LoginActivity extends BaseFlowActivity {
    public LoginOtpFragment loginOtpFragmentInstance;
    public InstallReferrerClient referrerClient;
    public boolean isRegistered;
    public final boolean lightStatusBar = true;
    public final boolean allowOpeningWithoutToken = true;
    public final boolean allowWithoutOnboarding = true;
    public HashMap cachedViews;
    public Function0<Boolean> shouldShowKeyGuard = DefaultKeyGuard.INSTANCE;
    public final Lazy smsBroadcastReceiverDelegate = LazyKt.lazy(SmsReceiverFactory.INSTANCE);

    public static final Map extractUtmParams(LoginActivity activity, String params) {
        try {
            String logPrefix = "utm_params ";
            HashMap linkedHashMap = new LinkedHashMap();
            n6.a.a.c.a(logPrefix + params, new Object[0]);
            boolean isBlankParams = true;
            if (params != null) {
                if (!StringsKt.isBlank(params)) {
                    isBlankParams = false;
                }
            }
            if (!isBlankParams) {
                Iterator it = StringsKt.split(params, new String[]{"&"}, false, 0).iterator();
                while (it.hasNext()) {
                    List pair = StringsKt.split((String) it.next(), new String[]{"="}, false, 0);
                    if (!pair.isEmpty()) {
                        String rawKey = (String) CollectionsKt.getOrNull(pair, 0);
                        if (rawKey == null) {
                            rawKey = "";
                        }
                        String rawValue = (String) CollectionsKt.getOrNull(pair, 1);
                        if (rawValue == null) {
                            rawValue = "";
                        }
                        if (!StringsKt.isBlank(rawKey)) {
                            if (!StringsKt.isBlank(rawValue)) {
                                String key = URLDecoder.decode(rawKey, "UTF-8");
                                Intrinsics.checkExpressionValueIsNotNull(key, "URLDecoder.decode(rawKey, \"UTF-8\")");
                                String value = URLDecoder.decode(rawValue, "UTF-8");
                                Intrinsics.checkExpressionValueIsNotNull(value, "URLDecoder.decode(rawValue, \"UTF-8\")");
                                linkedHashMap.put(key, value);
                            }
                        }
                    }
                }
            }
            return linkedHashMap;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean getAllowOpeningWithoutToken() {
        return this.allowOpeningWithoutToken;
    }

    @Override
    public boolean getAllowWithoutOnboarding() {
        return this.allowWithoutOnboarding;
    }

    @Override
    public boolean getLightStatusBar() {
        return this.lightStatusBar;
    }

    @Override
    public Function0<Boolean> getShouldShowKeyGuard() {
        return this.shouldShowKeyGuard;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.raltanex.android.R.layout.login);
        if (BaseApplication.Companion.getInstance().isLoggedIn() && getCallingActivity() != null) {
            setResult(-1);
            finish();
        }
        LoginFragment loginFragment = new LoginFragment();
        Intrinsics.checkParameterIsNotNull(this, "activity");
        Intrinsics.checkParameterIsNotNull(loginFragment, "fragment");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, "activity.supportFragmentManager.beginTransaction()");
        transaction.add(com.raltanex.android.R.id.loginFragmentHolder, loginFragment, loginFragment.getClass().getSimpleName());
        transaction.commit();
        ViewUtils.Companion.setupTermsText(this, (TextView) _$_findCachedViewById(com.raltanex.android.R.id.loginTermsText), "OB");
        n6.a.a.c.a("utm_params initAppReferral", new Object[0]);
        InstallReferrerClient client = InstallReferrerClient.newBuilder(this).build();
        this.referrerClient = client;
        if (client != null) {
            client.startConnection(new AppReferralListener(this));
        }
    }

    @Override
    public void onDestroy() {
        InstallReferrerClient installReferrerClient = this.referrerClient;
        if (installReferrerClient != null) {
            installReferrerClient.endConnection();
        }
        super.onDestroy();
        if (this.isRegistered) {
            unregisterReceiver((SmsReceiver) this.smsBroadcastReceiverDelegate.getValue());
        }
    }

    @Override
    public void setShouldShowKeyGuard(Function0<Boolean> shouldShowKeyGuard) {
        Intrinsics.checkParameterIsNotNull(shouldShowKeyGuard, "<set-?>");
        this.shouldShowKeyGuard = shouldShowKeyGuard;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.cachedViews.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public boolean getRedirectToIntroOnFirstLaunch() {
        return false;
    }

    @Override
    public boolean needFullScreen() {
        return false;
    }

    @Override
    public boolean needLogOutListener() {
        return false;
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
