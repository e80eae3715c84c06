package kotlinx.android.synthetic.main.cardview_level_question.view

import adivina.lapelicula.R

import android.view.View
import android.widget.TextView

/**
 * Synthetic view property of layout cardview_level_question, as the Android extensions would generate it.
 */
val View.txtQuestion: TextView
    get() = findViewById(R.id.txtQuestion)
