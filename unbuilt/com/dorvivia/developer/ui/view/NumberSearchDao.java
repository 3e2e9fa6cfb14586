package com.dorvivia.developer.ui.view;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.dorvivia.developer.caller.db.AppDatabase_Impl;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;

// The fields are shared by several unrelated roles; each method casts them to the types it needs.
public final class NumberSearchDao {
    public static final SentinelValue SENTINEL = new SentinelValue(1);
    public Object app;
    public Object appInfo;
    public Object rpc;
    public Object converters;
    public Object callAdapters;
    public Object metadata;

    public NumberSearchDao(AppDatabase_Impl app) {
        this.app = app;
        int i = 1;
        this.appInfo = new HistoryInsertionAdapter(app,i);
        this.rpc = new RouteHistoryUpdateAction(app,2);
        this.converters = new RouteHistoryUpdateAction(app,3);
        int i2 = 6;
        this.callAdapters = new DaoLazyProvider(app,i2);
        this.metadata = new DaoLazyProvider(app, 7);
    }

    public NumberSearchDao() {
    }

    public void putAutoMetadata(String key, String value) {
        HashMap hashMap = (HashMap) this.metadata;
        if (hashMap == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        hashMap.put(key, value);
    }

    public EventRecord build() {
        String str = "";
        if (((String) this.app) == null) {
            str = " transportName";
        }
        if (((com.google.android.datatransport.runtime.EncodedPayload) this.rpc) == null) {
            str = str.concat(" encodedPayload");
        }
        if (((Long) this.converters) == null) {
            str = BuilderAppender.plus2(str, " eventMillis");
        }
        if (((Long) this.callAdapters) == null) {
            str = BuilderAppender.plus2(str, " uptimeMillis");
        }
        if (((HashMap) this.metadata) == null) {
            str = BuilderAppender.plus2(str, " autoMetadata");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new EventRecord((String) this.app, (Integer) this.appInfo, (com.google.android.datatransport.runtime.EncodedPayload) this.rpc, (Long) this.converters, (Long) this.callAdapters, (HashMap) this.metadata);
    }

    public ServiceCallAdapter nextCallAdapter(Type type, Annotation[] annotations) {
        java.util.Objects.requireNonNull(type, "returnType == null");
        java.util.Objects.requireNonNull(annotations, "annotations == null");
        List list = (List) this.callAdapters;
        int start = list.indexOf(null) + 1;
        int size = list.size();
        for (int i = start; i < size; i++) {
            ServiceCallAdapter adapterOrNull = ((AdapterFactory) list.get(i)).getAdapter(type);
            if (adapterOrNull != null) {
                return adapterOrNull;
            }
        }
        StringBuilder sb = new StringBuilder("Could not locate call adapter for ");
        sb.append(type);
        sb.append(".\n  Tried:");
        int size2 = list.size();
        while (start < size2) {
            sb.append("\n   * ");
            sb.append(((AdapterFactory) list.get(start)).getClass().getName());
            start++;
        }
        throw new IllegalArgumentException(sb.toString());
    }

    public void enqueueTask() {
        ConfigHolder configHolder = new ConfigHolder((PolicyLauncher) this.app);
        configHolder.count = 2;
        configHolder.names = (String[]) this.metadata;
        configHolder.options = this;
        if (TaskQueueHolder.instance == null) {
            synchronized (TaskQueueHolder.class) {
                if (TaskQueueHolder.instance == null) {
                    TaskQueueHolder.instance = new TaskQueueHolder(0);
                }
            }
        }
        TaskQueueHolder taskQueueHolder = TaskQueueHolder.instance;
        LinkedBlockingQueue linkedBlockingQueue = (LinkedBlockingQueue) taskQueueHolder.queue;
        linkedBlockingQueue.add(configHolder);
    }

    public Task attachCallback(Task task) {
        return task.continueWith(new ResultContinuation(3), new CallbackWrapper(this, 1));
    }

    public BodyConverter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations) {
        java.util.Objects.requireNonNull(type, "type == null");
        java.util.Objects.requireNonNull(methodAnnotations, "methodAnnotations == null");
        List list = (List) this.converters;
        int start = list.indexOf(null) + 1;
        int size = list.size();
        for (int i = start; i < size; i++) {
            BodyConverter converter = ((ConverterFactory) list.get(i)).requestBodyConverter(type);
            if (converter != null) {
                return converter;
            }
        }
        StringBuilder sb = new StringBuilder("Could not locate RequestBody converter for ");
        sb.append(type);
        sb.append(".\n  Tried:");
        int size2 = list.size();
        while (start < size2) {
            sb.append("\n   * ");
            sb.append(((ConverterFactory) list.get(start)).getClass().getName());
            start++;
        }
        throw new IllegalArgumentException(sb.toString());
    }

    public BodyConverter responseBodyConverter(Type type, Annotation[] annotations) {
        java.util.Objects.requireNonNull(type, "type == null");
        java.util.Objects.requireNonNull(annotations, "annotations == null");
        List list = (List) this.converters;
        int start = list.indexOf(null) + 1;
        int size = list.size();
        for (int i = start; i < size; i++) {
            BodyConverter converter = ((ConverterFactory) list.get(i)).responseBodyConverter(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        StringBuilder sb = new StringBuilder("Could not locate ResponseBody converter for ");
        sb.append(type);
        sb.append(".\n  Tried:");
        int size2 = list.size();
        while (start < size2) {
            sb.append("\n   * ");
            sb.append(((ConverterFactory) list.get(start)).getClass().getName());
            start++;
        }
        throw new IllegalArgumentException(sb.toString());
    }

    public void populateBundle(String sender, String scope, Bundle bundle) throws InterruptedException, ExecutionException {
        bundle.putString("scope", scope);
        bundle.putString("sender", sender);
        bundle.putString("subtype", sender);
        ComponentRegistry componentRegistry = (ComponentRegistry) this.app;
        componentRegistry.checkNotDeleted();
        bundle.putString("", componentRegistry.options.appId);
        GcmHelper gcmHelper = (GcmHelper) this.appInfo;
        int versionCode;
        synchronized (gcmHelper) {
            if (gcmHelper.mode == 0) {
                PackageInfo packageInfo = null;
                try {
                    packageInfo = gcmHelper.context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.toString();
                }
                if (packageInfo != null) {
                    gcmHelper.mode = packageInfo.versionCode;
                }
            }
            versionCode = gcmHelper.mode;
        }
        bundle.putString("", Integer.toString(versionCode));
        bundle.putString("", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("", ((GcmHelper) this.appInfo).getAppVersionCode());
        bundle.putString("app_ver_name", ((GcmHelper) this.appInfo).getAppVersionName());
        componentRegistry.checkNotDeleted();
        String appName = componentRegistry.name;
        String nameHash = "[HASH-ERROR]";
        try {
            nameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.getBytes()), 11);
        } catch (NoSuchAlgorithmException ignored) {
        }
        bundle.putString("firebase-app-name-hash", nameHash);
        try {
            InstallationsWrapper installationsWrapper = (InstallationsWrapper) this.metadata;
            String token = ((InstallationToken) Tasks.await(((InstallationsTask) installationsWrapper).getToken())).token;
            if (!TextUtils.isEmpty(token)) {
                bundle.putString("Goog-Firebase-Installations-Auth", token);
            }
        } catch (ExecutionException | InterruptedException ignored) {
        }
        bundle.putString("appid", (String) Tasks.await(((InstallationsTask) ((InstallationsWrapper) this.metadata)).getId()));
        bundle.putString("cliv", "");
        Listener listener = (Listener) ((ValueSupplier2) this.callAdapters).get();
        ClientInfo clientInfo = (ClientInfo) ((ValueSupplier2) this.converters).get();
        if (listener != null) {
            if (clientInfo != null) {
                int logCode = ((LogType) listener).getLogCode();
                if (logCode != 1) {
                    bundle.putString("Firebase-Client-Log-Type", Integer.toString(BuilderAppender.decrementNonZero(logCode)));
                    bundle.putString("Firebase-Client", clientInfo.userAgent());
                    return;
                }
                return;
            }
            return;
        }
    }

    public Task sendMessage(String sender, String scope, Bundle bundle) {
        try {
            populateBundle(sender, scope, bundle);
            return ((Rpc) this.rpc).send(bundle);
        } catch (InterruptedException | ExecutionException e) {
            return Tasks.forException(e);
        }
    }

    public void validateConverters(Type type, Annotation[] annotations) {
        java.util.Objects.requireNonNull(type, "type == null");
        List list = (List) this.converters;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((ConverterFactory) list.get(i)).getClass();
        }
    }
}
