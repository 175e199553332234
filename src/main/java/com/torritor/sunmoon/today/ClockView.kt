package com.torritor.sunmoon.today

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.torritor.sunmoon.R
import kotlin.Pair as ValuePair
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
/**
 * Function-call forms of Pair's first and second properties, so a null interval read as
 * blueMorningTime?.first() gives a null start time, which the drawing helpers then skip.
 */
private fun <A, B> ValuePair<A, B>.first() = first
private fun <A, B> ValuePair<A, B>.second() = second

/**
 * Draws a 24-hour day either as a ring with 0:00 at the top running clockwise, or as a horizontal
 * timeline from 0:00 at the left edge to 24:00 at the right. Each mode shows sunrise and sunset
 * markers, blue and gold hour intervals, and optionally the current time, redrawn once a second
 * while attached.
 */
class ClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * Null hides the sunrise marker. The setter stores the value and calls postInvalidate, so it
     * can be set from any thread and shows on the next frame, as with every property below.
     */
    var sunriseTime: LocalTime? = null
        set(value) {
            field = value
            postInvalidate()
        }
    var sunsetTime: LocalTime? = null
        set(value) {
            field = value
            postInvalidate()
        }
    /**
     * Intervals are (start, end) pairs within one day. An interval is drawn only when both ends
     * are non-null, and only the hour and minute of each end are used for placement.
     */
    var goldMorningTime: ValuePair<LocalTime, LocalTime>? = null
        set(value) {
            field = value
            postInvalidate()
        }
    var goldEveningTime: ValuePair<LocalTime, LocalTime>? = null
        set(value) {
            field = value
            postInvalidate()
        }
    var blueMorningTime: ValuePair<LocalTime, LocalTime>? = null
        set(value) {
            field = value
            postInvalidate()
        }
    var blueEveningTime: ValuePair<LocalTime, LocalTime>? = null
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * These stay zero until onSizeChanged runs, so nothing meaningful is drawn before the first
     * layout.
     */
    private var centerX = 0f
    private var centerY = 0f
    private var dialRadius = 0f

    /**
     * dialRect and handRect are rebuilt in onSizeChanged and reused by every frame.
     */
    private val dialRect = RectF()
    private val handRect = RectF()

    /**
     * Both paints are shared by every draw step, and settings stay on them between steps and
     * between frames. Each step therefore sets the style, color, stroke width or text size it
     * relies on, and anything it does not set comes from whichever step ran before it.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private val secondsFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")
    private val minuteFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * Decoded and scaled to a 20dp square on first use, which happens inside onDraw. NONE skips
     * locking, so first access must stay on a single thread.
     */
    private val sunriseIcon by lazy(LazyThreadSafetyMode.NONE) {
        val src = BitmapFactory.decodeResource(context.resources, R.drawable.ic_sunrise)
        val expectedWidth = 20f.dp2Px
        val expectedHeight = 20f.dp2Px
        Bitmap.createScaledBitmap(src, expectedWidth.toInt(), expectedHeight.toInt(), true)
    }

    private val sunsetIcon by lazy(LazyThreadSafetyMode.NONE) {
        val src = BitmapFactory.decodeResource(context.resources, R.drawable.ic_sunset)
        val expectedWidth = 20f.dp2Px
        val expectedHeight = 20f.dp2Px
        Bitmap.createScaledBitmap(src, expectedWidth.toInt(), expectedHeight.toInt(), true)
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view. The
     * ticker reposts itself through it every second.
     */
    private val handler = Handler()
    private val ticker = ClockTicker()

    /**
     * When inflated with attributes, init sets this to the XML value, which defaults to false. A
     * view built in code without attributes keeps true.
     */
    var circleMode: Boolean = true
        set(value) {
            field = value
            postInvalidate()
        }
    var showTime: Boolean = true
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * This block runs after the property initializers above it, so the values read from attributes
     * are not overwritten by the declared defaults.
     */
    init {
        if (attrs != null) {
            val array =
                context.obtainStyledAttributes(attrs, R.styleable.ClockView)

            this.circleMode = array.getBoolean(R.styleable.ClockView_circleMode, false)
            this.showTime = array.getBoolean(R.styleable.ClockView_showTime, true)
            // The TypedArray must be recycled after the last read.
            array.recycle()
        }

        // init dial
        paint.style = Paint.Style.STROKE
        // These match the values drawCircularDial applies again at the start of every circular
        // frame.
        paint.color = Color.parseColor("#4CFFFFFF")
        paint.strokeWidth = 1f.dp2Px

        textPaint.color = Color.parseColor("#4CFFFFFF")
        textPaint.textSize = 11f.sp2Px
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts the once-a-second redraw loop. Each attach posts exactly one ticker.
        handler.postDelayed(ticker, 1000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A null token removes every pending callback on this handler, which ends the ticker loop
        // until the view is next attached.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Order matters within each mode. Later steps paint over earlier ones, and each step inherits
     * paint settings it does not reset. For example, drawCircularSunEvents keeps the STROKE style
     * set by drawCircularDial.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (circleMode) {
            drawCircularDial(canvas)
            drawCircularSunEvents(canvas)
            drawDaylightArcs(canvas)
            if (showTime) {
                drawCircularNow(canvas)
            }
        } else {
            drawLinearDial(canvas)
            drawLinearSunEvents(canvas)
            drawLinearPhases(canvas)
            if (showTime) {
                drawLinearNow(canvas)
            }
        }
    }

    /**
     * For example, a 400x300 px view at density 2 gives a center of (200, 150), a minRadius of 150
     * and a dialRadius of 150 - 8 = 142. That leaves a 4dp margin between the ring and the nearer
     * edge.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f

        val minRadius = min(centerX, centerY)
        dialRadius = minRadius - 4f.dp2Px
        // oval for the arcs
        dialRect.apply {
            set(
                centerX - dialRadius,
                centerY - dialRadius,
                centerX + dialRadius,
                centerY + dialRadius
            )
        }

        // round rect for hand
        setHandRect(minRadius, 1f)
    }

    /**
     * width is a half-width in dp. The rect runs from the center straight up for radius pixels, so
     * an unrotated canvas draws the hand pointing at 0:00. For example, at density 2, width 1
     * gives a bar 4 px wide.
     */
    private fun setHandRect(radius: Float, width: Float) {
        handRect.apply {
            set(
                centerX - width.dp2Px,
                centerY - radius,
                centerX + width.dp2Px,
                centerY
            )
        }
    }

    /**
     * Equals the view width, since centerX is half of it. It is the length of the whole timeline.
     */
    private val dialLength: Float
        inline get() {
            return 2 * centerX
        }

    // <editor-fold desc="draw circular style">
    private fun drawCircularDial(canvas: Canvas) {
        // line
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f.dp2Px
        paint.color = Color.parseColor("#4CFFFFFF")
        // text
        textPaint.color = Color.parseColor("#4CFFFFFF")
        textPaint.textSize = 11f.sp2Px
        // The ring sits 1dp inside dialRadius, while the colored arcs are drawn on dialRect at
        // dialRadius itself.
        val circleRadius = dialRadius - 1f.dp2Px
        canvas.drawCircle(centerX, centerY, circleRadius, paint)

        val smallLineRadius = circleRadius - 2f.dp2Px
        // One tick per hour. Each runs inward from the ring by 2dp along the hour's direction.
        for (index in 0..23) {
            // 0:00 at the top, hours running clockwise
            val radians = (Math.PI / 2.0 + index * (-(2.0 * Math.PI) / 24.0)).toFloat()
            val smallX = centerX + smallLineRadius * cos(radians).toFloat()
            val smallY = centerY - smallLineRadius * sin(radians).toFloat()
            val circleX = centerX + circleRadius * cos(radians).toFloat()
            val circleY = centerY - circleRadius * sin(radians).toFloat()
            canvas.drawLine(smallX, smallY, circleX, circleY, paint)
            // Only 0, 6, 12 and 18 get labels. Each label is pushed 6dp toward the center from its
            // tick, so all labels sit inside the ring.
            if (index == 0 || index == 6 || index == 12 || index == 18) {
                val text = "$index:00"
                val rect = Rect()
                textPaint.getTextBounds(text, 0, text.length, rect)
                // Top: the label is centered horizontally, with its baseline 6dp plus the text
                // height below the tick.
                if (index == 0) {
                    canvas.drawText(
                        text,
                        smallX - rect.width() / 2f,
                        smallY + 6f.dp2Px + rect.height(),
                        textPaint
                    )
                }
                // Right edge: the label ends 6dp left of the tick and is vertically centered on
                // it.
                if (index == 6) {
                    canvas.drawText(
                        text,
                        smallX - 6f.dp2Px - rect.width(),
                        smallY + rect.height() / 2f,
                        textPaint
                    )
                }
                // Bottom: the label is centered, with its baseline 6dp above the tick.
                if (index == 12) {
                    canvas.drawText(
                        text,
                        smallX - rect.width() / 2f,
                        smallY - 6f.dp2Px,
                        textPaint
                    )
                }
                // Left edge: the label starts 6dp right of the tick and is vertically centered on
                // it.
                if (index == 18) {
                    canvas.drawText(
                        text,
                        smallX + 6f.dp2Px,
                        smallY + rect.height() / 2f,
                        textPaint
                    )
                }
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="draw timeline style">
    private fun drawLinearDial(canvas: Canvas) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f.dp2Px
        paint.color = Color.parseColor("#4CFFFFFF")
        // text
        textPaint.color = Color.parseColor("#4CFFFFFF")
        textPaint.textSize = 11f.sp2Px

        val dialLength = dialLength
        val bigLineHeight = 2f.dp2Px
        val textMargin = 6f.dp2Px

        canvas.drawLine(0f, centerY, dialLength, centerY, paint)
        // The range 0..24 gives 25 ticks, so both ends of the line get one. For example, on a 480
        // px wide view the index 12 tick is at x = 240.
        for (index in 0..24) {
            val x = dialLength * index / 24
            canvas.drawLine(x, centerY - bigLineHeight, x, centerY + bigLineHeight, paint)
            // Labels appear only at 1, 12 and 23, centered under their ticks and 6dp below the
            // line.
            if (index == 1 || index == 12 || index == 23) {
                val text = "$index:00"
                val rect = Rect()
                textPaint.getTextBounds(text, 0, text.length, rect)
                canvas.drawText(
                    text,
                    x - rect.width() / 2f,
                    centerY + textMargin + rect.height(),
                    textPaint
                )
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="draw sun events">
    private fun drawCircularSunEvents(canvas: Canvas) {
        textPaint.color = Color.parseColor("#FF4E00")
        textPaint.textSize = 12f.sp2Px

        paint.color = Color.parseColor("#FF4E00")
        // Sunrise is drawn with its time above its icon, and sunset with its icon above its time.
        drawCircularSunEvent(canvas, sunriseIcon, sunriseTime, true)
        drawCircularSunEvent(canvas, sunsetIcon, sunsetTime, false)
    }

    private fun drawCircularSunEvent(
        canvas: Canvas,
        icon: Bitmap,
        time: LocalTime?,
        above: Boolean
    ) {
        // A null time draws nothing.
        time ?: return
        val text = minuteFormatter.format(time)
        val rect = Rect()
        textPaint.getTextBounds(text, 0, text.length, rect)

        // The marker is placed just outside the ring. The radius grows by half the text width plus
        // 6dp, so wider text sits farther out.
        val radius = dialRadius + rect.width() / 2f + 6f.dp2Px
        val radians = timeToRadians(time)
        val x = centerX + radius * cos(radians).toFloat()
        val y = centerY - radius * sin(radians).toFloat()
        // For sunrise, the text baseline is at the anchor point and the icon starts 4dp below it.
        // For sunset, the icon ends at the anchor and the text hangs below it, shifted 4dp left.
        if (above) {
            canvas.drawText(text, x - rect.width() / 2f, y, textPaint)
            canvas.drawBitmap(icon, x - icon.width / 2f, y + 4f.dp2Px, paint)
        } else {
            canvas.drawBitmap(icon, x - icon.width / 2f, y - icon.height, paint)
            canvas.drawText(
                text,
                x - rect.width() / 2f - 4f.dp2Px,
                y + rect.height(),
                textPaint
            )
        }
    }
    // </editor-fold>

    // <editor-fold desc="draw time">
    private fun drawCircularNow(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE

        textPaint.color = Color.WHITE
        textPaint.textSize = 27f.sp2Px

        // Placement uses only the hour and minute, so the hand moves once per minute while the
        // text shows seconds.
        val now = LocalTime.now()
        // Adding 90 turns timeToAngle's range of -90..270 into 0..360, with 0:00 at 0. Rotating
        // the upward-pointing handRect clockwise by this angle aims it at the current hour. For
        // example, 18:00 gives 270 + 90... rather, 18:00 gives 180 from timeToAngle, so the
        // rotation is 270 and the hand points left.
        val angle = timeToAngle(now) + 90
        canvas.drawCircle(centerX, centerY, 2f.dp2Px, paint)
        // save and restore keep the rotation from affecting the text and labels drawn afterwards.
        canvas.save()
        canvas.rotate(angle, centerX, centerY)
        canvas.drawRoundRect(handRect, 1f.dp2Px, 1f.dp2Px, paint)
        canvas.restore()

        val text = secondsFormatter.format(now)
        val rect = Rect()
        textPaint.getTextBounds(text, 0, text.length, rect)

        // From 6:00 through 18:00 the hand points into the lower half, so the time text and labels
        // go above the center. Otherwise they go below it. Both ends of the range are inclusive.
        if (angle in 90f..270f) {
            // The four interval checks all use the same box position. If more than one interval
            // contains now, each matching label is drawn there and the last one called ends up on
            // top.
            canvas.drawText(
                text,
                centerX - rect.width() / 2f,
                centerY - 8f.dp2Px,
                textPaint
            )
            // morning
            drawLabelAbove(
                rect,
                canvas,
                context.getString(R.string.blue_hour),
                ContextCompat.getColor(context, R.color.blue),
                now,
                blueMorningTime?.first(),
                blueMorningTime?.second()
            )
            drawLabelAbove(
                rect,
                canvas,
                context.getString(R.string.gold_hour),
                ContextCompat.getColor(context, R.color.gold),
                now,
                goldMorningTime?.first(),
                goldMorningTime?.second()
            )
            // evening
            drawLabelAbove(
                rect,
                canvas,
                context.getString(R.string.blue_hour),
                ContextCompat.getColor(context, R.color.blue),
                now,
                blueEveningTime?.first(),
                blueEveningTime?.second()
            )
            drawLabelAbove(
                rect,
                canvas,
                context.getString(R.string.gold_hour),
                ContextCompat.getColor(context, R.color.gold),
                now,
                goldEveningTime?.first(),
                goldEveningTime?.second()
            )
        } else {
            canvas.drawText(
                text,
                centerX - rect.width() / 2f,
                centerY + 8f.dp2Px + rect.height(),
                textPaint
            )
            // morning
            drawLabelBelow(
                rect,
                canvas,
                context.getString(R.string.blue_hour),
                ContextCompat.getColor(context, R.color.blue),
                now,
                blueMorningTime?.first(),
                blueMorningTime?.second()
            )
            drawLabelBelow(
                rect,
                canvas,
                context.getString(R.string.gold_hour),
                ContextCompat.getColor(context, R.color.gold),
                now,
                goldMorningTime?.first(),
                goldMorningTime?.second()
            )
            // evening
            drawLabelBelow(
                rect,
                canvas,
                context.getString(R.string.blue_hour),
                ContextCompat.getColor(context, R.color.blue),
                now,
                blueEveningTime?.first(),
                blueEveningTime?.second()
            )
            drawLabelBelow(
                rect,
                canvas,
                context.getString(R.string.gold_hour),
                ContextCompat.getColor(context, R.color.gold),
                now,
                goldEveningTime?.first(),
                goldEveningTime?.second()
            )
        }
    }

    /**
     * Draws the label only if time falls within [startTime, endTime], both ends included. The box
     * is placed relative to rect, the bounds of the current time text drawn just before.
     */
    private fun drawLabelAbove(
        rect: Rect,
        canvas: Canvas,
        label: String,
        color: Int,
        time: LocalTime,
        startTime: LocalTime?,
        endTime: LocalTime?
    ) {
        startTime ?: return
        endTime ?: return
        if (time < startTime || time > endTime) return
        textPaint.color = Color.WHITE
        textPaint.textSize = 12f.sp2Px

        paint.color = color
        paint.style = Paint.Style.FILL

        val tempRect = Rect()
        textPaint.getTextBounds(label, 0, label.length, tempRect)
        // The box is 80dp wide and 18dp tall. Its bottom edge is 4dp above the top of the time
        // text, whose baseline is 8dp above the center.
        val labelRect = RectF(
            centerX - 40f.dp2Px,
            centerY - 8f.dp2Px - rect.height() - 4f.dp2Px - 18f.dp2Px,
            centerX + 40f.dp2Px,
            centerY - 8f.dp2Px - rect.height() - 4f.dp2Px
        )
        canvas.drawRoundRect(labelRect, 4f.dp2Px, 4f.dp2Px, paint)
        // The label text is centered in the box and nudged 2dp down.
        canvas.drawText(
            label,
            centerX - tempRect.width() / 2f,
            labelRect.centerY() + tempRect.height() / 2f + 2f.dp2Px,
            textPaint
        )
    }

    /**
     * Mirror of drawLabelAbove for when the time text sits below the center. Bounds checks and box
     * size are the same.
     */
    private fun drawLabelBelow(
        rect: Rect,
        canvas: Canvas,
        label: String,
        color: Int,
        time: LocalTime,
        startTime: LocalTime?,
        endTime: LocalTime?
    ) {
        startTime ?: return
        endTime ?: return
        if (time < startTime || time > endTime) return
        textPaint.color = Color.WHITE
        textPaint.textSize = 12f.sp2Px

        paint.color = color
        paint.style = Paint.Style.FILL

        val tempRect = Rect()
        textPaint.getTextBounds(label, 0, label.length, tempRect)
        // The box top is 4dp below the time text's baseline, which is 8dp plus the text height
        // below the center.
        val labelRect = RectF(
            centerX - 40f.dp2Px,
            centerY + 8f.dp2Px + rect.height() + 4f.dp2Px,
            centerX + 40f.dp2Px,
            centerY + 8f.dp2Px + rect.height() + 4f.dp2Px + 18f.dp2Px
        )
        canvas.drawRoundRect(labelRect, 4f.dp2Px, 4f.dp2Px, paint)
        canvas.drawText(
            label,
            centerX - tempRect.width() / 2f,
            labelRect.centerY() + tempRect.height() / 2f - 2f.dp2Px,
            textPaint
        )
    }

    /**
     * Arcs are 4dp strokes drawn on dialRect, so they straddle the ring line that sits 1dp inside
     * them.
     */
    private fun drawDaylightArcs(canvas: Canvas) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4f.dp2Px

        drawArcSegment(
            canvas,
            blueMorningTime?.first(),
            blueMorningTime?.second(),
            Color.parseColor("#007AFF")
        )
        drawArcSegment(canvas, goldMorningTime?.first(), goldMorningTime?.second(), Color.parseColor("#FFA500"))
        drawArcSegment(canvas, blueEveningTime?.first(), blueEveningTime?.second(), Color.parseColor("#007AFF"))
        drawArcSegment(canvas, goldEveningTime?.first(), goldEveningTime?.second(), Color.parseColor("#FFA500"))
    }

    private fun drawArcSegment(
        canvas: Canvas,
        startTime: LocalTime?,
        endTime: LocalTime?,
        color: Int
    ) {
        startTime ?: return
        endTime ?: return
        paint.color = color
        // The sweep is the difference between the two angles. For example, 6:00 to 6:30 gives a
        // start of 0 and a sweep of 7.5 degrees clockwise.
        val startAngle = timeToAngle(startTime)
        val endAngle = timeToAngle(endTime)
        canvas.drawArc(dialRect, startAngle, endAngle - startAngle, false, paint)
    }

    private fun drawLinearPhases(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        textPaint.textSize = 14f.sp2Px

        val bandHeight = 4f.dp2Px

        // morning
        val morningMiddle = midpointX(blueMorningTime?.first(), goldMorningTime?.second())
        if (morningMiddle != null) {
            drawLinearSegment(
                canvas,
                bandHeight,
                blueMorningTime?.first(),
                blueMorningTime?.second(),
                Color.parseColor("#007AFF"),
                morningMiddle,
                8f.dp2Px
            )
            // The blue and gold labels share the same x and are stacked 8dp and 25dp below the
            // line, so they do not overlap.
            drawLinearSegment(
                canvas,
                bandHeight,
                goldMorningTime?.first(),
                goldMorningTime?.second(),
                Color.parseColor("#FFA500"),
                morningMiddle,
                25f.dp2Px
            )
        }

        // evening
        val eveningMiddle = midpointX(goldEveningTime?.first(), blueEveningTime?.second())
        if (eveningMiddle != null) {
            drawLinearSegment(
                canvas,
                bandHeight,
                blueEveningTime?.first(),
                blueEveningTime?.second(),
                Color.parseColor("#007AFF"),
                eveningMiddle,
                8f.dp2Px
            )
            drawLinearSegment(
                canvas,
                bandHeight,
                goldEveningTime?.first(),
                goldEveningTime?.second(),
                Color.parseColor("#FFA500"),
                eveningMiddle,
                25f.dp2Px
            )
        }
    }

    /**
     * bottom is the vertical offset of the label below the line. The label is centered on middle
     * rather than on the band itself.
     */
    private fun drawLinearSegment(
        canvas: Canvas,
        bandHeight: Float,
        startTime: LocalTime?,
        endTime: LocalTime?,
        color: Int,
        middle: Float,
        bottom: Float
    ) {
        startTime ?: return
        endTime ?: return
        paint.color = color
        val startX = timeToX(startTime)
        val endX = timeToX(endTime)
        // The band is 2 × bandHeight tall and centered on the timeline.
        canvas.drawRect(startX, centerY - bandHeight, endX, centerY + bandHeight, paint)

        textPaint.color = color
        // The label has the form start-end, each in HH:mm.
        val text = "${minuteFormatter.format(startTime)}-${minuteFormatter.format(endTime)}"
        val rect = Rect()
        textPaint.getTextBounds(text, 0, text.length, rect)
        canvas.drawText(text, middle - rect.width() / 2f, centerY + bottom + rect.height(), textPaint)
    }

    private fun drawLinearSunEvents(canvas: Canvas) {
        textPaint.color = Color.parseColor("#FF4E00")
        textPaint.textSize = 12f.sp2Px

        paint.color = Color.parseColor("#FF4E00")
        drawLinearSunEvent(canvas, sunriseIcon, sunriseTime)
        drawLinearSunEvent(canvas, sunsetIcon, sunsetTime)
    }

    private fun drawLinearSunEvent(
        canvas: Canvas,
        icon: Bitmap,
        time: LocalTime?
    ) {
        // A null time draws nothing.
        time ?: return
        val x = timeToX(time)
        // The icon's bottom edge is 8dp above the line. The time text's baseline is 12dp above the
        // line plus the icon height, leaving a 4dp gap above the icon.
        canvas.drawBitmap(icon, x - icon.width / 2f, centerY - 8f.dp2Px - icon.height, paint)

        val text = minuteFormatter.format(time)
        val rect = Rect()
        textPaint.getTextBounds(text, 0, text.length, rect)
        canvas.drawText(text, x - rect.width() / 2f, centerY - 12f.dp2Px - icon.height, textPaint)
    }

    private fun drawLinearNow(canvas: Canvas) {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f.dp2Px
        paint.color = Color.WHITE

        textPaint.color = Color.WHITE
        textPaint.textSize = 27f.sp2Px

        val dialLength = dialLength
        // The marker line is 140dp tall in total, centered on the timeline, and the time text sits
        // 8dp above its top.
        val lineHeight = 70f.dp2Px
        val marginStart = 4f.dp2Px
        val marginTop = 8f.dp2Px

        val now = LocalTime.now()
        val x = timeToX(now)
        canvas.drawLine(x, centerY - lineHeight, x, centerY + lineHeight, paint)

        val text = secondsFormatter.format(now)
        val rect = Rect()
        textPaint.getTextBounds(text, 0, text.length, rect)
        // end is the farthest left the text may start while still keeping a marginStart gap from
        // the right edge.
        val end = dialLength - rect.width() - marginStart
        // The text is centered on the marker, then clamped into [marginStart, end]. For example,
        // with a width of 480, text 120 wide and marginStart 8: end is 352. At 23:00, x = 460
        // gives 400, clamped to 352. At 0:30, x = 10 gives -50, raised to 8.
        val start = (x - rect.width() / 2f).let { if (it < marginStart) marginStart else it.coerceAtMost(end) }
        canvas.drawText(text, start, centerY - lineHeight - marginTop, textPaint)
    }
    // </editor-fold>

    // <editor-fold desc="util">
    private val Float.dp2Px: Float
        get() = this * Resources.getSystem().displayMetrics.density

    /**
     * sp uses scaledDensity, so text sizes follow the user's font scale. dp2Px uses plain density.
     * Both read the system display metrics, not this view's context.
     */
    private val Float.sp2Px: Float
        get() = this * Resources.getSystem().displayMetrics.scaledDensity

    /**
     * Converts minutes since midnight into a canvas angle, where 0 is the right edge and positive
     * angles run clockwise. Subtracting 90 puts 0:00 at the top. For example, 6:00 is 0 and 12:00
     * is 90.
     */
    private fun timeToAngle(time: LocalTime): Float {
        val total = time.hour * 60 + time.minute
        return total / (24f * 60f) * 360f - 90f
    }

    /**
     * Uses the same layout as the dial ticks: PI/2 at 0:00, decreasing with time, for use with y =
     * centerY minus r·sin. For example, 18:00 gives -PI, which is the left edge.
     */
    private fun timeToRadians(time: LocalTime): Float {
        val total = time.hour * 60 + time.minute
        return (Math.PI / 2.0 + -(total / (24f * 60f)) * (2.0 * Math.PI)).toFloat()
    }

    /**
     * Gives a linear position across the view width. For example, 18:00 on a 480 px wide view
     * gives 1080/1440 × 480 = 360.
     */
    private fun timeToX(time: LocalTime): Float {
        val total = time.hour * 60 + time.minute
        return total / (24f * 60f) * dialLength
    }

    /**
     * Returns null if either time is null, which callers treat as a reason to skip drawing.
     */
    private fun midpointX(startTime: LocalTime?, endTime: LocalTime?): Float? {
        startTime ?: return null
        endTime ?: return null
        return (timeToX(startTime) + timeToX(endTime)) / 2
    }
    // </editor-fold>

    private inner class ClockTicker : Runnable {
        /**
         * Invalidates and then reposts itself one second later, so redraws continue until
         * onDetachedFromWindow clears the handler.
         */
        override fun run() {
            postInvalidate()
            handler.postDelayed(this, 1000)
        }
    }
}
