/*
 * Runs the vibration diagnostic screen. In onCreate, the view control from createViewControl, read
 * back through getViewControl after super.onCreate, is bound with skip, answer and retry
 * callbacks. The diagnostic service is then started with a ResultForwarder over the view model,
 * and the view model's state is observed. Each state event goes through handleUiState, which swaps
 * the binder on the same VibrationViewControl or launches a coroutine. No code in this class
 * assigns dialogController or vibrateVm. Both must be set before the view control is built or the
 * view model is read, or the code that reads them throws.
 */
package zenvotra.sdk.coresdk.features.test.activities;

import app.diagnostic.BaseDiagnosticActivity;
import app.diagnostic.ViewController;
import app.diagnostic.VibrationSuccessBinder;
import app.diagnostic.ActivityVibrationBinding;
import app.diagnostic.InfoContainerBinding;
import app.diagnostic.DialogFactory;
import app.diagnostic.DiagnosticDialogBinding;
import app.diagnostic.DiagnosticResIds;
import app.diagnostic.FrameLayoutBinding;
import app.diagnostic.LayoutIds;
import app.diagnostic.ResultForwarder;
import app.diagnostic.VibrationRetryBinder;
import app.diagnostic.TestAction;
import app.diagnostic.TestActivityInjector;
import app.diagnostic.VibrationViewControl;
import app.diagnostic.VibrationScreenBinder;
import app.diagnostic.VibrationDiagnosticModel;
import app.diagnostic.VibrationResultAction;
import app.diagnostic.VibrationPromptClickCoroutine;
import app.diagnostic.VibrationStartAction;
import app.diagnostic.VibrationSkipAction;
import app.diagnostic.VibrationTestViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.CoreSDKConfig;

/**
 * Vibration test screen. It builds a VibrationViewControl from activity_vibration, starts the vibration
 * diagnostic in onCreate, then reacts to the view model's state events.
 */
public final class VibrationActivity extends BaseDiagnosticActivity {

   /**
    * Passed into the VibrationViewControl that createViewControl builds; createViewControl throws
    * UninitializedPropertyAccessException if this is still null at that point.
    */
   public DialogFactory dialogController;
   /**
    * Read through getVibrateVm, which throws while this field is null.
    */
   public VibrationTestViewModel vibrateVm;

