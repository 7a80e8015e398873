/*
 * Shows one multiple-choice question with options A to D as a stepper step, and judges the tapped
 * option against the question's answer. The constructor fills the layout once. c then attaches a
 * click listener to each option and starts the per-question progress. A tap goes through
 * OptionClickListener into onOptionChosen, which removes every listener, colours the choice and
 * finds the correct option. It then either shows the answer dialog or runs AnswerCallback at once.
 * e and d disable the options and stop the timer, and e moves to the next step one second later;
 * views are looked up through a shared id cache.
 */
package app.quiz.option

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.claim.ui.QuizDialogs
import app.data.model.GameCategory
import app.data.model.Question
import com.stepstone.stepper.StepperLayout
import games.minijoy.minigames.social.R
import java.util.Locale

/**
 * context is forced with !!, so a null context throws at construction. showDialog decides whether
 * a tap opens the answer dialog or runs the callback directly. animateAnswer decides whether
 * options are coloured correct or incorrect and whether the correct one blinks.
 */
class QuizOptionView(
    @JvmField val adapterQuizStepper: QuizStepperAdapter,
    context: Context?,
    stepNumber: Int, private val question: Question,
    private val gameCategory: GameCategory,
    private val showDialog: Boolean,
    private val animateAnswer: Boolean
) : FrameLayout(context!!, null, 0), c.p.a.a {

    /**
     * Holds each looked-up view under its resource id, so repeated lookups of the same option
     * layout skip findViewById; nothing here ever removes an entry.
     */
    private val viewCache = HashMap<Int, View>()

    init {
        // Must run before any findOptionView call, because a lookup before inflation would find
        // nothing to cache.
        inflate(context, R.layout.layout_quiz_grid_4x1, this)
        (findOptionView(R.id.txt_header) as TextView).visibility = View.GONE
        (findOptionView(R.id.iv_ques) as ImageView).visibility = View.GONE
        (findOptionView(R.id.txt_ques) as TextView).visibility = View.VISIBLE
        (findOptionView(R.id.txt_ques) as TextView).text = question.question?.trim()
        // The texts are trimmed here, and the INCORRECT_ click path trims again when reading them
        // back, so spaces around stored options never affect the comparison with the answer.
        findOptionView(R.id.layout_option_a).findViewById<TextView>(R.id.txt_ans).text = question.opta?.trim()
        findOptionView(R.id.layout_option_b).findViewById<TextView>(R.id.txt_ans).text = question.optb?.trim()
        findOptionView(R.id.layout_option_c).findViewById<TextView>(R.id.txt_ans).text = question.optc?.trim()
        findOptionView(R.id.layout_option_d).findViewById<TextView>(R.id.txt_ans).text= question.optd?.trim()
        // These letter badges are fixed labels only; the maths path sends its letters from the
        // listener index, not from this text.
        findOptionView(R.id.layout_option_a).findViewById<TextView>(R.id.txt).text = "A"
        findOptionView(R.id.layout_option_b).findViewById<TextView>(R.id.txt).text = "B"
        findOptionView(R.id.layout_option_c).findViewById<TextView>(R.id.txt).text = "C"
        findOptionView(R.id.layout_option_d).findViewById<TextView>(R.id.txt).text = "D"

        // Two-choice questions, where optc and optd are null or empty, show only A and B.
        // Listeners are still attached to C and D in c, but a view set to GONE cannot be tapped.
        if (question.optc.isNullOrEmpty()) {
            findOptionView(R.id.layout_option_c).visibility = View.GONE }
        if (question.optd.isNullOrEmpty()) {
            findOptionView(R.id.layout_option_d).visibility = View.GONE }
        // valueOf throws IllegalArgumentException unless gameId exactly matches a GameType name,
        // so every category reaching this view needs a valid id. Only ENGLISH_EMOJI shows the
        // header prompt; the others keep it hidden as set above.
        when (GameCategory.GameType.valueOf(gameCategory.gameId)) {
            GameCategory.GameType.ENGLISH_EMOJI -> {
                (findOptionView(R.id.txt_header) as TextView).text = "CHOOSE THE WRONG OPTION"
                (findOptionView(R.id.txt_header) as TextView).visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Looks a view up with findViewById only on its first request and reuses it afterwards. The
     * nested txt_ans and txt labels are not cached and are searched inside the option layout each
     * time.
     */
    private fun findOptionView(id: Int): View {
        return viewCache.getOrPut(id) {
            findViewById(id)
        }
    }

    /**
     * Setting a click listener also makes a view clickable again, which undoes the isClickable =
     * false left by d or e. Input is enabled only after the listeners are in place, and the
     * progress then starts from timePerQuestionSec.
     */
    override fun c() {
        when (GameCategory.GameType.valueOf(gameCategory.gameId)) {
            // Maths stores the answer as a letter, so clicks report A to D; every other type
            // reports the option text.
            GameCategory.GameType.ENGLISH_MATHS -> {
                findOptionView(R.id.layout_option_a).setOnClickListener(OptionClickListener(OptionClickListener.OPT_A, this))
                findOptionView(R.id.layout_option_b).setOnClickListener(OptionClickListener(OptionClickListener.OPT_B, this))
                findOptionView(R.id.layout_option_c).setOnClickListener(OptionClickListener(OptionClickListener.OPT_C, this))
                findOptionView(R.id.layout_option_d).setOnClickListener(OptionClickListener(OptionClickListener.OPT_D, this))
            }
            else -> {
                findOptionView(R.id.layout_option_a).setOnClickListener(OptionClickListener(OptionClickListener.INCORRECT_A, this))
                findOptionView(R.id.layout_option_b).setOnClickListener(OptionClickListener(OptionClickListener.INCORRECT_B, this))
                findOptionView(R.id.layout_option_c).setOnClickListener(OptionClickListener(OptionClickListener.INCORRECT_C, this))
                findOptionView(R.id.layout_option_d).setOnClickListener(OptionClickListener(OptionClickListener.INCORRECT_D, this))
            }
        }
        adapterQuizStepper.quizFragment.setInputEnabled(true)
        adapterQuizStepper.quizFragment.onProgressUpdate(gameCategory.timePerQuestionSec)
    }

    /**
     * Locks all four options and input, stops the timer and tells the fragment the game has
     * finished.
     */
    override fun d(callback: StepperLayout.OnCompleteClickedCallback) {
        findOptionView(R.id.layout_option_a).isClickable = false
        findOptionView(R.id.layout_option_b).isClickable = false
        findOptionView(R.id.layout_option_c).isClickable = false
        findOptionView(R.id.layout_option_d).isClickable = false
        adapterQuizStepper.quizFragment.setInputEnabled(false)
        adapterQuizStepper.quizFragment.resetTimer()
        adapterQuizStepper.quizFragment.onGameFinished()
    }

    /**
     * Locks the options and stops the timer, then posts the step change to run 1000 ms later.
     * Handler() binds to the calling thread's Looper, so this must be called on a thread that has
     * one.
     */
    override fun e(callback: StepperLayout.OnNextClickedCallback) {
        findOptionView(R.id.layout_option_a).isClickable = false
        findOptionView(R.id.layout_option_b).isClickable = false
        findOptionView(R.id.layout_option_c).isClickable = false
        findOptionView(R.id.layout_option_d).isClickable = false
        adapterQuizStepper.quizFragment.setInputEnabled(false)
        adapterQuizStepper.quizFragment.resetTimer()

        Handler().postDelayed(DelayedStepCallback(callback), 1000)
    }

    /**
     * Back does not return to an earlier step; it asks the fragment for the next question instead.
     */
    override fun f(callback: StepperLayout.OnBackClickedCallback) {
        adapterQuizStepper.quizFragment.onNextQuestion()
    }

    /**
     * The argument is ignored.
     */
    override fun a(error: c.p.a.f) {}

    /**
     * Always returns null.
     */
    override fun b(): c.p.a.f? {
        return null
    }

    /**
     * Maps a fixed index to the string passed to onOptionChosen. OPT_A to OPT_D send a letter, and
     * INCORRECT_A to INCORRECT_D send the option's displayed text, trimmed. An index outside 0 to
     * 7 does nothing, since the when has no else branch.
     */
    class OptionClickListener(private val index: Int, private val optionView: QuizOptionView) : View.OnClickListener {

        override fun onClick(v: View) {
            when (index) {

                OPT_A -> onOptionChosen(optionView, v, "A")

                OPT_B -> onOptionChosen(optionView, v, "B")

                OPT_C -> onOptionChosen(optionView, v, "C")

                OPT_D -> onOptionChosen(optionView, v, "D")

                INCORRECT_A -> onOptionChosen(optionView, v, optionView.findOptionView(R.id.layout_option_a).findViewById<TextView>(R.id.txt_ans).text.toString().trim())

                // For example, if option B shows Paris, it sends "Paris", which counts as correct
                // when ans is " paris ".
                INCORRECT_B -> onOptionChosen(optionView, v, optionView.findOptionView(R.id.layout_option_b).findViewById<TextView>(R.id.txt_ans).text.toString().trim())

                INCORRECT_C -> onOptionChosen(optionView, v, optionView.findOptionView(R.id.layout_option_c).findViewById<TextView>(R.id.txt_ans).text.toString().trim())

                INCORRECT_D -> onOptionChosen(optionView, v, optionView.findOptionView(R.id.layout_option_d).findViewById<TextView>(R.id.txt_ans).text.toString().trim())

            }
        }

        companion object {
            const val OPT_A = 0
            const val OPT_B = 1
            const val OPT_C = 2
            const val OPT_D = 3
            const val INCORRECT_A = 4
            const val INCORRECT_B = 5
            const val INCORRECT_C = 6
            const val INCORRECT_D = 7
        }
    }

    companion object {
        /**
         * Removing all four listeners first means a second tap cannot judge the question again.
         * All backgrounds are reset before the tapped one is marked selected, so a previous
         * highlight never lingers. The timer is then stopped and input disabled before judging.
         */
        fun onOptionChosen(optionView: QuizOptionView, v: View, optionText: String) {
            optionView.findOptionView(R.id.layout_option_a).setOnClickListener(null)
            optionView.findOptionView(R.id.layout_option_b).setOnClickListener(null)
            optionView.findOptionView(R.id.layout_option_c).setOnClickListener(null)
            optionView.findOptionView(R.id.layout_option_d).setOnClickListener(null)

            optionView.findOptionView(R.id.layout_option_a).background = ContextCompat.getDrawable(optionView.context, R.drawable.bg_ans)
            optionView.findOptionView(R.id.layout_option_b).background= ContextCompat.getDrawable(optionView.context, R.drawable.bg_ans)
            optionView.findOptionView(R.id.layout_option_c).background= ContextCompat.getDrawable(optionView.context, R.drawable.bg_ans)
            optionView.findOptionView(R.id.layout_option_d).background = ContextCompat.getDrawable(optionView.context, R.drawable.bg_ans)
            v.background = ContextCompat.getDrawable(optionView.context, R.drawable.bg_grad_ans_sel)

            optionView.adapterQuizStepper.quizFragment.resetTimer()
            optionView.adapterQuizStepper.quizFragment.setInputEnabled(false)
            optionView.adapterQuizStepper.quizFragment.resetTimer()

            // vv starts as the tapped view, so after a correct answer the highlight and blink
            // below land on the tapped option; a wrong answer moves it to the option holding the
            // right answer.
            var vv = v

            val optionChosenCallback = AnswerCallback(optionView)

            // Compared ignoring case against the trimmed answer. A null ans never equals a string,
            // so it counts as wrong. For maths, tapping C sends "C", and ans " c " matches.
            val isCorrectAnswer = optionText.equals(optionView.question.ans?.trim(), ignoreCase = true)
            if (isCorrectAnswer) {
                if (optionView.animateAnswer)
                    v.background = ContextCompat.getDrawable(optionView.context, R.drawable.bg_grad_ans_correct)
                optionView.adapterQuizStepper.quizFragment.showQuestion(optionView.question)
            } else {
                if (optionView.animateAnswer)
                    v.background = ContextCompat.getDrawable(optionView.context, R.drawable.bg_grad_ans_incorrect)

                // Here gameId is forced with !!, so a null id throws NullPointerException before
                // valueOf runs.
                when (GameCategory.GameType.valueOf(optionView.gameCategory.gameId!!)) {
                    GameCategory.GameType.ENGLISH_MATHS -> {
                        // The answer is stored as the option letter
                        val correctAns = optionView.question.ans?.trim()
                        // Either case is accepted, so " b " trims to "b" and selects option B.
                        when (correctAns) {
                            "A", "a" -> {
                                vv = optionView.findOptionView(R.id.layout_option_a)
                            }
                            "B", "b" -> vv = optionView.findOptionView(R.id.layout_option_b)
                            "C", "c" -> vv = optionView.findOptionView(R.id.layout_option_c)
                            "D", "d" -> vv = optionView.findOptionView(R.id.layout_option_d)
                        }
                    } else -> {
                        // The answer is stored as the option text
                        val correctAns = optionView.question.ans?.trim()?.lowercase(Locale.getDefault())
                    // Options are tried in order A to D, and the first whose lowercased text
                    // equals the lowercased answer wins, so duplicate option texts resolve to the
                    // earliest one.
                    if (optionView.findOptionView(R.id.layout_option_a).findViewById<TextView>(R.id.txt_ans).text.toString().lowercase(Locale.getDefault()) == correctAns) {
                        vv = optionView.findOptionView(R.id.layout_option_a)
                    } else if (optionView.findOptionView(R.id.layout_option_b)
                            .findViewById<TextView>(R.id.txt_ans).text.toString().lowercase(Locale.getDefault()) == correctAns) {
                        vv = optionView.findOptionView(R.id.layout_option_b)
                    } else if (optionView.findOptionView(R.id.layout_option_c)
                            .findViewById<TextView>(R.id.txt_ans).text.toString().lowercase(Locale.getDefault())== correctAns) {
                        vv = optionView.findOptionView(R.id.layout_option_c)
                    } else if (optionView.findOptionView(R.id.layout_option_d)
                            .findViewById<TextView>(R.id.txt_ans).text.toString().lowercase(Locale.getDefault())== correctAns) {
                        vv = optionView.findOptionView(R.id.layout_option_d)
                    }
                    }
                }
            }
            // Fades vv from transparent to opaque over 300 ms after a 20 ms offset, reversing on
            // each cycle with no repeat limit, so the correct option keeps blinking.
            if (optionView.animateAnswer){
                val animation = AlphaAnimation(0.0f, 1.0f)
                animation.duration = 300
                animation.startOffset = 20
                animation.repeatMode = Animation.REVERSE
                animation.repeatCount = Animation.INFINITE

                // Any exception from fetching the drawable or starting the animation is only
                // printed, so the dialog or callback below still runs.
                try {
                    vv.background = ContextCompat.getDrawable(optionView.context, R.drawable.bg_grad_ans_correct)
                    vv.startAnimation(animation)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // With the dialog, the fragment is first told showResult or onAnswerSelected, and then
            // the wrapped callback goes to the dialog. Without it, AnswerCallback runs immediately
            // with Unit.
            if (optionView.showDialog) {
                if (isCorrectAnswer)
                    optionView.adapterQuizStepper.quizFragment.showResult()
                else optionView.adapterQuizStepper.quizFragment.onAnswerSelected()
                QuizDialogs.showAnswerDialog(optionView.context, isCorrectAnswer, CallbackWrapper(optionChosenCallback))
            } else {
                optionChosenCallback.invoke(Unit)
            }
        }
    }

    /**
     * Posted by e, so goToNextStep runs on that handler's thread after the one-second delay.
     */
    class DelayedStepCallback(private val callback: StepperLayout.OnNextClickedCallback) : Runnable {
        override fun run() {
            callback.goToNextStep()
        }
    }
}
