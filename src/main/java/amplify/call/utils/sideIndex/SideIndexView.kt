package amplify.call.utils.sideIndex

import amplify.call.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat

/**
 * The letter index beside the contact and country lists: draws A to Z and "#" (names that start
 * with no letter) from top to bottom, and reports the letter under the finger while it is pressed
 * or dragged.
 */
class SideIndexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * 27 entries, A to Z then "#", in draw order; touch indexes map into this list.
     */
    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.clr_text_home_selected)
        textAlign = Paint.Align.CENTER
        // 11sp, so the letters scale with the user's font size.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }
    private var onLetterClick: ((String) -> Unit)? = null
    private var touchedIndex = -1

    fun setOnLetterClickListener(listener: (String) -> Unit) {
        onLetterClick = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each letter gets an equal slice of the height, e.g. 540px / 27 = 20px per cell.
        val cell = height.toFloat() / letters.size
        // Centres the text in its cell: ascent is negative, so (cell - ascent - descent) / 2 is
        // the baseline offset.
        val baseline = (cell - paint.ascent() - paint.descent()) / 2
        letters.forEachIndexed { i, letter ->
            canvas.drawText(letter, width / 2f, i * cell + baseline, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Not laid out yet, so there is nothing to map, but the touch is still consumed.
                if (height == 0) return true
                // E.g. y=250 on 540px gives 250/540*27 = 12.5, so index 12, "M"; drags past either
                // end clamp to "A" or "#".
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.lastIndex)
                // A drag reports each letter once, when the finger enters it.
                if (index != touchedIndex) {
                    touchedIndex = index
                    onLetterClick?.invoke(letters[index])
                }
            }
            // Reset so the next press reports its letter even if it was the last one reported.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchedIndex = -1
        }
        // Always consumed, so the view keeps getting the MOVE events of the drag.
        return true
    }
}
