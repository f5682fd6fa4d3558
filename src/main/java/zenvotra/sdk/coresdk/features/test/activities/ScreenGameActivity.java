/*
 * Runs a full-screen touch test: the display is split into a grid of icon cells sized from its
 * physical density, and the user must touch each one. onCreate measures the real display, works
 * out columns and rows, fills a RecyclerView grid, schedules system-bar hiding through mainHandler
 * and shows a start dialog. dispatchTouchEvent marks the cell under each touch, restarts a
 * two-second ScreenGameTimer, and finishes with a pass once checkAllTouched finds every cell
 * marked. Back press, or a screen mismatch found in onResume, finishes with a fail, and
 * finishWithResult first cancels the hint and touch timers that these paths share.
 */
package zenvotra.sdk.coresdk.features.test.activities;

import app.diagnostic.BaseDiagnosticActivity;
import app.diagnostic.ViewController;
import app.diagnostic.CustomAlertDialog;
import app.diagnostic.DialogFactory;
import diagnostic.DrawableIds;
import app.diagnostic.GameStartDialogListener;
import app.diagnostic.LayoutIds;
import app.diagnostic.ScreenGameTimer;
import app.diagnostic.TestLayoutViewControl;
import app.diagnostic.SizedItemAdapter;
import diagnostic.StringIds;
import app.diagnostic.TestActivityInjector;
import app.diagnostic.TestLayoutBinding;
import diagnostic.ViewIds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;
import zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils.UtilsService;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.CoreSDKConfig;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestTypeEnum;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ScreenTestParams;

public class ScreenGameActivity extends BaseDiagnosticActivity {
	public UtilsService utilsService;
	/**
	 * new Handler() binds to the looper of the thread that creates the activity, the main thread,
	 * so every posted runnable runs on the UI thread.
	 */
	public final Handler mainHandler = new Handler();
	public View recyclerView;
	public TextView timerText;
	public CardView hintCard;
	public ProgressBar progressBar;
	public ImageView backgroundImage;
	public LinearLayout backgroundContainer;
	public DialogFactory dialogController;

	/**
	 * Set once every cell has been touched; from then on dispatchTouchEvent swallows all touches.
	 */
	public boolean allIconsTouched = false;
	public SizedItemAdapter adapter;

	public final Runnable hideSystemUiRunnable = new Runnable() {
		@SuppressLint("InlinedApi")
		public void run() {
			// Fullscreen, hidden navigation and immersive sticky hide both system bars; the layout
			// flags keep the content from resizing as the bars appear and disappear.
			recyclerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		}
	};

	public final Runnable showActionBarRunnable = new Runnable() {
		public void run() {
			androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
			if (actionBar != null) {
				actionBar.show();
			}
		}
	};

	/**
	 * Both timers are null when idle, and every path that cancels one sets it back to null so the
	 * null checks stay correct.
	 */
	public CountDownTimer hintTimer = null;
	public CountDownTimer touchTimer = null;

	public final boolean checkAllTouched() {
		// getChildCount counts only the child views currently laid out, not the adapter's item
		// count.
		int cellCount = ((RecyclerView)this.findViewById(ViewIds.gridRecyclerView)).getChildCount();
		int touchedCount = 0;
		for (int j = 0; j < cellCount; j++){
			// A cell counts as touched when its container carries the "Touched" tag set in
			// dispatchTouchEvent.
			if ("Touched".equals(((SizedItemAdapter.ItemHolder) ((RecyclerView)this.findViewById(ViewIds.gridRecyclerView)).findViewHolderForAdapterPosition(j)).container.getTag())){
				touchedCount++;
			}
		}

		// Fold 1 devices leave five grid cells that cannot be reached
		if (ExtensionsFunctionKt.isFold1Series()) {
			// For example, with 40 laid-out cells, 35 touched cells then pass.
			cellCount -= 5;
		}
		if (touchedCount == cellCount) {
			allIconsTouched = true;
			return true;
		}
		return false;
	}


	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Returning true consumes the event, so after a pass no touch reaches any view.
		if (allIconsTouched) {
			return true;
		}
		// Each touch restarts the countdown: the running timer is cancelled here and a new 2000 ms
		// one is started below.
		if (touchTimer != null) {
			touchTimer.cancel();
			touchTimer = null;
		}

