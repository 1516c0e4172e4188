// Stand-in for io.fotoapparat.view.CameraView of the Fotoapparat camera library (not served):
// the layout that holds the camera preview. It shows nothing itself.
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