   /**
    * StopAction does nothing, ResetAction rebinds the success info, and DismissAction shows
    * results and then starts VibrationPromptClickCoroutine. Any other event type falls through and does
    * nothing.
    */
   public static final void handleUiState(VibrationActivity activity, TestAction event) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      if (event instanceof TestAction.StopAction) {
         return;
      }
      if (event instanceof TestAction.ResetAction) {
         // The cast relies on createViewControl always returning a VibrationViewControl.
         VibrationViewControl viewControl = (VibrationViewControl) activity.getViewControl();
         // getClass() throws NullPointerException if getViewControl returned null, so a missing
         // view control fails here rather than inside withBinding.
         viewControl.getClass();
         // A new VibrationRetryBinder holding this view control is created for each ResetAction
         // received.
         viewControl.withBinding(new VibrationRetryBinder(viewControl));
         return;
      }
      if (event instanceof TestAction.DismissAction) {
         ViewController viewControl = (VibrationViewControl) activity.getViewControl();
         viewControl.getClass();
         // Uses the shared VibrationSuccessBinder.instance rather than a new binder, unlike the
         // ResetAction branch above.
         viewControl.withBinding(VibrationSuccessBinder.instance);
         // The binding above is applied before the coroutine starts. The coroutine runs in the
         // activity's lifecycleScope with no extra context, so it inherits that scope's context
         // and is cancelled when the activity is destroyed.
         kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new VibrationPromptClickCoroutine(activity).run(continuation));
      }
   }

   /**
    * Inflates activity_vibration and checks each required child one after another, nesting each
    * check inside the previous one. ActivityVibrationBinding is built only when every lookup
    * succeeds; otherwise control falls through to the throw at the end.
    */
   @Override // app.diagnostic.BaseDiagnosticActivity
    public ViewController createViewControl() {
       LayoutInflater layoutInflater = getLayoutInflater();
       int layoutId = LayoutIds.activity_vibration;
       // Inflated with no parent and attachToRoot false; rootView is later cast to
       // ConstraintLayout, so the layout's root view must be one.
       View rootView = layoutInflater.inflate(layoutId, null, false);
       // id is set to the next view's ID before each lookup, so when a lookup returns null it
       // still names the view that was missing.
       int id = DiagnosticResIds.btn_pass;
       if ((Button) rootView.findViewById(DiagnosticResIds.btn_pass) != null) {
          id = DiagnosticResIds.btn_fail;
          if ((Button) rootView.findViewById(DiagnosticResIds.btn_fail) != null) {
             id = DiagnosticResIds.btn_try_again;
             if ((Button) rootView.findViewById(DiagnosticResIds.btn_try_again) != null) {
                id = DiagnosticResIds.dialog;
                View dialogBinding = rootView.findViewById(DiagnosticResIds.dialog);
                if (dialogBinding != null) {
                   // dialog, fl and layout_camera are wrapped with their own binding classes
                   // instead of only being checked by cast.
                   DiagnosticDialogBinding dialog = DiagnosticDialogBinding.bind(dialogBinding);
                   id = DiagnosticResIds.layout_btn_container;
                   if ((LinearLayout) rootView.findViewById(DiagnosticResIds.layout_btn_container) != null) {
                      id = DiagnosticResIds.fl;
                      View flBinding = rootView.findViewById(DiagnosticResIds.fl);
                      if (flBinding != null) {
                         FrameLayoutBinding fl = FrameLayoutBinding.bind(flBinding);
                         id = DiagnosticResIds.text_instruction;
                         if ((TextView) rootView.findViewById(DiagnosticResIds.text_instruction) != null) {
                            id = DiagnosticResIds.guideline_center;
                            if ((Guideline) rootView.findViewById(DiagnosticResIds.guideline_center) != null) {
                               id = DiagnosticResIds.guideline_button_left;
                               if ((Guideline) rootView.findViewById(DiagnosticResIds.guideline_button_left) != null) {
                                  id = DiagnosticResIds.guideline_button_center;
                                  if ((Guideline) rootView.findViewById(DiagnosticResIds.guideline_button_center) != null) {
                                     id = DiagnosticResIds.guideline_button_right;
                                     if ((Guideline) rootView.findViewById(DiagnosticResIds.guideline_button_right) != null) {
                                        id = DiagnosticResIds.img_test;
                                        if ((ImageView) rootView.findViewById(DiagnosticResIds.img_test) != null) {
                                           id = DiagnosticResIds.layout_camera;
                                           View cbBinding = rootView.findViewById(DiagnosticResIds.layout_camera);
                                           if (cbBinding != null) {
                                              InfoContainerBinding cb = InfoContainerBinding.bind(cbBinding);
                                              id = DiagnosticResIds.text_session_id;
                                              if ((TextView) rootView.findViewById(DiagnosticResIds.text_session_id) != null) {
                                                 id = DiagnosticResIds.text_device_id;
                                                 if ((TextView) rootView.findViewById(DiagnosticResIds.text_device_id) != null) {
                                                    id = DiagnosticResIds.text_manufacture;
                                                    if ((TextView) rootView.findViewById(DiagnosticResIds.text_manufacture) != null) {
                                                       id = DiagnosticResIds.text_device_model;
                                                       if ((TextView) rootView.findViewById(DiagnosticResIds.text_device_model) != null) {
                                                          id = DiagnosticResIds.info_layout;
                                                          if ((LinearLayout) rootView.findViewById(DiagnosticResIds.info_layout) != null) {
                                                             // Each child is looked up a second time here; the
                                                             // nested checks above already showed that none of
                                                             // these lookups returns null.
                                                             ActivityVibrationBinding binding = new ActivityVibrationBinding((ConstraintLayout) rootView, (Button) rootView.findViewById(DiagnosticResIds.btn_pass), (Button) rootView.findViewById(DiagnosticResIds.btn_fail), (Button) rootView.findViewById(DiagnosticResIds.btn_try_again), dialog, (LinearLayout) rootView.findViewById(DiagnosticResIds.layout_btn_container), fl, (TextView) rootView.findViewById(DiagnosticResIds.text_instruction), (Guideline) rootView.findViewById(DiagnosticResIds.guideline_center), (Guideline) rootView.findViewById(DiagnosticResIds.guideline_button_left), (Guideline) rootView.findViewById(DiagnosticResIds.guideline_button_center), (Guideline) rootView.findViewById(DiagnosticResIds.guideline_button_right), (ImageView) rootView.findViewById(DiagnosticResIds.img_test), cb, (TextView) rootView.findViewById(DiagnosticResIds.text_session_id), (TextView) rootView.findViewById(DiagnosticResIds.text_device_id), (TextView) rootView.findViewById(DiagnosticResIds.text_manufacture), (TextView) rootView.findViewById(DiagnosticResIds.text_device_model), (LinearLayout) rootView.findViewById(DiagnosticResIds.info_layout));
                                                             Intrinsics.checkNotNullExpressionValue(binding, "inflate(this.layoutInflater)");
                                                             // dialogController is read only after the whole
                                                             // layout has passed its checks, so a missing view is
                                                             // reported before an unset controller.
                                                             DialogFactory dialogController = this.dialogController;
                                                             if (dialogController == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("dialogController");
                                                             }
                                                             return new VibrationViewControl(binding, dialogController, this);
                                                          }
                                                       }
                                                    }
                                                 }
                                              }
                                           }
                                        }
                                     }
                                  }
                               }
                            }
                         }
                      }
                   }
                }
             }
          }
       }
       // Example: if btn_pass and btn_fail exist but btn_try_again does not, id holds
       // btn_try_again, and the message ends with its full resource name as returned by
       // getResourceName.
       String missingId = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
       // A layout lacking any required view is reported by this NullPointerException, never by a
       // null return.
       throw new NullPointerException(missingId);
    }

   @Override // app.diagnostic.BaseDiagnosticActivity
    public void injectDependencies(TestActivityInjector injector) {
       Intrinsics.checkNotNullParameter(injector, "injector");
       // Passes this activity to the injector's vibration-specific method.
       injector.injectVibration(this);
    }

   @Override // app.diagnostic.BaseDiagnosticActivity
    public Integer getCoreThemeResId() {
       // The theme comes from the CoreSDKConfig instance, which Laku6CoreApiSdk's constructor
       // initializes with the theme argument it was given.
       CoreSDKConfig config = CoreSDKConfig.Companion.getInstance(this);
       return config.uiConfig.themeResValue;
    }

   public final VibrationTestViewModel getVibrateVm() {
       VibrationTestViewModel vibrationTestViewModel = this.vibrateVm;
       if (vibrationTestViewModel != null) {
          return vibrationTestViewModel;
       }
       // throwUninitializedPropertyAccessException always throws, so the null return below is
       // never reached.
       Intrinsics.throwUninitializedPropertyAccessException("vibrateVm");
       return null;
    }

   public final void observeUiState() {
      // The activity is passed as the observation's lifecycle owner, and every emitted event is
      // routed to the static handleUiState together with this activity.
      getVibrateVm().state.observe(this, event -> handleUiState(this, event));
    }

   @Override // app.diagnostic.BaseDiagnosticActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
       // The cast below assumes that the view control available after super.onCreate is the
       // VibrationViewControl built by createViewControl.
       super.onCreate(savedInstanceState);
       VibrationViewControl viewControl = (VibrationViewControl) getViewControl();
       Intent intent = getIntent();
       Intrinsics.checkNotNullExpressionValue(intent, "intent");
       // The intent must carry VibrationTestParams, or this throws ClassCastException.
       String nextTest = getVibrateVm().readTestParams(intent).getUiModel().getNextTest();
       getVibrateVm().readTestParams(intent).getUiModel().getCurrentProgressPercent();
       // Each callback object holds this activity, so skip, answer and retry actions can call back
       // into it.
       VibrationSkipAction vibrationTestStarter = new VibrationSkipAction(this);
       VibrationResultAction vibrationResultAction = new VibrationResultAction(this);
       VibrationStartAction vibrationStartAction = new VibrationStartAction(this);
       // getClass() throws NullPointerException if the view control is null, before any binder is
       // created.
       viewControl.getClass();
       Intrinsics.checkNotNullParameter(nextTest, "nextTest");
       Intrinsics.checkNotNullParameter(vibrationTestStarter, "onSkip");
       Intrinsics.checkNotNullParameter(vibrationResultAction, "onAnswer");
       Intrinsics.checkNotNullParameter(vibrationStartAction, "onRetry");
       // VibrationScreenBinder takes the callbacks in the order retry, answer, skip. So
       // vibrationStartAction is onRetry, vibrationResultAction is onAnswer and
       // vibrationTestStarter is onSkip, which is a different order from the checks above.
       viewControl.withBinding(new VibrationScreenBinder(viewControl, nextTest, vibrationStartAction, vibrationResultAction, vibrationTestStarter));
       // The diagnostic starts only after the screen is bound. Its results go to a ResultForwarder
       // wrapping the same view model whose state observeUiState then subscribes to.
       getVibrateVm().vibrationDiagnosticService.execute(new VibrationDiagnosticModel(new ResultForwarder(getVibrateVm())));
       // Registered last, after the diagnostic service has been started.
       observeUiState();
    }
}
