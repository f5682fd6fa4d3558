/*
 * Runs the diagnostic tests named in the launching Intent and returns their results as a string
 * map. onCreate reads the "testList" extra, parses it into test parameters and calls startTests.
 * startTests sets up the core SDK and has the lazily built diagnostic UI run the tests through
 * resultLauncher. The result handler turns the returned list into id-to-status pairs and stores
 * them in the static testResults. It then passes them to the static callback and finishes with
 * RESULT_OK. The companion exposes both static fields, and all instances share them.
 */
package android.src.main.kotlin.com.example.lk6_test_flutter_core;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import config.SdkConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiSdk;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;
import zenvotra.sdk.coresdk.publicapi.uisdk.DiagnosticUiSdk;

public final class CoreTestLauncherActivity extends AppCompatActivity {
   public static final CoreTestLauncherActivity.Companion companion = new CoreTestLauncherActivity.Companion(null);
   /**
    * This field is static, so it outlives the activity, and callers set it through the companion
    * before starting the activity.
    */
   private static Function1<? super Map<String, String>, Unit> resultCallback;
   /**
    * It starts as an empty map and is replaced, not merged, each time a result list arrives.
    */
   private static Map<String, String> testResults = MapsKt.emptyMap();
   /**
    * The diagnostic UI object is lazy, so it is built on first use, after construction, with this
    * activity as its argument.
    */
   private final Lazy<DiagnosticUiSdk> diagnosticSdk;
   private final ActivityResultLauncher<Intent> resultLauncher;

   public CoreTestLauncherActivity() {
      this.resultLauncher = ExtensionsKt.registerCompatResultLauncher(this,
         new Function1<ActivityResult, Unit>() {
            @Override
            public Unit invoke(ActivityResult result) {
               CoreTestLauncherActivity.this.finish();
               return Unit.INSTANCE;
            }
         }, () -> Unit.INSTANCE, new Function1<Intent, Unit>() {
            @Override
            public Unit invoke(Intent it) {
               // A null Intent or a missing result list leaves testResults and the callback
               // untouched, and in that case this handler does not finish the activity.
               if (it != null) {
                  final CoreTestLauncherActivity activity = CoreTestLauncherActivity.this;
                  ArrayList resultList = it.getParcelableArrayListExtra(DiagnosticUiSdk.Companion.getDIAGNOSTIC_UISDK_RESULT());
                  if (resultList != null) {
                     // The conversion is handed TestResultMapper, which yields (id, status) pairs.
                     // toMap keeps the last pair for a repeated id, so "x" reported as "pass" and
                     // then "fail" ends as "x" -> "fail".
                     Map<String, String> finalResult = MapsKt.toMap(activity.getDiagnosticSdk().testModelManager.toDeviceModelListUni(resultList, TestResultMapper.INSTANCE));
                     CoreTestLauncherActivity.companion.setTestResults(finalResult);
                     Function1<Map<String, String>, Unit> callback = CoreTestLauncherActivity.companion.getResultCallback();
                     if (callback != null) {
                        callback.invoke(CoreTestLauncherActivity.companion.getTestResults());
                     }

                     // Results are stored and reported before the activity finishes, so the
                     // callback runs while this activity still exists.
                     activity.setResult(RESULT_OK);
                     activity.finish();
                  }

               }
               return Unit.INSTANCE;
            }
         });
      this.diagnosticSdk = LazyKt.lazy(new Function0<DiagnosticUiSdk>() {
         @Override
         public DiagnosticUiSdk invoke() {
            return new DiagnosticUiSdk(CoreTestLauncherActivity.this);
         }
      });
   }

   /**
    * Both "id" and the legacy Java code "in" become "id", and "vi" stays "vi". Anything else, such
    * as "fr", falls back to "en".
    */
   public final String getLanguageCode() {
      String language = Locale.getDefault().getLanguage();
      String code;
      if (language != null) {
         // The switch matches on hashCode and then calls equals, so a different string with the
         // same hash does not match.
         switch(language.hashCode()) {
         case 3355:
            if (language.equals("id")) {
               code = "id";
               return code;
            }
            break;
         case 3365:
            if (language.equals("in")) {
               code = "id";
               return code;
            }
            break;
         case 3763:
            if (language.equals("vi")) {
               code = "vi";
               return code;
            }
         }
      }

      code = "en";
      return code;
   }

   public final DiagnosticUiSdk getDiagnosticSdk() {
      return this.diagnosticSdk.getValue();
   }

   /**
    * The core SDK object is constructed with this activity for its first two arguments, the
    * configured environment and the language code, before the test run starts. Results come back
    * through resultLauncher.
    */
   public final void startTests(ArrayList<BaseTestParams> testList) {
      new Laku6CoreApiSdk(this, this, false, SdkConfig.environment, true, this.getLanguageCode());
      this.getDiagnosticSdk().startFunctionListTest(this.resultLauncher, testList);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without the "testList" extra, no tests start and the activity stays open.
      ArrayList<String> testNames = this.getIntent().getStringArrayListExtra("testList");
      if (testNames != null) {
         ArrayList<BaseTestParams> typeList = ExtensionsKt.parseTestList(testNames, this);
         this.startTests(typeList);
      }

   }

   public static final class Companion {
      public final Function1<Map<String, String>, Unit> getResultCallback() {
         return (Function1<Map<String, String>, Unit>) CoreTestLauncherActivity.resultCallback;
      }

      public final void setResultCallback(Function1<? super Map<String, String>, Unit> callback) {
         CoreTestLauncherActivity.resultCallback = callback;
      }

      public final Map<String, String> getTestResults() {
         return CoreTestLauncherActivity.testResults;
      }

      public final void setTestResults(Map<String, String> results) {
         CoreTestLauncherActivity.testResults = results;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
