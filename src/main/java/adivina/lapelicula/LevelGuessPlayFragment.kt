package adivina.lapelicula

import adivina.lapelicula.data.LevelGuessViewModel
import adivina.lapelicula.data.LevelGuessViewModelFactory
import adivina.lapelicula.data.ProfileViewModel
import adivina.lapelicula.data.ProfileViewModelFactory
import adivina.lapelicula.database.LevelGuess
import adivina.lapelicula.database.QuizDatabase
import adivina.lapelicula.databinding.FragmentLevelGuessPlayBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

/** Characters of an answer that are no letters: they are kept as they are in userSequence. */
private const val SEPARATORS = " ^_"

/**
 * One film of the guess game. userSequence holds the answer with "*" in each empty slot;
 * answerOptions holds the keyboard's letters with "*" in each key already used.
 */
class LevelGuessPlayFragment : Fragment(), LevelGuessLetterClickListener, LevelGuessLetterAnswerClickListener {

    private lateinit var binding: FragmentLevelGuessPlayBinding
    private lateinit var levelGuessViewModel: LevelGuessViewModel
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var level: LevelGuess
    private var loaded = false
    private var userSequence = ""
    private var answerOptions = ""
    private val answersAdapter = LevelGuessLettersAnswerAdapter()
    private val line1Adapter = LevelGuessLettersAdapter(1)
    private val line2Adapter = LevelGuessLettersAdapter(2)
    private val noPistasDialog = NoPistasDialogFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLevelGuessPlayBinding.inflate(inflater)
        val application = requireNotNull(this.activity).application
        val dataSource = QuizDatabase.getInstance(application).quizDatabaseDao
        levelGuessViewModel = ViewModelProviders.of(this, LevelGuessViewModelFactory(dataSource, application, lang))
            .get(LevelGuessViewModel::class.java)
        profileViewModel = ViewModelProviders.of(this, ProfileViewModelFactory(dataSource, application))
            .get(ProfileViewModel::class.java)
        binding.profileViewModel = profileViewModel
        binding.levelGuessViewModel = levelGuessViewModel
        binding.lifecycleOwner = this

        level = requireArguments().getParcelable("idLevel")!!
        val position = requireArguments().getInt("position")
        // The pager is the container; its count is the group's film count.
        val count = (container as ViewPager).adapter!!.count
        binding.txtNivel.text = getString(R.string.level_stat, (position + 1).toString(), count.toString())

        answersAdapter.listener = this
        line1Adapter.listener = this
        line2Adapter.listener = this
        setUp(binding.recyclerViewLevelGuessLettersAnswers, answersAdapter)
        setUp(binding.recyclerViewLevelGuessLettersLine1, line1Adapter)
        setUp(binding.recyclerViewLevelGuessLettersLine2, line2Adapter)

        binding.btnPista.setOnClickListener {
            if (profileViewModel.profile.value?.pistas ?: 0 > 0) {
                profileViewModel.restarPista()
                revealLetter()
            } else {
                showNoPistas()
            }
        }
        binding.btnPistas.setOnClickListener { showNoPistas() }
        binding.btnAnterior.setOnClickListener { movePager(-1) }
        binding.btnSiguiente.setOnClickListener { movePager(1) }
        binding.btnContinuar.setOnClickListener { movePager(1) }

