/*
 * Vibrates the device once per progress step. The constructor picks the default vibrator, through
 * VibratorManager on Android 12 and above. onStep then plays a 500 ms pulse step times, built by
 * buildPattern, once with no repeat.
 */
package app.diagnostic

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

class VibratorHw(private val owner: BaseDiagnosticActivity<*, *>) : ProgressListener {

    private val vibrator: Vibrator

    init {
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                owner.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val defaultVibrator = vibratorManager.defaultVibrator
            defaultVibrator
        } else {
            val vibrator = owner.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator
        }
    }

    @SuppressLint("MissingPermission")
    override fun onStep(step: Int) {
        val pattern = longArrayOf(
            0, 500
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createWaveform(
                    buildPattern(
                        pattern,
                        step
                    ), -1
                )
            )
        } else {
            vibrator.vibrate(
                buildPattern(
                    pattern,
                    step
                ), -1
            )
        }
    }

    /**
     * Repeats a waveform count times: the first copy is kept whole, and each later copy has its
     * leading delay replaced by a 500 ms gap. For [0, 500] and count 3, the result is [0, 500,
     * 500, 500, 500, 500]. count must be at least 1, since 0 or less makes the first copy or the
     * allocation throw.
     */
    fun buildPattern(oneShotPattern: LongArray, count: Int): LongArray {
        val result = LongArray(oneShotPattern.size * count)
        System.arraycopy(oneShotPattern, 0, result, 0, oneShotPattern.size)
        for (i in 1 until count) {
            result[oneShotPattern.size * i] = 500
            System.arraycopy(
                oneShotPattern, 1, result,
                oneShotPattern.size * i + 1, oneShotPattern.size - 1
            )
        }
        return result
    }
}
