/*
 * A closed set of UI states for a test screen, each a subclass of UiState. The stateless states
 * (Success, Idle, Empty, Ready, Loading) come as shared instances without equals overrides, so
 * compare them by identity against their instance field. FailState and QuestionState carry data
 * and define value equality, hashing and text forms, so two of them with equal contents compare
 * equal.
 */
package app.diagnostic;

import androidx.annotation.NonNull;

public abstract class UiState {

    public static final class SuccessState extends UiState {
        public static final SuccessState instance = new SuccessState();

        public SuccessState() {
            super(null);
        }
    }

    public static final class FailState extends UiState {
        /**
         * Never null, because the constructor checks it, and hashCode relies on that.
         */
        public final Throwable err;

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FailState)) return false;
            FailState fail = (FailState) other;
            // Delegates to the error's own equals, which for Throwable means identity unless a
            // subclass overrides it.
            return kotlin.jvm.internal.Intrinsics.areEqual(err, fail.err);
        }

        public int hashCode() {
            // This stays consistent with equals because equal errors must share a hash code.
            return err.hashCode();
        }

        @NonNull
        public String toString() {
            return "Fail(err=" + err + ")";
        }

        public FailState(@NonNull Throwable error) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "err");
            this.err = error;
        }
    }

    public static final class QuestionState extends UiState {
        public final boolean isOn;
        public final int index;

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof QuestionState)) return false;
            QuestionState question = (QuestionState) other;
            // Both fields must match for two questions to be equal.
            if (isOn != question.isOn) return false;
            return index == question.index;
        }

        public int hashCode() {
            // For example, isOn true with index 2 gives 1 * 31 + 2 = 33, and isOn false with index
            // 2 gives 2.
            int result = isOn ? 1 : 0;
            return result * 31 + index;
        }

        @NonNull
        public String toString() {
            return "Question(isOn=" + isOn + ", index=" + index + ")";
        }

        public QuestionState(boolean isOn, int index) {
            super(null);
            this.isOn = isOn;
            this.index = index;
        }
    }

    public static final class IdleState extends UiState {
        public static final IdleState instance = new IdleState();

        public IdleState() {
            super(null);
        }
    }

    public static final class EmptyState extends UiState {
        public static final EmptyState instance = new EmptyState();

        public EmptyState() {
            super(null);
        }
    }

    public static final class ReadyState extends UiState {
        public static final ReadyState instance = new ReadyState();

        public ReadyState() {
            super(null);
        }
    }

    public static final class LoadingState extends UiState {
        public static final LoadingState instance = new LoadingState();

        public LoadingState() {
            super(null);
        }
    }

    public UiState() {
    }

    // The marker argument is ignored.
    public UiState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
