// Small working replacement for library TagTextView (not served): puts a view into a TextView's
// text as a tag, drawn by a ReplacementSpan, after the text it has so far (callers set the text
// before the tags and append the rest after them).
package com.view.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.view.View
import android.widget.TextView

/**
 * Adds [view] as a tag at the end of the current text, with [leftMargin] and [rightMargin] pixels
 * of space around it. The view is measured at its wrapped size and drawn centred on the line.
 */
fun TextView.addTag(view: View, leftMargin: Int = 0, rightMargin: Int = 0) {
    val builder = SpannableStringBuilder(text ?: "")
    val start = builder.length
    // One placeholder character carries the span.
    builder.append("\uFFFC")
    builder.setSpan(ViewSpan(view, leftMargin, rightMargin), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(builder, TextView.BufferType.SPANNABLE)
}

/** Draws a view in place of the text it covers. */
class ViewSpan(private val view: View, private val leftMargin: Int, private val rightMargin: Int) : ReplacementSpan() {

    private fun measureView() {
        if (view.layoutParams == null) {
            view.layoutParams = android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        measureView()
        if (fm != null) {
            // Make the line tall enough for the view, keeping the text's own metrics otherwise.
            val textFm = paint.fontMetricsInt
            val textHeight = textFm.descent - textFm.ascent
            val extra = (view.measuredHeight - textHeight).coerceAtLeast(0)
            fm.ascent = textFm.ascent - extra / 2
            fm.descent = textFm.descent + (extra - extra / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return leftMargin + view.measuredWidth + rightMargin
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        measureView()
        canvas.save()
        val dy = top + (bottom - top - view.measuredHeight) / 2f
        canvas.translate(x + leftMargin, dy)
        view.draw(canvas)
        canvas.restore()
    }
}