        // The stored row is read once the film is open: later emissions only echo this screen's own
        // saves. A locked film shows the lock, with no keyboard and no hint, until it opens.
        levelGuessViewModel.guessingLevel(level.id).observe(this, Observer { stored ->
            if (!loaded || !level.enabled) {
                loaded = true
                level = stored
                userSequence = stored.userSequence
                answerOptions = stored.answerOptions
                val picture = if (level.enabled) resources.getIdentifier(level.image, "drawable", requireContext().packageName)
                    else R.drawable.ic_lock_black_24dp
                binding.levelGuessImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), picture))
                binding.layoutTeclado.visibility = if (level.enabled) View.VISIBLE else View.GONE
                binding.btnPista.visibility = binding.layoutTeclado.visibility
                if (level.completed) showSolved() else refresh()
            }
        })
        return binding.root
    }

    // The hint earned shows only until the player leaves the film that earned it.
    override fun onPause() {
        super.onPause()
        binding.infoPistasGanadas.visibility = View.GONE
    }

    private fun setUp(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    /** Shows the slots (empty ones blank, separators hidden) and the keyboard in two lines. */
    private fun refresh() {
        answersAdapter.setLetters(userSequence.map {
            when (it) {
                '*' -> " "
                in SEPARATORS -> "*"
                else -> it.toString()
            }
        })
        val letters = answerOptions.chunked(1)
        val half = (letters.size + 1) / 2
        line1Adapter.setLetters(letters.take(half))
        line2Adapter.setLetters(letters.drop(half))
    }

    /** A keyboard letter goes into the first empty slot and leaves its key empty. */
    override fun onClickLetter(line: Int, letter: String, position: Int, count: Int) {
        val slot = userSequence.indexOf('*')
        if (level.completed || letter == "*" || slot < 0) return
        val key = if (line == 1) position else answerOptions.length - count + position
        userSequence = userSequence.replaceRange(slot, slot + 1, letter)
        answerOptions = answerOptions.replaceRange(key, key + 1, "*")
        saveMove()
    }

    /** A filled slot gives its letter back to the first empty key and is emptied. */
    override fun onClickAnswer(letter: String, position: Int, count: Int, view: View) {
        val filled = userSequence[position]
        if (level.completed || filled == '*' || filled in SEPARATORS) return
        val key = answerOptions.indexOf('*')
        userSequence = userSequence.replaceRange(position, position + 1, "*")
        answerOptions = answerOptions.replaceRange(key, key + 1, filled.toString())
        saveMove()
    }

    /** Puts the right letter into the first slot that does not hold it, taking it from the keyboard. */
    private fun revealLetter() {
        val slot = userSequence.indices.first { userSequence[it] != level.answer[it] }
        val right = level.answer[slot]
        if (userSequence[slot] != '*') {
            val empty = answerOptions.indexOf('*')
            answerOptions = answerOptions.replaceRange(empty, empty + 1, userSequence[slot].toString())
        }
        val key = answerOptions.indexOf(right)
        if (key >= 0) {
            answerOptions = answerOptions.replaceRange(key, key + 1, "*")
        } else {
            // The letter is typed in a slot where it does not belong: it moves from there.
            val other = userSequence.indices.first { userSequence[it] == right && level.answer[it] != right }
            userSequence = userSequence.replaceRange(other, other + 1, "*")
        }
        userSequence = userSequence.replaceRange(slot, slot + 1, right.toString())
        saveMove()
    }

    private fun saveMove() {
        levelGuessViewModel.writeUserAnswer(level.id, userSequence, answerOptions)
        refresh()
        binding.layoutEspacios.background = null
        if (!userSequence.contains('*')) checkAnswer()
    }

    private fun checkAnswer() {
        if (userSequence == level.answer) {
            level = level.copy(completed = true)
            levelGuessViewModel.completeLevelGuess(level.id)
            // A group's films are consecutive rows; after its last film comes the next group's
            // first, which is enabled from the start.
            levelGuessViewModel.enableLevelGuess(level.id + 1)
            profileViewModel.sumarPista()
            playSound(R.raw.win)
            showSolved()
            binding.infoPistasGanadas.visibility = View.VISIBLE
        } else {
            playSound(R.raw.denied)
            binding.layoutEspacios.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBotonQuestionFalse))
            binding.layoutEspacios.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
        }
    }

    private fun showSolved() {
        refresh()
        binding.layoutTeclado.visibility = View.GONE
        binding.btnPista.visibility = View.GONE
        binding.infoNombreNivel.text = level.question
        binding.infoNombreNivel.visibility = View.VISIBLE
        binding.btnContinuar.visibility = View.VISIBLE
    }

    private fun showNoPistas() {
        if (!noPistasDialog.isAdded) {
            noPistasDialog.show(childFragmentManager, "nopistas")
        }
    }

    private fun movePager(step: Int) {
        val pager = requireView().parent as ViewPager
        pager.currentItem = pager.currentItem + step
    }

    private fun playSound(sound: Int) = (activity as MainActivity).playSound(sound)
}
