/*
 * Turns camera-request events into a file path for a stored callback. Once created, the activity
 * launches each Intent the SDK holder's event stream emits through a result launcher. The
 * launcher's result handler turns the returned content Uri into a path and passes it to a
 * callback. That callback is kept in a static field set through the companion, so every instance
 * shares it and it must be set before results arrive.
 */
package android.src.main.kotlin.com.example.lk6_test_flutter_core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import files.FilePathHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import sdk.SdkHolder;

public final class CameraIntentActivity extends ComponentActivity {
   public static final CameraIntentActivity.Companion companion = new CameraIntentActivity.Companion(null);
   private static Function1<? super String, Unit> resultCallback;
   private final ActivityResultLauncher<Intent> cameraLauncher;

   public CameraIntentActivity() {
      // The launcher is built in the constructor, so it exists before onCreate subscribes to the
      // events that launch it. The first handler given to the helper finishes the activity, and
      // the third reads the returned Intent.
      this.cameraLauncher = ExtensionsKt.registerResultLauncher(this,
         new Function1<ActivityResult, Unit>() {
            @Override
            public Unit invoke(ActivityResult result) {
               CameraIntentActivity.this.finish();
               return Unit.INSTANCE;
            }
         }, () -> Unit.INSTANCE, new Function1<Intent, Unit>() {
            @Override
            public Unit invoke(Intent result) {
               // If the Intent, its Uri or the stored callback is null, nothing is delivered and
               // the callback is not called at all.
               if (result != null) {
                  Uri data = result.getData();
                  if (data != null) {
                     Function1<String, Unit> callback = CameraIntentActivity.companion.getResultCallback();
                     if (callback != null) {
                        String path = FilePathHelper.INSTANCE.getPath(CameraIntentActivity.this, data);
                        // A Uri the path helper cannot resolve still produces a call, with "" as
                        // the path.
                        callback.invoke(path == null ? "" : path);
                     }
                  }
               }
               return Unit.INSTANCE;
            }
         });
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Every emitted Intent starts the launcher again, and the observer is attached on each
      // onCreate, including recreation.
      SdkHolder.INSTANCE.get(this).getEvents().observe(new Function1<Intent, Unit>() {
         @Override
         public Unit invoke(Intent it) {
            CameraIntentActivity.this.cameraLauncher.launch(it);
            return Unit.INSTANCE;
         }
      });
   }

   public static final class Companion {
      public final Function1<String, Unit> getResultCallback() {
         // This is an unchecked cast from the wildcard field type, and it returns null until
         // setResultCallback is called.
         return (Function1<String, Unit>) CameraIntentActivity.resultCallback;
      }

      public final void setResultCallback(Function1<? super String, Unit> callback) {
         CameraIntentActivity.resultCallback = callback;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
