/*
 * Renders one test row in a RecyclerView list: the test's title plus a status area. That area
 * shows a spinner while testing, a passed icon, a retry button on failure, or a default icon
 * otherwise. Tapping retry reports the row's position to the onRetry callback given at
 * construction. bind first resets the shared visibility defaults, so a recycled holder starts from
 * the same state each time, and then applies only the status-specific changes.
 */
package app.diagnostic;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import kotlin.jvm.internal.Intrinsics;

public final class TestItemViewHolder extends RecyclerView.ViewHolder {
    public final ResultCardBinding binding;

    public final Function1<Integer, Unit> onRetry;

    public TestItemViewHolder(ResultCardBinding resultCardBinding, Function1<? super Integer, Unit> onRetry) {
        super(resultCardBinding.getRoot());
        Intrinsics.checkNotNullParameter(resultCardBinding, "vb");
        Intrinsics.checkNotNullParameter(onRetry, "onUlang");
        Intrinsics.checkNotNullParameter(resultCardBinding, "viewBinding");
        this.binding = resultCardBinding;
        this.onRetry = (Function1<Integer, Unit>) onRetry;
    }

    /**
     * Click target for the lambda set in bind. It reports the position captured when bind ran, not
     * the holder's current adapter position, so a row that moves without being rebound reports its
     * old index.
     */
    public static final void onRetryClick(TestItemViewHolder retryClickListener, int position, View view) {
        Intrinsics.checkNotNullParameter(retryClickListener, "this$0");
        retryClickListener.onRetry.invoke(Integer.valueOf(position));
    }

    public void bind(BaseTestParams baseTestParams, int position) {
        Intrinsics.checkNotNullParameter(baseTestParams, "model");
        // The title text comes from a string resource ID carried by the test model's ID, resolved
        // against the item view's context.
        this.binding.titleText.setText(this.itemView.getContext().getString(baseTestParams.getTestModel().getId().getStringId()));
        AppCompatButton appCompatButton = this.binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnUlang");
        // Defaults for every status: retry button hidden, status icon shown, spinner hidden. The
        // branches below change only what differs from these.
        ExtensionsFunctionKt.setVisible(appCompatButton, false);
        ImageView imageView = this.binding.icon;
        Intrinsics.checkNotNullExpressionValue(imageView, "imgStatus");
        ExtensionsFunctionKt.setVisible(imageView, true);
        ProgressBar progressBar = this.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressWaiting");
        ExtensionsFunctionKt.setVisible(progressBar, false);
        if (baseTestParams.getTestModel().getTestStatus() instanceof TestStatus.TESTING) {
            // INVISIBLE hides the icon but keeps its space. VISIBLE shows the spinner in its place.
            this.binding.icon.setVisibility(View.INVISIBLE);
            this.binding.progressBar.setVisibility(View.VISIBLE);
        } else if (baseTestParams.getTestModel().getTestStatus() instanceof TestStatus.PASSED) {
            this.binding.icon.setImageResource(DrawableIds.iconPassed);
        } else if (baseTestParams.getTestModel().getTestStatus() instanceof TestStatus.FAILED) {
            // GONE removes both views from layout, leaving only the retry button.
            this.binding.progressBar.setVisibility(View.GONE);
            this.binding.icon.setVisibility(View.GONE);
            this.binding.actionButton.setVisibility(View.VISIBLE);
            // The retry listener is attached only for FAILED rows. For example, binding a failed
            // test at position 3 makes a tap call onRetry with 3.
            this.binding.actionButton.setOnClickListener(view -> onRetryClick(this, position, view));
        } else {
            // Any other status, including ones not matched above, hides the spinner and shows the
            // default icon.
            this.binding.progressBar.setVisibility(View.GONE);
            this.binding.icon.setImageResource(DrawableIds.iconDefault);
        }
    }
}
