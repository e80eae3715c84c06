/*
 * Shows a dialog promoting another game, plus a close card that calls dismiss. Tapping the game
 * button tries the store app's market URI first. If nothing can handle that URI, it opens the same
 * listing over HTTP in a browser. The dialog's look comes from the custom style returned by
 * getTheme.
 */
package adivina.lapelicula

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment

@Suppress("NAME_SHADOWING")
class GamesDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_games_dialog, container, false)
    }

    @Suppress("NAME_SHADOWING")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns on vector drawables loaded from resources through the compat library, which the
        // dialog's layout may rely on for vector images.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        requireView().findViewById<Button>(R.id.btnGameFindEmoji).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) { // Click action
                val uri = Uri.parse("market://details?id=superapp.find.theodd.emoji")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // These flags open the store in a new document or task, and leave no history entry
                // once the user leaves it.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                // ActivityNotFoundException means no app handles market URIs. The catch block then
                // builds a web URL for the same app id.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) { // Market (Google play) app seems not installed, let's try to open a webbrowser
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=superapp.find.theodd.emoji"))
                    startActivity(intent)
                }
            }
        })
        requireView().findViewById<CardView>(R.id.btnCerrar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Dismiss dialog
                dismiss()
            }
        })
    }

    /**
     * Overriding getTheme applies this style to the dialog window created by DialogFragment.
     */
    override fun getTheme(): Int {
        return R.style.yourCustomDialog
    }
}
