/*
 * Builds an AlertDialog in the yourCustomDialog style around the fragment_no_video_dialog layout,
 * and its btnOk closes the dialog. onCreateDialog throws IllegalStateException when the fragment
 * has no activity.
 */
package adivina.lapelicula

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class NoVideoDialogFragment : DialogFragment() {

    override fun getTheme(): Int {
        return R.style.yourCustomDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it, R.style.yourCustomDialog)

            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.fragment_no_video_dialog, null)

            view.findViewById<Button>(R.id.btnOk).setOnClickListener {
                // dialog is the AlertDialog returned below, so cancel closes this fragment's own
                // dialog.
                dialog?.cancel()
            }

            builder.setView(view)

            // Create the AlertDialog object and return it
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
