package kotlinx.android.synthetic.main.cardview_level_guess_letter.view

import adivina.lapelicula.R

import android.view.View
import android.widget.TextView

/**
 * Synthetic view property of layout cardview_level_guess_letter, as the Android extensions would generate it.
 */
val View.txtLetter: TextView
    get() = findViewById(R.id.txtLetter)
