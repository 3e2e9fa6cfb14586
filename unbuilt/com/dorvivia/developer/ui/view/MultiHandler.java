package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.text.TextUtils;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.dorvivia.developer.MyApp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public class MultiHandler implements ValueConverter, Evaluator, ValueTransformer, PermissionInterceptor, ByteBufferSupport, DiskStore, ObjectFactory, AdEventListener, OnCompleteListener, SuspendingFlow, ValueProvider2, ConnectionListener {
   public static final MultiHandler INSTANCE_0;
   public static final MultiHandler INSTANCE_1;
   public static final MultiHandler INSTANCE_2;
   public static final MultiHandler INSTANCE_3;
   public static final MultiHandler INSTANCE_4;
   public static final MultiHandler INSTANCE_5;
   public static final MultiHandler INSTANCE_6;
   public static final MultiHandler INSTANCE_7;
   public final int kind;

   static {
      INSTANCE_0 = new MultiHandler(0);
      INSTANCE_1 = new MultiHandler(1);
      INSTANCE_2 = new MultiHandler(2);
      INSTANCE_3 = new MultiHandler(3);
      INSTANCE_4 = new MultiHandler(4);
      INSTANCE_5 = new MultiHandler(5);
      INSTANCE_6 = new MultiHandler(6);
      INSTANCE_7 = new MultiHandler(7);
   }

   public MultiHandler(int kind) {
      this.kind = kind;
   }

   public static final okhttp3.Response stripBody(okhttp3.Response resp) {
      Object body;
      if (resp == null) {
         body = null;
      } else {
         body = resp.body();
      }

      if (body != null) {
         okhttp3.Response.Builder builder = resp.newBuilder();
         builder.body(null);
         resp = builder.build();
      }

      return resp;
   }

   public static boolean isEndToEndHeader(String header) {
      return !"Connection".equalsIgnoreCase(header) && !"Keep-Alive".equalsIgnoreCase(header) && !"Proxy-Authenticate".equalsIgnoreCase(header) && !"Proxy-Authorization".equalsIgnoreCase(header) && !"".equalsIgnoreCase(header) && !"Trailers".equalsIgnoreCase(header) && !"Transfer-Encoding".equalsIgnoreCase(header) && !"Upgrade".equalsIgnoreCase(header);
   }

   @Override
   public void onAdClicked() {
   }

   @Override
   public void onAdClosed() {
   }

   @Override
   public void onAdImpression() {
   }

   @Override
   public void onAdShowed() {
   }

   @Override
   public void onComplete(Task task) {
      try {
         String result = (String)task.getResult();
         if (result.equals(TypeUtils.getString(MyApp.instance, "save_token", ""))) {
            Object lock = ActionHandler.lock;
            synchronized (lock) {
               ActionHandler.enabled = false;

               try {
                  lock.notifyAll();
               } catch (Exception ignored) {
               }
            }
         } else {
            String serverToken = TypeUtils.getString(MyApp.instance, "save_server_token", "");
            if (!TextUtils.isEmpty(result)) {
               TypeUtils.putString(MyApp.instance, "save_token", result);
            }

            if (!TextUtils.isEmpty(serverToken) && !TextUtils.isEmpty(result)) {
               ActionHandler.flag = true;
            } else {
               Object lock = ActionHandler.lock;
               synchronized (lock) {
                  ActionHandler.enabled = false;

                  try {
                     lock.notifyAll();
                  } catch (Exception ignored) {
                  }
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void onFinished(boolean finished) {
   }

   @Override
   public void onHeaders(ResponseHolder responseHolder) {
   }

   @Override
   public void onPermissionsDenied(Activity activity, ArrayList permissions, ArrayList deniedPermissions, boolean never, PermissionCallback callback) {
      if (callback != null) {
         callback.onResult(deniedPermissions, never);
      }

   }

   @Override
   public void onPermissionsGranted(Activity activity, ArrayList permissions, ArrayList grantedPermissions, boolean all, PermissionCallback callback) {
      MiscUtils.notifyListener(grantedPermissions, all, callback);
   }

   @Override
   public void onResourceReady(Request2 request, ImageReader reader) {
   }

   @Override
   public void onTarget(MultiHandler handler) {
   }

   @Override
   public Class getDataClass() {
      return ByteBuffer.class;
   }

   @Override
   public File getCacheFile(Request2 request) {
      return null;
   }

   @Override
   public Object evaluate(JsonReader reader, float scale) {
      int inArray;
      if (reader.peek() == 1) {
         inArray = 1;
      } else {
         inArray = 0;
      }
      if (inArray != 0) {
         reader.beginArray();
      }
      float x = (float)reader.nextDouble();
      float y = (float)reader.nextDouble();
      while(reader.hasNext()) {
         reader.skipValue();
      }

      if (inArray != 0) {
         reader.endArray();
      }

      return new ScalePair((x / 100.0F) * scale, (y / 100.0F) * scale);
   }

   @Override
   public Object createCollection() {
      switch (kind) {
         case 14:
            return new ConcurrentHashMap();
         case 15:
            return new TreeSet();
         default:
            return new ConcurrentSkipListMap();
      }
   }

   @Override
   public Object convert(Object value) {
      switch (kind) {
         case 0:
            return value.toString();
         default:
            ((HttpBody)value).close();
            return Unit.INSTANCE;
      }
   }

   @Override
   public Object wrapBytes(byte[] bytes) {
      return ByteBuffer.wrap(bytes);
   }

   @Override
   public boolean writeToFile(Object data, File file, Options options) {
      ByteBuffer b = (ByteBuffer) data;
      boolean result = true;
      try {
         com.bumptech.glide.util.ByteBufferUtil.toFile(b, file);
      } catch (IOException ignored) {
         result = false;
      }

      return result;
   }

   @Override
   public PoolableResource transformBytes(PoolableResource res, Options options) {
      switch(this.kind) {
         case 7:
            return res;
         default:
            GifDrawable gifDrawable = (GifDrawable)res.get();
            ByteBuffer buffer = ((GifFrameSource)gifDrawable.a.b).decoder.data.asReadOnlyBuffer();
            AtomicReference bufferRef = ByteBufferUtil.bufferRef;
            ArraySlice slice;
            if (buffer.isReadOnly() || !buffer.hasArray()) {
               slice = null;
            } else {
               byte[] array = buffer.array();
               int offset = buffer.arrayOffset();
               int limit = buffer.limit();
               slice = new ArraySlice(array, offset, limit);
            }

            byte[] bytes;
            if (slice != null && slice.offset == 0) {
               byte[] sliceArray = (byte[])slice.array;
               if (slice.limit == sliceArray.length) {
                  bytes = buffer.array();
                  return new BytesResource(bytes);
               }
            }

            ByteBuffer readOnlyBuffer = buffer.asReadOnlyBuffer();
            bytes = new byte[readOnlyBuffer.limit()];
            ((Buffer) readOnlyBuffer).position(0);
            readOnlyBuffer.get(bytes);

            return new BytesResource(bytes);
      }
   }

   @Override
   public Object getValue() {
      return new PooledObject();
   }

   @Override
   public Object collect(FlowEmitter emitter, Continuation continuation) {
      Object emitResult = emitter.emit(FlowSignal.START, continuation);
      if (emitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return emitResult;
      }
      return Unit.INSTANCE;
   }
}
