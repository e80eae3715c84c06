package adivina.lapelicula.scratch

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * The image of the scratch layout. No screen shows that layout, so it is a plain image view.
 */
class ScratchImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