		// A touch also ends any pending hint countdown and hides the hint card.
		if (hintTimer != null) {
			hintTimer.cancel();
			hintTimer = null;
			hintCard.setVisibility(View.GONE);
		}

		// findChildViewUnder returns null when the point lies outside every cell, and then no cell
		// changes.
		View itemView = ((RecyclerView)findViewById(ViewIds.gridRecyclerView)).findChildViewUnder(ev.getX(), ev.getY());
		if (itemView != null) {
			// The cell is marked three ways: white background, the "Touched" tag that
			// checkAllTouched counts, and invisibility.
			itemView.findViewById(ViewIds.iconContainer).setBackgroundColor(Color.WHITE);
			itemView.findViewById(ViewIds.iconContainer).setTag("Touched");
			itemView.findViewById(ViewIds.iconContainer).setVisibility(View.INVISIBLE);
		}

		// The timer runs 2000 ms with a 1000 ms tick, and its callbacks receive this activity.
		touchTimer = new ScreenGameTimer(this, 2000, 1000);
		touchTimer.start();

		// Checked on every event, moves included, so a drag across the grid can finish the test
		// mid-gesture.
		if (checkAllTouched()){
			Log.i("TAG", "DONE!!!!");
			finishWithResult(true);
		}

		return true;
	}

	public final void scheduleHide(int delay) {
		// Removing the pending run first means only the latest request counts: scheduleHide(300)
		// followed by scheduleHide(100) hides once, 100 ms after the second call.
		this.mainHandler.removeCallbacks(this.hideRunnable);
		this.mainHandler.postDelayed(this.hideRunnable, (long) delay);
	}

	/**
	 * Both timers are cancelled before the result is set, so none of their callbacks fire after
	 * the activity decides to finish.
	 */
	public final void finishWithResult(boolean passed) {
		if (hintTimer != null){
			hintTimer.cancel();
			hintTimer = null;
			hintCard.setVisibility(View.GONE);
		}

		if (touchTimer != null) {
			touchTimer.cancel();
			touchTimer = null;
		}

		if (passed) {
			Intent resultIntent = new Intent();
			// Both outcomes send the RESULT_TEST_ITEM extra; the result code separates them,
			// RESULT_OK for a pass and RESULT_CANCELED for a fail.
			resultIntent.putExtra("RESULT_TEST_ITEM", true);
			setResult(Activity.RESULT_OK, resultIntent);
		} else {
			Intent resultIntent = new Intent();
			resultIntent.putExtra("RESULT_TEST_ITEM", false);
			setResult(Activity.RESULT_CANCELED, resultIntent);
		}
		finish();
	}

	public final Runnable hideRunnable = new Runnable() {
		public void run() {
			ScreenGameActivity.this.startHideSequence();
		}
	};

	public static final int DEFAULT_VALUE = 0;

	public static void updateProgress(ScreenGameActivity screenGameActivity, int progress) {
		// Math.ceil leaves a whole number unchanged and the cast applies before the division, so
		// this is integer division: 4500 ms gives 4 and the label reads 00:00:04.
		int seconds = (int) Math.ceil((double) progress) / 1000;
		screenGameActivity.timerText.setText("00:00:0" + seconds);
		// The bar's maximum is 5000, set in onCreate, so progress is in milliseconds.
		screenGameActivity.progressBar.setProgress(progress);
	}

	public final void startHideSequence() {
		androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.hide();
		}
		this.mainHandler.removeCallbacks(this.showActionBarRunnable);
		// Drops any pending action-bar show and hides the system bars 500 ms later.
		this.mainHandler.postDelayed(this.hideSystemUiRunnable, 500);
	}

	@Override
	public void onBackPressed() {
		// Back press always reports a failed test before finishing.
		finishWithResult(false);
	}

	public void onCreate(Bundle savedInstanceState) {
		// The cutout mode field exists only from API 28, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			// The short-edges cutout mode lets the grid extend into a cutout on the short edges.
			getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		}

		// The theme is applied before super.onCreate and setContentView so that the inflated views
		// use it.
		int theme = CoreSDKConfig.Companion.getInstance(this).uiConfig.themeResValue;
		setTheme(theme);

		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.screenGameActivity);
		// onCreate reads this TEST_MODEL_ITEM extra at once, so the activity must be started with
		// it; its UI model gives the background image URL.
		ScreenTestParams screenTestModelItem = (ScreenTestParams) getIntent().getParcelableExtra("TEST_MODEL_ITEM");

		backgroundContainer = findViewById(ViewIds.backgroundContainer);
		backgroundImage = findViewById(ViewIds.backgroundImage);

		backgroundContainer.setVisibility(View.GONE);

		// An empty URL keeps the background hidden; any other value shows the container and loads
		// the image into it.
		if (!screenTestModelItem.getUiModel().getBackgroundImageUrl().isEmpty()){
			backgroundContainer.setVisibility(View.VISIBLE);
			ExtensionsFunctionKt.loadImageFromUrl(backgroundImage, screenTestModelItem.getUiModel().getBackgroundImageUrl());
		}

		recyclerView = findViewById(ViewIds.gridRecyclerView);

		timerText = findViewById(ViewIds.timerText);
		hintCard = findViewById(ViewIds.hintCard);
		hintCard.setVisibility(View.GONE);
		progressBar = findViewById(ViewIds.progressBar);
		// updateProgress feeds milliseconds into this 5000 scale.
		progressBar.setMax(5000);
		// Hides the bars 300 ms after creation; onPostCreate and onResume request it again, and
		// each request replaces the pending one.
		scheduleHide(300);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// getRealSize includes the system bar areas, so the grid is sized for the whole panel.
		Display display = ((WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Point realSize = new Point();
		Log.d("TAG", "Get Real");
		display.getRealSize(realSize);
		int shortSide = realSize.y;
		int longSide = realSize.x;
		// Ordering the sides makes the math independent of orientation: columns span the short
		// side and rows the long side.
		if (shortSide > longSide) {
			int swap = longSide;
			longSide = shortSide;
			shortSide = swap;
		}

		// The icon side is given in inches and becomes pixels when multiplied by xdpi.
		float iconWidth = (float) 0.26;

		int mainRecommendedScreenWidth = (longSide + 0);
		// With xdpi 420, the first icon height is 126 px and the regular icon size is 109 px.
		int firstRecommendedPixel = (int) (metrics.xdpi * 0.3F); // Asumming 0.3
		int mainRecommendedPixel = (int) (metrics.xdpi * iconWidth); // Asumming 0.26
		// For example, on a 1080 x 2400 panel at xdpi 420, 1080 / 109 gives 9 columns, each 1080 /
		// 9 = 120 px wide; integer division spreads the leftover width over the cells.
		int columnRecommendedNumber = shortSide / mainRecommendedPixel;
		int finalRecommendedPixel = shortSide / columnRecommendedNumber;
		// The first icon height is taken out of the long side: 2400 - 126 = 2274 px remain for the
		// regular rows.
		int mainRecommendedScreenHeight = (mainRecommendedScreenWidth - firstRecommendedPixel);


		Log.d("TAG", "The screen size is: h = " + mainRecommendedScreenHeight + " w = " + shortSide);

		// In the example, 2274 / 109 gives 20 rows of 2274 / 20 = 113 px, which leaves 2274 - 2260
		// = 14 px of extra space.
		int rowRecommendedNumber = mainRecommendedScreenHeight / mainRecommendedPixel;
		int finalRecommendedHeight = mainRecommendedScreenHeight / rowRecommendedNumber;
		// The grid has one row more than the regular rows: 9 * (20 + 1) = 189 cells in the
		// example.
		int numberOfGrids = columnRecommendedNumber * (1 + rowRecommendedNumber);
		int extraSpace = mainRecommendedScreenHeight - (finalRecommendedHeight * rowRecommendedNumber);

		Log.d("SCREEN_GAME", "firstIconHeightPx is "+firstRecommendedPixel);
		Log.d("SCREEN_GAME", "recommendedPixel is "+mainRecommendedPixel);
		Log.d("SCREEN_GAME", "iconWidth in inches is "+iconWidth);
		Log.d("SCREEN_GAME", "iconWidthPx is "+finalRecommendedPixel);
		Log.d("SCREEN_GAME", "iconHeightPx is "+finalRecommendedHeight);
		Log.d("SCREEN_GAME", "numberOfColumns is "+columnRecommendedNumber);
		Log.d("SCREEN_GAME", "numberOfRows is "+rowRecommendedNumber);
		Log.d("SCREEN_GAME", "extraSpace is "+extraSpace);
		Log.d("SCREEN_GAME", "numberOfIcons is "+numberOfGrids);

		// Each cell's label is simply its index, from 0 to numberOfGrids - 1.
		String[] stringArray = new String[numberOfGrids];
		for (int i = 0; i < numberOfGrids; i++) {
			stringArray[i] = "" + i;
		}

		RecyclerView recyclerView = (RecyclerView) this.recyclerView;
		recyclerView.setLayoutManager(new GridLayoutManager(this, columnRecommendedNumber));
		// The adapter receives the column count and three pixel sizes: first icon height 126, cell
		// width 120 and cell height 113 in the example.
		adapter = new SizedItemAdapter(this, stringArray, columnRecommendedNumber, firstRecommendedPixel, finalRecommendedPixel, finalRecommendedHeight);
		recyclerView.setAdapter(adapter);

		// Half the leftover height goes above the grid, 14 / 2 = 7 px in the example.
		findViewById(ViewIds.gridContainer).setPadding(0, extraSpace/2, 0, 0);

		// The dialog is not cancellable, so the user has to answer through its buttons, whose
		// events go to GameStartDialogListener with this activity.
		CustomAlertDialog alertBox = new CustomAlertDialog(this, 0);
		alertBox.animateDismiss = true;
		alertBox.title = getString(StringIds.screenGameDialogTitle);
		alertBox.message = getString(StringIds.screenGameDialogMessage);
		alertBox.setCancelable(false);
		alertBox.flags = "normal_positive|image";
		alertBox.defaultImage = ContextCompat.getDrawable(this, DrawableIds.screenGameDialogImage);
		alertBox.positiveText = getString(StringIds.screenGameDialogPositive);
		alertBox.negativeText = getString(StringIds.screenGameDialogNegative);
		alertBox.listener = new GameStartDialogListener(this);
		alertBox.show();
	}

	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Replaces the 300 ms hide request from onCreate with one at 100 ms.
		scheduleHide(100);
	}

	@Override
	public void onResume() {
		super.onResume();
		scheduleHide(300);
		// Only on a secondary-screen run, the test fails when the back-screen flag equals the
		// fold/flip check: a back-screen test while isFoldFlipModelAndUsingMainScreen returns
		// true, or any other test while it returns false.
		if (getIntent().getBooleanExtra("SECONDARY_SCREEN_BOOLEAN", false)) {
			ScreenTestParams screenTestParams = (ScreenTestParams) getIntent().getParcelableExtra("TEST_MODEL_ITEM");
			boolean isBackMonitor = screenTestParams.getTestModel().getId() == TestTypeEnum.BACK_SCREEN;
			// utilsService must have been set by injection before the first resume.
			boolean usingCover = utilsService.isFoldFlipModelAndUsingMainScreen(this);

			boolean shouldFinish = isBackMonitor == usingCover;

			if (shouldFinish) {
				finishWithResult(false);
			}
		}
	}

	@Override
	public ViewController createViewControl() {
		TestLayoutBinding binding = TestLayoutBinding.inflate(getLayoutInflater());

		// dialogController is passed as it stands, so injection must have set it before the view
		// control is created.
		return new TestLayoutViewControl(binding, dialogController, this);
	}

	@Override
	public void injectDependencies(TestActivityInjector injector) {
		Intrinsics.checkNotNullParameter(injector, "injector");

		// The injected utilsService and dialogController are later read in onResume and
		// createViewControl.
		injector.injectScreenGame(this);
	}
}
