package com.dorvivia.developer.ui.view

import android.os.CountDownTimer

/**
 * Counts down the time left of a discount and reports it as hours, minutes and seconds on every
 * tick, and 0, 0, 0 when it ends. A duration already past ends at once.
 */
class DiscountCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val onTick: (hours: Long, minutes: Long, seconds: Long) -> Unit,
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Splits the time left into whole hours, minutes and seconds, dropping any part of a
        // second. For example, 3 723 500 ms gives 1, 2, 3.
        onTick(millisUntilFinished / 3600000, millisUntilFinished % 3600000 / 60000, millisUntilFinished % 60000 / 1000)
    }

    override fun onFinish() {
        // The last tick may not reach zero, so the end reports 0, 0, 0 itself.
        onTick(0, 0, 0)
    }
}
