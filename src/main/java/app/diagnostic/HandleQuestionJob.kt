/*
 * Shows a temporary overlay and replaces any open dialog on the torch view with a yes/no torch
 * question whose buttons call the given callbacks.
 */
package app.diagnostic

suspend fun handleQuestion(entry: TorchViewControl, yes: () -> Unit, no: () -> Unit) {
    entry.showTemporaryOverlay()
    // Dismissing first means the old dialog is closed before entry.dialog points to the new one.
    entry.dialog?.dismiss()
    entry.dialog = entry.dialogController
        .showPositiveNegativeDialog(
            entry.getStringRes(StringResIds.torchQuestionTitle),
            entry.getStringRes(StringResIds.torchQuestionMessage),
            entry.getStringRes(StringResIds.torchQuestionPositive),
            entry.getStringRes(StringResIds.torchQuestionNegative),
            { yes() },
            { no() }
        )
}
