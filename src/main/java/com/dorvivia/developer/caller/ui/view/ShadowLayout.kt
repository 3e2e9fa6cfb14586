/*
 * Draws a rounded card with a drop shadow behind the frame's children. The init block reads corner
 * radius, shadow colour, offsets, blur, a uniform margin, four per-side insets and a fill colour
 * from XML. It then turns the margin, or the insets when the margin is zero, into padding so
 * children sit inside the card. onDraw rebuilds the card rectangle from these values on every
 * pass, and each setter changes one value and invalidates.
 */
package com.dorvivia.developer.caller.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.core.graphics.toColorInt
import com.dorvivia.caller.id.phone.number.location.R

class ShadowLayout @JvmOverloads constructor(context: Context, set: AttributeSet?) :
    FrameLayout(context, set, 0) {
    /**
     * Sizes are stored in pixels; dpToPx works in these initializers because the FrameLayout
     * constructor has already run and resources is available.
     */
    private var cornerRadius = dpToPx(6f)
    private var shadowColor = "#40000000".toColorInt()
    private var backgroundColor = "#FFFFFF".toColorInt()
    private var shadowOffsetY = dpToPx(1.33f)
    private var shadowOffsetX = dpToPx(0f)
    private var shadowBlur = dpToPx(6.67f)

    /**
     * A value above zero overrides the four per-side insets, both for padding and for the drawn
     * rectangle.
     */
    private var shadowMargin = dpToPx(8f)

    // Separate padding properties
    private var paddingTop = dpToPx(8f)
    private var paddingRight = dpToPx(8f)
    private var paddingBottom = dpToPx(8f)
    private var paddingLeft = dpToPx(8f)

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowRect = RectF()

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null) // Required for shadows

        // Style indices are positions in R.styleable.ShadowLayout (values/friend.xml); reordering that array silently
        // swaps these attributes.
        context.obtainStyledAttributes(set, R.styleable.ShadowLayout).apply {
            cornerRadius = getDimension(
                10, cornerRadius
            )

            shadowColor = getColor(
                1, shadowColor
            )

            shadowOffsetY = getDimension(
                9, shadowOffsetY
            )

            shadowOffsetX = getDimension(
                8, shadowOffsetX
            )

            shadowBlur = getDimension(
                0, shadowBlur
            )

            // This falls back to 0 rather than the 8dp initial value, so a layout without the
            // attribute uses the per-side insets.
            shadowMargin = getDimension(
                3, 0f
            )

            paddingLeft = getDimension(
                6, paddingLeft
            )

            paddingRight = getDimension(
                5, paddingRight
            )

            paddingTop = getDimension(
                7, paddingTop
            )

            paddingBottom = getDimension(
                4, paddingBottom
            )

            backgroundColor =
                getColor(2, Color.WHITE)
            recycle()
        }

        if (shadowMargin > 0) {
            setPadding(
                shadowMargin.toInt(),
                shadowMargin.toInt(),
                shadowMargin.toInt(),
                shadowMargin.toInt()
            )
        } else {
            setPadding(
                paddingLeft.toInt(),
                paddingTop.toInt(),
                paddingRight.toInt(),
                paddingBottom.toInt()
            )
        }
    }

    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // If using uniform margin, use it for all sides
        val left =
            if (shadowMargin == 0f) paddingLeft else shadowMargin
        val top =
            if (shadowMargin == 0f) paddingTop else shadowMargin
        val right =
            width - (if (shadowMargin == 0f) paddingRight else shadowMargin)
        val bottom =
            height - (if (shadowMargin == 0f) paddingBottom else shadowMargin)

        // Example: a 200×120 px view with a 16 px margin gives the rectangle (16, 16, 184, 104).
        shadowRect.set(left, top, right, bottom)

        // Draw the shadow
        shadowPaint.color = Color.WHITE
        // The shadow comes from drawing a white shape with a shadow layer; the second draw covers
        // that shape and leaves only the blurred edge visible.
        shadowPaint.setShadowLayer(
            shadowBlur, 0f, shadowOffsetY, shadowColor
        )
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint)

        // Clear shadow and fill with the background color
        shadowPaint.clearShadowLayer()
        shadowPaint.color = backgroundColor
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint)

    }

    fun setCornerRadius(radiusDp: Float) {
        cornerRadius = dpToPx(radiusDp)
        invalidate()
    }


    fun setShadowMargin(marginDp: Float) {
        shadowMargin = dpToPx(marginDp)
        val marginPx = shadowMargin.toInt()
        // Padding changes with the margin so children stay inset by the same amount as the drawn
        // card.
        setPadding(marginPx, marginPx, marginPx, marginPx)
        invalidate()
    }
}
