/*
 * Shows a settings dialog that loads the stored profile through a ProfileViewModel built from the
 * QuizDatabase DAO and wires four cards: sound, reset, rate and close. The sound icon is not set
 * by the click itself but by the profile observer, which redraws it whenever the profile LiveData
 * emits after updateSound. Reset opens one reused confirmation dialog as a child fragment. Rate
 * opens the store page by market URI and falls back to a web URL.
 */
package adivina.lapelicula

import adivina.lapelicula.data.ProfileViewModel
import adivina.lapelicula.data.ProfileViewModelFactory
import adivina.lapelicula.database.Profile
import adivina.lapelicula.database.QuizDatabase

import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

class SettingsDialogFragment : DialogFragment(){

    /**
     * Assigned in onViewCreated before any click listener is attached, so every listener sees it
     * initialized.
     */
    private lateinit var profileViewModel: ProfileViewModel
    /**
     * One dialog instance is kept for the fragment's lifetime and shown again on a reset click
     * while it is not showing.
     */
    private val confirmResetDialog = ConfirmResetDialogFragment()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // The view is not attached to the container here, because DialogFragment places it inside
        // its own dialog window.
        return inflater.inflate(R.layout.fragment_settings_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets AppCompat load vector drawables from resources on older platform versions, which
        // the volume icons below rely on.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // requireNotNull throws IllegalArgumentException if the fragment is not attached to an
        // activity at this point.
        val application = requireNotNull(this.activity).application
        val dataSource = QuizDatabase.getInstance(application).quizDatabaseDao
        val viewModelFactory = ProfileViewModelFactory(dataSource, application)
        // The factory is only used when no ProfileViewModel exists yet for this fragment's scope;
        // otherwise the existing instance is returned.
        profileViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)

        profileViewModel.profile.observe(this, Observer<Profile> {
            // music true shows the volume-up icon and false shows volume-off, so the icon always
            // mirrors the latest stored profile.
            if (it.music) {
                requireView().findViewById<ImageView>(R.id.btnSoundState)
                        .setImageDrawable(resources.getDrawable(R.drawable.ic_volume_up_black_24dp))
            } else {
                requireView().findViewById<ImageView>(R.id.btnSoundState)
                        .setImageDrawable(resources.getDrawable(R.drawable.ic_volume_off_black_24dp))
            }
        })

        requireView().findViewById<CardView>(R.id.btnReset).setOnClickListener {
            // Showing a dialog that is already added throws IllegalStateException.
            if (!confirmResetDialog.isAdded) {
                confirmResetDialog.show(childFragmentManager, "nopistas")
            }
        }

        requireView().findViewById<CardView>(R.id.btnSound).setOnClickListener {
            profileViewModel.updateSound()
            // create returns null when the sound cannot be prepared, hence the safe calls; each
            // click builds its own player and frees it when playback completes.
            var mp = MediaPlayer.create(context, R.raw.win)
            mp?.start()
            mp?.setOnCompletionListener {
                mp?.release()
                mp = null
            }
        }

        requireView().findViewById<CardView>(R.id.btnRate).setOnClickListener {
            val uri: Uri =
                    Uri.parse("market://details?id=" + context!!.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // To count with Play market backstack, After pressing back button,
            // to taken back to our application, we need to add following flags to intent.
            goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            // ActivityNotFoundException means no installed app handles the market scheme, so the
            // same package is opened as a web page instead.
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context!!.packageName)))
            }
        }

        requireView().findViewById<CardView>(R.id.btnCerrar).setOnClickListener {
            this.dismiss()
        }

    }

    /**
     * DialogFragment uses this style when it builds the dialog window.
     */
    override fun getTheme(): Int {
        return R.style.yourCustomDialog
    }

}
