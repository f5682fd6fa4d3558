/*
 * Empty marker interface that tags diagnostic models such as ButtonDiagnosticModel.
 */
package app.diagnostic;

public interface DiagnosticMarker {
}
