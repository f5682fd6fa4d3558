/*
 * Wraps a suspend block so that invoking it waits delayMillis, then runs the block.
 */
package app.diagnostic

import kotlinx.coroutines.delay

class DelayedCoroutineBlock(
    private val delayMillis: Long,
    private val block: suspend () -> Unit,
) {
    suspend operator fun invoke() {
        delay(delayMillis)
        block()
    }
}
