package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TreeMap;

public final class ActionRunnable2 implements Runnable {
    public final int kind;
    public final Object extra;
    public final Object payload;
    public final Object target;

    public ActionRunnable2(Object target, String payload, String extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public ActionRunnable2(Object target, Object extra, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    public ActionRunnable2(WeakReference ownerRef, WeakReference contextRef, String url) {
        this.kind = 3;
        this.extra = ownerRef;
        this.target = contextRef;
        this.payload = url;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object payload = this.payload;
        Object extra = this.extra;
        switch (this.kind) {
            case 0:
                CacheManager CacheManager = (CacheManager) target;
                if (!CacheManager.enabled) {
                    CacheManager.enabled = true;
                    int buttonPosition = ((ConfigHolder2) CacheManager.getConfig()).mode;
                    ViewEntry entry = (ViewEntry) extra;
                    String ndzSign = (String) payload;
                    if (buttonPosition != 1) {
                        if (buttonPosition != 2) {
                            if (buttonPosition == 3) {
                                HashMap snapshot = ActivityTracker.snapshotViews(ActivityTracker.currentActivity());
                                if (!snapshot.isEmpty()) {
                                    CacheManager.hideViewIfCovered(snapshot, entry.getView(), ndzSign);
                                }
                                snapshot.clear();
                            }
                        } else {
                            CacheManager.updateDrawerVisibility(ActivityTracker.currentActivity(), entry.getView(), ndzSign);
                        }
                    } else {
                        HashMap snapshot = ActivityTracker.snapshotViews(ActivityTracker.currentActivity());
                        if (!snapshot.isEmpty()) {
                            CacheManager.hideViewIfCovered(snapshot, entry.getView(), ndzSign);
                        } else {
                            CacheManager.updateDrawerVisibility(ActivityTracker.currentActivity(), entry.getView(), ndzSign);
                        }
                        snapshot.clear();
                    }
                    CacheManager.enabled = false;
                }
                return;
            case 1:
                AreaCodeItemListener AreaCodeItemListener = (AreaCodeItemListener) target;
                Context context = ((ChoiceAdapter) AreaCodeItemListener.adapter).context;
                BlockDatabaseHelper blockDatabaseHelper = BlockDatabaseHelper.getInstance(context);
                String number = (String) payload;
                if (blockDatabaseHelper.isBlocked(number)) {
                    MyApp.getSharedExecutor().post(new ActionTask(this, 0));
                } else {
                    Analytics.logEventWithLabel("contact_page_success_use", "block");
                    Analytics.logEventWithLabel("block_call_success_use", "add");
                    blockDatabaseHelper.insertBlockNumber((String) extra, number, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    MyApp.getSharedExecutor().post(new ActionTask(this, 1));
                }
                return;
            case 2:
                ContactDetailActivity activity = (ContactDetailActivity) target;
                activity.binding.primaryText.setText((String) payload);
                activity.binding.secondaryText.setText((String) extra);
                return;
            case 3:
                WeakReference ownerRef = (WeakReference) extra;
                WeakReference contextRef = (WeakReference) target;
                String url = (String) payload;
                try {
                    Context cacheContext = null;
                    if (ownerRef.get() != null) {
                    	cacheContext = (Context) contextRef.get();
                    }
                    if (cacheContext != null) {
                        File file = new File(new StringBuilder().append(((Context) contextRef.get()).getExternalCacheDir().getAbsolutePath()).append(File.separator).append(BufferHelper.decode(new byte[]{}, new byte[]{})).toString());
                        String hashedFileName;
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        String[] segments = Uri.parse(url).getPath().split(BufferHelper.decode(new byte[]{}, new byte[]{}));
                        hashedFileName = segments[segments.length - 1];
                        String path = hashedFileName.substring(hashedFileName.lastIndexOf(BufferHelper.decode(new byte[]{}, new byte[]{})) + 1);
                        hashedFileName = new StringBuilder().append(Base64.encodeToString(url.getBytes(), 11)).append(BufferHelper.decode(new byte[]{}, new byte[]{})).append(path).toString();
                        File cachedFile = new File(file, hashedFileName);
                        if (cachedFile.exists() && cachedFile.isFile()) {
                            if (!ViewUtils.isValidFile(cachedFile)) {
                                BufferHelper.decode(new byte[]{}, new byte[]{});
                                BufferHelper.decode(new byte[]{}, new byte[]{});
                                MainThreadExecutor2.getInstance().executeOnMainThread(new ViewRunnable(this, cachedFile, false, 2));
                            } else {
                                BufferHelper.decode(new byte[]{}, new byte[]{});
                                BufferHelper.decode(new byte[]{}, new byte[]{});
                                Bitmap bitmap = BitmapDecoder.decodeFile(cachedFile, BitmapDecoder.DEFAULT_OPTIONS);
                                if (bitmap != null) {
                                    MainThreadExecutor2.getInstance().executeOnMainThread(new ViewRunnable(this, bitmap, false, 3));
                                }
                            }
                        } else {
                            FileFetcher.fetch(url, file.getAbsolutePath(), hashedFileName, new ImageLoadCallback(this, file, hashedFileName, cachedFile));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 4:
                TaskHandle handle = ((TaskScheduler) target).schedule((Runnable) payload);
                CompositeDisposable compositeDisposable = (CompositeDisposable) extra;
                compositeDisposable.getClass();
                DisposableHelper.add(compositeDisposable, handle);
                return;
            case 5:
                String userId = ExceptionPropagator.readPref(MyApp.instance, "user_id", "");
                HashMap hashMap = new HashMap();
                hashMap.put("userId", userId);
                hashMap.put("friendUserId", (String) payload);
                hashMap.put("remark", (String) extra);
                TreeMap signedParams = ActionHandler.buildSignedParams(ExceptionPropagator.readPref(MyApp.instance, "save_salt", ""), hashMap);
                signedParams.put("userId", userId);
                JsonHttpClient client = JsonHttpClient.createInstance();
                client.setHeaders(signedParams);
                client.callback = new TypedDelegate(this, 16);
                client.postJson(LocatorServer.url("friend/upRemark"), hashMap);
                return;
            default:
                return;
        }
    }
}
