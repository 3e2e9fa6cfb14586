/*
 * Implements many unrelated callback and factory interfaces in one class, so one instance built
 * with an integer kind can be passed wherever any of them is expected. Methods with several
 * possible results switch on kind; the rest forward straight to a library or helper call and never
 * read kind. The case values used by different methods do not overlap, and every switch has a
 * default, so any kind gets some result from every method. The two constructors store only the
 * kind.
 */
package com.dorvivia.developer.ui.view;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.Label;
import androidx.media3.common.Player;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.mbridge.msdk.config.component.log.LogCpt;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Map;

public final class CompositeAdapter implements TaskMapper, Mapper, ListenerSet.Event, ExtractorsFactory, Continuation, ObjectStreamProvider, ValueConsumer, AdapterHook, SuccessContinuation, ActivityResultCallback, Id3Decoder.FramePredicate, INativeTokenGeneratorListener, com.mbridge.msdk.tracker.f {
   /**
    * Fixed at construction; read only by apply, create, createExtractors and then(Task).
    */
   public final int kind;

   public CompositeAdapter(final int kind) {
      this.kind = kind;
   }

   @Override
   public boolean a(final com.mbridge.msdk.tracker.e e) {
      return LogCpt.g(e);
   }

   @Override
   public void accept(final Object o) {
      // Throwables delivered here are ignored.
   }

   /**
    * Kind 4 builds a DefaultAnalyticsCollector from a Clock, 21 rebuilds a Label from a Bundle,
    * and any other kind turns a Label into a Bundle; the argument must have the type its kind
    * expects or the cast throws ClassCastException.
    */
   @Override
   public Object apply(final Object o) {
      switch (this.kind) {
         case 4: {
            return new DefaultAnalyticsCollector((Clock)o);
         }
         case 21: {
            return Label.fromBundle((Bundle)o);
         }
         default: {
            return ((Label)o).toBundle();
         }
      }
   }

   @Override
   public Object create(final PurchaseFlow container) {
      switch (this.kind) {
         case 0: {
            return ExecutorsRegistrar.a.get();
         }
         case 1: {
            return ExecutorsRegistrar.c.get();
         }
         case 2: {
            return ExecutorsRegistrar.b.get();
         }
         case 3: {
            return MainThreadExecutor.INSTANCE;
         }
         case 15: {
            return FirebaseInstallationsRegistrar.a(container);
         }
         default: {
            return FirebaseMessagingRegistrar.a(container);
         }
      }
   }

   @Override
   public Extractor[] createExtractors() {
      switch (this.kind) {
         case 6: {
            return ExtractorsFactoryDefaults.emptyExtractors();
         }
         case 19: {
            return FlacExtractor.a();
         }
         case 20: {
            return FlvExtractor.a();
         }
         case 23: {
            return FragmentedMp4Extractor.b();
         }
         default: {
            return MatroskaExtractor.b();
         }
      }
   }

   /**
    * The ID3 frame filter's answer comes wholly from Id3Decoder.a, given the major version and the
    * four frame id values.
    */
   @Override
   public boolean evaluate(final int majorVersion, final int id0, final int id1, final int id2, final int id3) {
      return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
   }

   @Override
   public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(final boolean b) {
      // Returns whatever ExtractorsFactoryDefaults gives back for this instance and flag.
      return ExtractorsFactoryDefaults.setTextTrackTranscodingEnabled(this, b);
   }

   @Override
   public void invoke(final Object o) {
      // ListenerSet event: each listener it is given is told a first frame was rendered, whatever
      // the kind.
      final Player.Listener listener = (Player.Listener)o;
      listener.onRenderedFirstFrame();
   }

   @Override
   public void onActivityResult(final Object o) {
      final ActivityResult activityResult = (ActivityResult)o;
      // The activity result goes straight to FullScreenWebViewDisplay.h.
      FullScreenWebViewDisplay.h(activityResult);
   }

   @Override
   public void onReady(final String s) {
      // The generated token string goes straight to InMemoryTokenStorage.a.
      InMemoryTokenStorage.a(s);
   }

   @Override
   public ObjectInputStream provideObjectInputStream(final InputStream inputStream) {
      // The stream comes from ObjectStreams.create over the given input.
      return ObjectStreams.create(inputStream);
   }

   @Override
   public ExtractorsFactory setSubtitleParserFactory(final SubtitleParser.Factory factory) {
      // Like the transcoding setter, this returns what ExtractorsFactoryDefaults gives back for
      // this instance.
      return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
   }

   @Override
   public Object then(final Task task) {
      // The task is never read; kind 7 yields 403 and every other kind -1, each boxed as an
      // Integer.
      switch (this.kind) {
         default:
            return -1;
         case 7:
            return 403;
      }
   }

   // The function argument is not used.
   public CompositeAdapter(final MappingFunction function, final int kind) {
      this.kind = kind;
   }

   @Override
   public Extractor[] createExtractors(final Uri uri, final Map map) {
      // The URI form defers to ExtractorsFactoryDefaults with this factory, the URI and the
      // response header map.
      return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
   }

   @Override
   public Task then(final Object o) {
      // Ignores the value and returns an already completed task whose result is null, so the next
      // step of a chain can run at once.
      return Tasks.forResult(null);
   }
}
