/*
 * Builds a set of helper objects from one AppDatabase_Impl and keeps them in untyped public
 * fields, so each reader must cast a field to the type it expects. The database constructor stores
 * the database in app and passes it to each helper along with a distinct integer selector (1, 2,
 * 3, 6, 7).
 */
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
    public Object app;
    public Object appInfo;
    public Object rpc;
    public Object converters;
    public Object callAdapters;
    public Object metadata;

    /**
     * All five helpers receive the same database instance, so they share whatever state that
     * object holds.
     */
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

    /**
     * Leaves every field null, for callers that fill the fields themselves.
     */
    public NumberSearchDao() {
    }
}
