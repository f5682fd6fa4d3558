/*
 * Contract for a test step: run a model, filter messages, and reset.
 */
package app.diagnostic;

public interface TestStep<TestModel extends DiagnosticMarker, Msg> {

    boolean execute(TestModel msg);

    boolean accepts(Msg msg);

    void reset();

}
