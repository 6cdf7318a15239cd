/*
 * Takes the two ends of a range selection and writes them into the shared refs, so whoever holds
 * those refs sees the latest bounds. It then shows both ends as formatted times with the span
 * between them, and seeks the player to the start.
 */
package app.trim

import k4.b_2
import kotlin.jvm.internal.Ref

class TrimRangeListener(
    private val minValue: Ref.LongRef,
    private val maxValue: Ref.LongRef,
    private val startValue: Ref.ObjectRef<String>,
    private val fragment: BottomSheetFragment,
    private val endValue: Ref.ObjectRef<String>
) : b_2{
    override   fun a(
        number: Number?,
        number1: Number?
    ) {
        minValue.element = number as Long
        maxValue.element = number1 as Long
        startValue.element = fragment.app.formatTime(minValue.element)
        endValue.element = fragment.app.formatTime(maxValue.element)
        // The duration is in whole seconds by integer division. For example, 5000 and 20500 give
        // 15secs.
        fragment.binding.fromToTv.text =
            startValue.element + "--" + endValue.element + "--" + (maxValue.element - minValue.element) / 1000 + "secs"

        // Seek the played track to the range's current start position
        fragment.musicAdapter?.mediaPlayer?.seekTo(number.toInt())
    }
}
