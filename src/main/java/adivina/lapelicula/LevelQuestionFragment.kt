/*
 * Runs one timed quiz round for a group of levels: it loads the group's questions, shows each one
 * as text or as an image, counts down a time bar, and moves on when an answer is clicked or time
 * runs out. LevelQuestionViewModel owns the question list, current position, points and
 * end-of-group event, and the fragment observes them. It also copies the position and completed
 * count into MainLevelViewModel, which is shared with the activity. The single flag answersEnabled
 * lets only one of a click or a timeout close each question, and nextLevel reopens it. After the
 * last question it navigates to the final screen with the points, the total questions and the
 * group.
 */
package adivina.lapelicula

import adivina.lapelicula.data.AdViewModel
import adivina.lapelicula.data.LevelQuestionViewModel
import adivina.lapelicula.data.LevelQuestionViewModelFactory
import adivina.lapelicula.data.MainLevelViewModel
import adivina.lapelicula.data.MainLevelViewModelFactory
import adivina.lapelicula.data.ProfileViewModel
import adivina.lapelicula.data.ProfileViewModelFactory
import adivina.lapelicula.database.QuizDatabase
import adivina.lapelicula.databinding.FragmentLevelQuestionBinding

import android.animation.Animator
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

/**
 * Receives answer clicks from LevelQuestionAdapter through LevelQuestionClickListener.
 */
class LevelQuestionFragment : Fragment(), LevelQuestionClickListener {

    private lateinit var levelQuestionViewModel: LevelQuestionViewModel
    private lateinit var mainLevelViewModel: MainLevelViewModel
    private lateinit var progressAnimator: ObjectAnimator
    private lateinit var timer: CountDownTimer
    lateinit var levelQuestionsAdapter: LevelQuestionAdapter
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var adViewModel: AdViewModel
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Group number from the navigation arguments; it chooses the text or image source and filters
     * the levels down to this group.
     */
    private var levelGroup = 0
    /**
     * All delayed steps share this one Handler, so onDestroyView and onViewCreated can cancel
     * every one of them with a single call.
     */
    private val handler = Handler()
    /**
     * True while the current question still accepts an outcome; onClickAnswer, timeOver and the
     * final event set it false, and only nextLevel sets it back.
     */
    private var answersEnabled = true


    /**
     * Mirrors the profile's music setting; every play method stays silent while it is false.
     */
    private var music = true

