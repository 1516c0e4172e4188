/*
 * Builds a collapsible section whose title and body texts come from XML attributes. Tapping the
 * title row runs ToggleClickListener, which animates the body's layout height open or shut and
 * swaps the chevron image. The companion object exposes the private views and the expand and
 * collapse steps to callers outside the class.
 */
package app.passport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import dk.velsator.mobilekey.everyone.R

class ConditionView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var titleContainer: ConstraintLayout
    private lateinit var titleText: TextView
    private lateinit var bodyContainer: LinearLayout
    private lateinit var bodyText: TextView
    private lateinit var image: ImageView

    init {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet) {
        LayoutInflater.from(context).inflate(R.layout.widget_condition, this, true)
        titleContainer = findViewById<ConstraintLayout>(R.id.title_container)!!
        titleText = findViewById<TextView>(R.id.title)!!
        bodyContainer = findViewById<LinearLayout>(R.id.body_container)!!
        bodyText = findViewById<TextView>(R.id.body)!!
        image = findViewById<ImageView>(R.id.imageView)!!

        // The texts come from the PurposeView styleable, with index 1 for the title and index 0
        // for the body. recycle runs in finally, so the TypedArray is released even if a read
        // throws.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PurposeView,
            0,
            0
        ).apply {
            try {
                titleText.text = getString(1)
                bodyText.text = getString(0)
            } finally {
                recycle()
            }
        }

        titleContainer.setOnClickListener(ToggleClickListener(this))
    }

    private fun expand(v: View) {
        // Measuring at the parent's exact width with an unspecified height gives the full height
        // the body's content wants. The parent must be a View that has already been laid out, or
        // the cast throws or the width is zero.
        v.measure(
            MeasureSpec.makeMeasureSpec((v.parent as View).width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = v.measuredHeight

        // Starting at one pixel before showing the view keeps it from appearing at a stale height.
        // This matters because collapse leaves the last animated height in layoutParams.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val a = HeightAnimation(v, targetHeight)
        // The duration is one millisecond per dp: a 300 px body at density 2.0 takes 150 ms.
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toLong()
        v.startAnimation(a)
    }

    private fun collapse(v: View) {
        // The starting height is taken from the last measure pass, and the duration follows the
        // same millisecond-per-dp rule.
        val initialHeight = v.measuredHeight
        val a = AnimatedCollapse(v, initialHeight)
        a.duration = (initialHeight / v.context.resources.displayMetrics.density).toLong()
        v.startAnimation(a)
    }

    companion object {
        @JvmStatic
        fun getBodyContainer(view: ConditionView): LinearLayout = view.bodyContainer

        @JvmStatic
        fun getImage(view: ConditionView): ImageView = view.image

        @JvmStatic
        fun expandView(view: ConditionView, v: View) = view.expand(v)

        @JvmStatic
        fun collapseView(view: ConditionView, v: View) = view.collapse(v)
    }

    class ToggleClickListener(private val purposeView: ConditionView) : OnClickListener {
        override fun onClick(v: View) {
            val bodyContainer = purposeView.bodyContainer
            // GONE, which AnimatedCollapse sets on its final frame, is the only state read as
            // collapsed; any other visibility leads to a collapse.
            if (bodyContainer.visibility == View.GONE) {
                purposeView.expand(purposeView.bodyContainer)
                purposeView.image.setImageDrawable(ContextCompat.getDrawable(purposeView.context, R.drawable.ic_chevron_up))
            } else {
                purposeView.collapse(purposeView.bodyContainer)
                purposeView.image.setImageDrawable(ContextCompat.getDrawable(purposeView.context, R.drawable.ic_chevron_down))
            }
        }
    }

    class HeightAnimation(private val v: View, private val targetHeight: Int) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The height grows linearly and is truncated to whole pixels: with a target of 200 at
            // time 0.5, the body is 100 px tall.
            val newHeight = (targetHeight * interpolatedTime)
            v.layoutParams.height = newHeight.toInt()
            v.requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    class AnimatedCollapse(private val v: View, private val initialHeight: Int) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the last frame the view is hidden rather than set to zero height, so the toggle
            // sees GONE on the next tap.
            if (interpolatedTime == 1f) {
                v.visibility = View.GONE
            } else {
                v.layoutParams.height = (initialHeight - initialHeight * interpolatedTime).toInt()
                v.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
}
