/*
 * Abstract base for diagnostic question types. VibrateQuestion holds an integer answer and
 * compares, hashes and prints by that value alone.
 */
package app.diagnostic;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Question {
    public static final class VibrateQuestion extends Question {
        public final int answer;

        public VibrateQuestion(int answer) {
            super(null);
            this.answer = answer;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VibrateQuestion)) {
                return false;
            }
            if (this.answer != ((VibrateQuestion) obj).answer) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Using the answer itself as the hash keeps hashCode consistent with equals, which
            // compares only the answer.
            return this.answer;
        }

        public String toString() {
            return "VibrateQuestion(answer=" + this.answer + ")";
        }
    }

    public Question() {
    }

    /**
     * The marker parameter is ignored, and this constructor only delegates to the no-argument one.
     * VibrateQuestion passes null for it.
     */
    public Question(DefaultConstructorMarker marker) {
        this();
    }
}