    /**
     * Builds the interstitial and starts loading it; when the ad is closed, the listener restarts
     * the ad view model, advances to the next question and loads a fresh ad.
     */
    fun loadInterstitial(){
        mInterstitialAd = InterstitialAd(context)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                adViewModel.restart()
                nextLevel()
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }
        }
    }

    /**
     * Reopens answers before asking the view model to advance, so the next question's actual
     * update finds input already enabled.
     */
    fun nextLevel(){
        answersEnabled = true
        levelQuestionViewModel.nextLevel()
    }

    /**
     * Pending delayed steps dereference view!!, so they are dropped here along with the animator
     * and the timer once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        progressAnimator.cancel()
        timer.cancel()
    }

    /**
     * Builds the time bar animation and the numeric countdown, both lasting TIME_SECONDS; neither
     * starts here, because the actual observer starts both for each question.
     */
    fun initTimeBar(){
        val timeBar = view!!.findViewById<ProgressBar>(R.id.timeBar)
        timeBar.max = 2400
        // The bar's progress runs from 2400 down to 0 over TIME_SECONDS seconds, and reaching the
        // end calls timeOver.
        progressAnimator = ObjectAnimator.ofInt(view!!.findViewById<ProgressBar>(R.id.timeBar),"progress",2400,0).apply {
            duration = TIME_SECONDS * 1000L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) { }
                override fun onAnimationEnd(animation: Animator?) {
                    timeOver()
                }
                // Android also calls onAnimationEnd after a cancel; dropping the listeners here
                // keeps a cancel from reaching timeOver.
                override fun onAnimationCancel(animation: Animator?) {
                    progressAnimator.removeAllListeners()
                }
                override fun onAnimationStart(animation: Animator?) { }
            })
        }

        // Ticks once a second and shows the whole seconds left, so 4500 ms remaining shows 4.
        timer = object : CountDownTimer(TIME_SECONDS * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                view!!.findViewById<TextView>(R.id.txtTime).text = (millisUntilFinished / 1000).toString()
            }
            override fun onFinish() {
                view!!.findViewById<TextView>(R.id.txtTime).text = "Time Over!"
            }
        }
    }

    /**
     * Does nothing if the question is already closed, so a timeout after a click cannot advance
     * twice; otherwise it plays the error sound, shakes the question card and advances after one
     * second.
     */
    fun timeOver(){
        if (answersEnabled) {
            answersEnabled = false
            playSoundError()
            view!!.findViewById<CardView>(R.id.cardViewQuestion).startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
            handler.postDelayed({
                nextLevel()
            }, 1000)
        }
    }

    /**
     * The adapter is created at the end, which is still before any observer fires, because
     * LiveData only delivers once the view lifecycle has started.
     */
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        val binding = FragmentLevelQuestionBinding.inflate(inflater)
        val application = requireNotNull(this.activity).application
        val dataSource = QuizDatabase.getInstance(application).quizDatabaseDao

        // arguments!! requires the navigation bundle to be present and throws without it.
        val arguments = LevelQuestionFragmentArgs.fromBundle(arguments!!)
        levelGroup = arguments.levelGroup

        loadInterstitial()

        // Scoped to the activity so its position and completed count outlive this fragment; the
        // other view models are scoped to the fragment.
        mainLevelViewModel = activity?.let {
            ViewModelProviders.of(it, MainLevelViewModelFactory(dataSource, application, lang)).get(MainLevelViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        val levelQuestionViewModelFactory = LevelQuestionViewModelFactory(dataSource, application, lang)
        levelQuestionViewModel = ViewModelProviders.of(this, levelQuestionViewModelFactory).get(LevelQuestionViewModel::class.java)

        val profileViewModelFactory = ProfileViewModelFactory(dataSource, application)
        profileViewModel = ViewModelProviders.of(this, profileViewModelFactory).get(ProfileViewModel::class.java)

        adViewModel = ViewModelProviders.of(this).get(AdViewModel::class.java)

        // Text question levels and image levels are loaded from different sources: groups 3000
        // and 4000 are the image set, every other group is text.
        if(levelGroup != 3000 && levelGroup != 4000){
            // Both branches keep only this group's levels and hand the view model the group list,
            // the full list and the stored current question. They also report how many of the
            // group are completed, and an empty group leaves the view model untouched.
            levelQuestionViewModel.questionAllTextLevels().observe(viewLifecycleOwner, Observer {  allFilmList ->
                val filmList = allFilmList.filter { it.group == levelGroup }
                if(filmList.isNotEmpty()) {
                    levelQuestionViewModel.initList(filmList, allFilmList, mainLevelViewModel.playing.value!!.currentQuestion)
                    mainLevelViewModel.updateCompletedLevels(filmList.filter { it.completed }.size)
                }
            })
        }else{
            levelQuestionViewModel.questionAllImageLevels().observe(viewLifecycleOwner, Observer {  allFilmList ->
                val filmList = allFilmList.filter { it.group == levelGroup }
                if(filmList.isNotEmpty()) {
                    levelQuestionViewModel.initList(filmList, allFilmList, mainLevelViewModel.playing.value!!.currentQuestion)
                    mainLevelViewModel.updateCompletedLevels(filmList.filter { it.completed }.size)
                }
            })
        }

        // Copies every position change into the activity-wide view model.
        levelQuestionViewModel.currentPosition.observe(viewLifecycleOwner, Observer<Int> {
            mainLevelViewModel.updateCurrent(it)
        })

        // At the end of the group, input and both timers stop, the stored position resets to 0,
        // and navigation waits 500 ms.
        levelQuestionViewModel.finalEvent.observe(viewLifecycleOwner, Observer {

            if(it) {
                answersEnabled = false
                progressAnimator.cancel()
                timer.cancel()
                mainLevelViewModel.updateCurrent(0)
                handler.postDelayed({
                    findNavController().navigate(LevelQuestionFragmentDirections.actionLevelQuestionFragmentToFinalFragment(levelQuestionViewModel.points.value.toString(), mainLevelViewModel.playing.value!!.totalQuestions.toString(), levelGroup))
                }, 500)
            }
        })

        // Runs for each new question: it updates the label, swaps in the question content after
        // 100 ms, restarts both timers and loads the answers into the grid.
        levelQuestionViewModel.actual.observe(viewLifecycleOwner, Observer<Int> {

            // Position is zero-based, so position 0 of 20 questions shows as 1 of 20.
            view!!.findViewById<TextView>(R.id.txtNivel).text = context!!.getString(R.string.level_stat, (levelQuestionViewModel.currentPosition.value!! + 1).toString(), mainLevelViewModel.playing.value!!.totalQuestions.toString())

            // Any non-empty image name shows the image instead of the text; a null level also
            // takes this branch, since null differs from "".
            if(levelQuestionViewModel.actualLevel()?.image != ""){
                view!!.findViewById<ImageView>(R.id.levelQuestionImage).visibility = View.INVISIBLE

                handler.postDelayed({
                    playSwish()
                    view!!.findViewById<TextView>(R.id.levelQuestionText).visibility = View.GONE
                    view!!.findViewById<ImageView>(R.id.levelQuestionImage).visibility = View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.levelQuestionImage).startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.slide_in_right))

                    // The drawable is looked up by name; an unknown name yields id 0, getDrawable
                    // throws, and the catch falls back to screen_start.
                    try {
                        view!!.findViewById<ImageView>(R.id.levelQuestionImage).setImageDrawable(ContextCompat.getDrawable(context!!,context!!.resources.getIdentifier(levelQuestionViewModel.actualLevel()?.image, "drawable", context!!.packageName)))
                    } catch (e: Exception) {
                        view!!.findViewById<ImageView>(R.id.levelQuestionImage).setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.screen_start))
                    }
                }, 100)
            }else{
                handler.postDelayed({
                    playSwish()
                    view!!.findViewById<TextView>(R.id.levelQuestionText).visibility = View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.levelQuestionImage).visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.levelQuestionText).text = levelQuestionViewModel.actualLevel()?.question
                    view!!.findViewById<TextView>(R.id.levelQuestionText).startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.slide_in_right))
                }, 100)
            }
            // Both are started again for every question, so each countdown begins from full.
            progressAnimator.start()
            timer.start()
            levelQuestionsAdapter.setAnswers(levelQuestionViewModel.answers())
        })

        profileViewModel.profile.observe(viewLifecycleOwner, Observer { profile ->
            music = profile.music
        })

        levelQuestionViewModel.points.observe(viewLifecycleOwner, Observer { puntos ->
            view!!.findViewById<TextView>(R.id.txtPoints).text = getString(R.string.answers, puntos.toString())
        })

        // The adapter reports clicks back to onClickAnswer.
        levelQuestionsAdapter = LevelQuestionAdapter()
        levelQuestionsAdapter.listener = this
        binding.levelQuestionViewModel = levelQuestionViewModel
        binding.profileViewModel = profileViewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the actual observer first fires, since that observer starts the animator
        // and timer this builds.
        initTimeBar()

        view.findViewById<RecyclerView>(R.id.recyclerViewLevelQuestionAnswers).layoutManager = GridLayoutManager(context!!, 2)
        view.findViewById<RecyclerView>(R.id.recyclerViewLevelQuestionAnswers).adapter = levelQuestionsAdapter
        // Drops any delayed steps still queued from an earlier view of this fragment.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * answer[1] holds "true" for the correct answer; a negative position is ignored, and so is any
     * click after the question has closed.
     */
    override fun onClickAnswer(answer: Array<String>, position: Int, view: View) {

        if(position >= 0) {
            if (answersEnabled) {
                answersEnabled = false
                // A right answer completes the level and scores before colouring the clicked
                // button, then advances after 500 ms.
                if(answer[1] == "true"){
                    playSoundWin()
                    levelQuestionViewModel.completeCurrentLevel()
                    levelQuestionViewModel.sumPoints()
                    view.findViewById<TextView>(R.id.txtQuestion).setTextColor(ContextCompat.getColor(context!!, R.color.colorBotonQuestion))
                    view.findViewById<TextView>(R.id.txtQuestion).setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorBotonQuestionTrue))
                    handler.postDelayed({
                        nextLevel()
                    }, 500)
                }else{
                    playSoundError()
                    // A wrong answer sets the third slot of the clicked answer to "show" and
                    // redraws the list, then waits a full second before advancing.
                    levelQuestionsAdapter.getAnswers()[position][2] = "show"
                    levelQuestionsAdapter.notifyDataSetChanged()
                    handler.postDelayed({
                        nextLevel()
                    }, 1000)
                }
            }
        }
    }

    /**
     * Each sound gets its own MediaPlayer, released when playback completes; create can return
     * null, which the safe calls skip.
     */
    fun playSoundError(){
        if(music) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.denied)
            mediaPlayer?.start()
            mediaPlayer?.setOnCompletionListener {
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
    }

    /**
     * Same pattern as playSoundError, with the win sound for a right answer.
     */
    fun playSoundWin(){
        if(music) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.win)
            mediaPlayer?.start()
            mediaPlayer?.setOnCompletionListener {
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
    }

    /**
     * Played each time a question's content slides in.
     */
    fun playSwish(){
        if(music) {
            var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.swish2)
            mediaPlayer?.start()
            mediaPlayer?.setOnCompletionListener {
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
    }
}
