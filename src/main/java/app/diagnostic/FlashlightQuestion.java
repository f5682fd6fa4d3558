/*
 * Callers tell the two question kinds apart by runtime type and read answer. Each subtype defines
 * equals, hashCode and toString on that one field, so equal answers of the same kind can be used
 * interchangeably as set or map keys.
 */
package app.diagnostic;

/**
 * Yes/no answers, each wrapped in its own subtype with value equality on the answer.
 */
public abstract class FlashlightQuestion {
    /**
     * Holds no state. Each subtype adds its own answer field.
     */
    public FlashlightQuestion() {
    }

    public static final class TorchQuestion extends FlashlightQuestion {

        /**
         * Final, so an instance's equality and hash never change after construction.
         */
        public final boolean answer;

        public TorchQuestion(boolean answer) {
            super();
            this.answer = answer;
        }

        /**
         * This only equals another TorchQuestion with the same answer. A ManualQuestion with the
         * same answer is never equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false.
            if (!(other instanceof FlashlightQuestion.TorchQuestion)) {
                return false;
            }
            FlashlightQuestion.TorchQuestion that = (FlashlightQuestion.TorchQuestion) other;
            if (this.answer != that.answer) {
                return false;
            }
            return true;
        }

        /**
         * The hash is 1 for true and 0 for false, consistent with equals.
         */
        @Override
        public int hashCode() {
            // Example: new TorchQuestion(true) and new ManualQuestion(true) both hash to 1 yet are
            // unequal, so they share a hash bucket but stay distinct keys.
            int result = this.answer ? 1 : 0;
            return result;
        }

        @Override
        public String toString() {
            // Example: new TorchQuestion(false) yields TorchQuestion(answer=false).
            return "TorchQuestion(answer=" + this.answer + ')';
        }
    }

    public static final class ManualQuestion extends FlashlightQuestion {

        public final boolean answer;

        public ManualQuestion(boolean answer) {
            super();
            this.answer = answer;
        }

        /**
         * Same rule as TorchQuestion: the type and the answer must both match.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // This also rejects null and any TorchQuestion, whatever its answer.
            if (!(other instanceof FlashlightQuestion.ManualQuestion)) {
                return false;
            }
            FlashlightQuestion.ManualQuestion that = (FlashlightQuestion.ManualQuestion) other;
            if (this.answer != that.answer) {
                return false;
            }
            return true;
        }

        /**
         * The hash is 1 for true and 0 for false.
         */
        @Override
        public int hashCode() {
            int result = this.answer ? 1 : 0;
            return result;
        }

        @Override
        public String toString() {
            return "ManualQuestion(answer=" + this.answer + ')';
        }
    }
}
