/*
 * Renders one quiz question as a stepper step and handles the player's answer. On construction the
 * view picks a layout from the game type, fills in the question text and options A to D, and hides
 * empty C and D options. c() loads the question image from the app's files directory, re-enables
 * input once loading ends, and attaches the option listeners. Picking an option removes every
 * listener, colours the choice, finds and highlights the correct option, then moves on through a
 * result dialog or directly. Views come from a per-instance id cache, and timer and progress
 * control goes through the adapter's quizFragment.
 */
package app.quiz.option

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.claim.ui.QuizDialogs
import app.data.model.GameCategory
import app.data.model.Question

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import com.stepstone.stepper.StepperLayout

import games.minijoy.minigames.social.R

import java.io.File
import java.util.HashMap

/**
 * Runnable that advances the stepper when run; e() posts it with a 1000 ms delay.
 */
class DelayedStepCallback : Runnable {
    val step: StepperLayout.OnNextClickedCallback
    constructor(step: StepperLayout.OnNextClickedCallback) {
        this.step = step
    }
    override fun run() {
        this.step.goToNextStep()
    }
}

/**
 * Maps an option index to its layout, reads the answer text currently displayed there, and passes
 * the clicked view and that text to onAnswerSelected. Indexes outside 0..3 throw, and quiz must be
 * a QuizQuestionView or the cast throws.
 */
class OptionClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        val i = index
        var id: Int
        // index 0..3 selects answer option A..D
        when (i) {
            0 -> id = R.id.layout_option_a
            1 -> id = R.id.layout_option_b
            2 -> id = R.id.layout_option_c
            3 -> id = R.id.layout_option_d
            else -> throw NullPointerException()
        }
        val quiz = quiz as QuizQuestionView
        quiz.onAnswerSelected(view,
            quiz.findCachedView(id).findViewById<TextView>(R.id.txt_ans)
                .text.toString())
    }
    val index: Int
    val quiz: Any
    constructor(index: Int, quiz: Any) {
        this.index = index
        this.quiz = quiz
    }
}

/**
 * The context argument must be non-null or the !! throws. showResultDialog chooses between the
 * answer dialog and an immediate step change, and animateAnswers turns on the coloured and
 * blinking answer feedback.
 */
class QuizQuestionView(
    adapterQuizStepper: QuizStepperAdapter,
    context: Context?,
    index: Int,
    private var question: Question,
    gameCategory: GameCategory,
    private var showResultDialog: Boolean,
    private val animateAnswers: Boolean
) : FrameLayout(context!!, null, 0), c.p.a.a {

    /**
     * Assigned from the constructor argument at the start of init, before any view lookup or
     * callback can use it.
     */
    lateinit var adapterQuizStepper: QuizStepperAdapter

    var gameCategory: GameCategory? = gameCategory

    init {

        this.adapterQuizStepper = adapterQuizStepper

        // valueOf throws IllegalArgumentException when gameId names no GameType constant.
        val gameType = GameCategory.GameType.valueOf(gameCategory.gameId)

        // ENGLISH_90S, LOGO, FLAG, BOLLYWOOD and EMOJI get the 4x1 layout with the header hidden
        // and a smaller, recoloured question; STANDUP and RUGENIUS get the 2x2 layout. Every later
        // findCachedView call depends on one of these layouts having been inflated into this view.
        when (gameType) {

            GameCategory.GameType.ENGLISH_90S,
            GameCategory.GameType.ENGLISH_LOGO,
            GameCategory.GameType.ENGLISH_FLAG,
            GameCategory.GameType.ENGLISH_BOLLYWOOD,
            GameCategory.GameType.ENGLISH_EMOJI -> {

                View.inflate(context, R.layout.layout_quiz_grid_4x1, this)

                findCachedView(R.id.txt_header).visibility = View.GONE

                (findCachedView(R.id.txt_ques) as TextView).apply {
                    textSize = 14f
                }

                (findCachedView(R.id.txt_ques) as TextView).setTextColor(Color.parseColor("#FF5722"))
            }

            GameCategory.GameType.ENGLISH_STANDUP,
            GameCategory.GameType.ENGLISH_RUGENIUS -> {

                View.inflate(context, R.layout.layout_quiz_grid_2x2, this)
            }
        }

        // Only these three types set the question text here; the others keep whatever the layout
        // provides.
        when (gameType) {

            GameCategory.GameType.ENGLISH_RUGENIUS,
            GameCategory.GameType.ENGLISH_90S -> {
                // A question that is null or only whitespace hides the text view instead of
                // showing an empty line.
                if (!question.question?.trim().isNullOrEmpty()) {
                    (findCachedView(R.id.txt_ques) as TextView).apply {
                        text = question.question?.trim()
                        visibility = View.VISIBLE
                    }
                } else {
                    findCachedView(R.id.txt_ques).visibility = View.GONE
                }
            }

            GameCategory.GameType.ENGLISH_BOLLYWOOD -> {
                (findCachedView(R.id.txt_ques) as TextView).apply {
                    text = question.question?.trim()
                    textSize = 18f
                    visibility = View.VISIBLE
                }

                // hasImage decides whether the image slot stays visible; c() uses the same flag to
                // pick a file.
                if (question.hasImage) {
                    findCachedView(R.id.iv_ques).visibility = View.VISIBLE
                } else {
                    findCachedView(R.id.iv_ques).visibility = View.GONE
                }
            }
        }

        findCachedView(R.id.layout_option_a)
            .findViewById<TextView>(R.id.txt_ans).text = question.opta?.trim()

        findCachedView(R.id.layout_option_b)
            .findViewById<TextView>(R.id.txt_ans).text = question.optb?.trim()

        findCachedView(R.id.layout_option_c)
            .findViewById<TextView>(R.id.txt_ans).text = question.optc?.trim()

        findCachedView(R.id.layout_option_d)
            .findViewById<TextView>(R.id.txt_ans).text = question.optd?.trim()

        findCachedView(R.id.layout_option_a)
            .findViewById<TextView>(R.id.txt).text = "A"

        findCachedView(R.id.layout_option_b)
            .findViewById<TextView>(R.id.txt).text = "B"

        findCachedView(R.id.layout_option_c)
            .findViewById<TextView>(R.id.txt).text = "C"

        findCachedView(R.id.layout_option_d)
            .findViewById<TextView>(R.id.txt).text = "D"

        // Only a null or empty raw C or D value hides its row, which allows two-option questions;
        // A and B stay visible.
        if (question.optc.isNullOrEmpty()) {
            findCachedView(R.id.layout_option_c).visibility = View.GONE
        }
        if (question.optd.isNullOrEmpty()) {
            findCachedView(R.id.layout_option_d).visibility = View.GONE
        }
    }

    /**
     * Locks all four options, resets their backgrounds, marks the chosen view, and disables input
     * and resets the timer through the fragment. It then compares the answer with the trimmed
     * correct answer, ignoring case, and either shows the answer dialog or invokes the next-step
     * callback directly.
     */
    fun onAnswerSelected(view: View, answer: String) {

        // Removing the listeners makes the first pick final, because a second tap reaches no
        // handler.
        findCachedView(R.id.layout_option_a).setOnClickListener(null)
        findCachedView(R.id.layout_option_b).setOnClickListener(null)
        findCachedView(R.id.layout_option_c).setOnClickListener(null)
        findCachedView(R.id.layout_option_d).setOnClickListener(null)

        findCachedView(R.id.layout_option_a).background = q.i.c.a.d(context, R.drawable.bg_ans)
        findCachedView(R.id.layout_option_b).background = q.i.c.a.d(context, R.drawable.bg_ans)
        findCachedView(R.id.layout_option_c).background = q.i.c.a.d(context, R.drawable.bg_ans)
        findCachedView(R.id.layout_option_d).background = q.i.c.a.d(context, R.drawable.bg_ans)

        var correctAnsView: View = view

        view.background = q.i.c.a.d(context, R.drawable.bg_grad_ans_sel)

        adapterQuizStepper.quizFragment.resetTimer()

        adapterQuizStepper.quizFragment.setInputEnabled(false)

        adapterQuizStepper.quizFragment.resetTimer()

        val nextStepCallback: NextStepCallback = NextStepCallback(this)

        // Example: an ans of " Paris " trims to Paris, and a picked option reading paris counts as
        // correct because the comparison ignores case.
        val questionAns = question.ans?.trim()

        val isOptionCorrect = answer.equals(questionAns, true)

        // On a wrong pick, options A to D are searched in order by their displayed text, and the
        // first match becomes correctAnsView; with no match, correctAnsView stays the picked view.
        if (!isOptionCorrect) {

            if (animateAnswers) {
                view.background = q.i.c.a.d(context, R.drawable.bg_grad_ans_incorrect)
            }

            when {

                (findCachedView(R.id.layout_option_a).findViewById<TextView>(R.id.txt_ans).text as String)
                    .toLowerCase()
                    .equals(questionAns?.toLowerCase(), true) -> correctAnsView = findCachedView(R.id.layout_option_a)

                (findCachedView(R.id.layout_option_b).findViewById<TextView>(R.id.txt_ans).text as String)
                    .toLowerCase()
                    .equals(questionAns?.toLowerCase(), true) -> correctAnsView = findCachedView(R.id.layout_option_b)

                (findCachedView(R.id.layout_option_c).findViewById<TextView>(R.id.txt_ans).text as String)
                    .toLowerCase()
                    .equals(questionAns?.toLowerCase(), true) -> correctAnsView = findCachedView(R.id.layout_option_c)

                (findCachedView(R.id.layout_option_d).findViewById<TextView>(R.id.txt_ans).text as String)
                    .toLowerCase()
                    .equals(questionAns?.toLowerCase(), true) -> correctAnsView = findCachedView(R.id.layout_option_d)

            }
        } else {

            if (animateAnswers) {
                view.background = q.i.c.a.d(context, R.drawable.bg_grad_ans_correct)
            }

            adapterQuizStepper.quizFragment.showQuestion(question)
        }

        if (animateAnswers) {

            // The correct option fades from transparent to opaque over 300 ms after a 20 ms offset
            // and then reverses endlessly, so it keeps blinking until its animation is cleared or
            // the view goes away.
            val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
            alphaAnimation.duration = 300
            alphaAnimation.startOffset = 20
            alphaAnimation.repeatMode = Animation.REVERSE
            alphaAnimation.repeatCount = Animation.INFINITE

            // Failures while restyling or animating are printed and do not stop the result
            // handling below.
            try {

                correctAnsView.background = q.i.c.a.d(context, R.drawable.bg_grad_ans_correct)

                correctAnsView.startAnimation(alphaAnimation)

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // With the dialog, the fragment is told the outcome first (showResult when correct,
        // onAnswerSelected when wrong), and the dialog gets the next-step callback wrapped in
        // CallbackWrapper; without it, the callback runs at once with Unit.
        if (showResultDialog) {

            if (isOptionCorrect) {
                adapterQuizStepper.quizFragment.showResult()
            } else {
                adapterQuizStepper.quizFragment.onAnswerSelected()
            }

            QuizDialogs.showAnswerDialog(context, isOptionCorrect, CallbackWrapper(nextStepCallback))

        } else {

            nextStepCallback.invoke(Unit)
        }
    }

    /**
     * Builds the image file name and folder from the game type, shows the loader, and loads the
     * file from the app's files directory. For example, ENGLISH_LOGO with quesId Q12 loads
     * quiz_logo/q12.jpeg, and ENGLISH_FLAG with question text India loads quiz_flags/india.png.
     * The option listeners are attached right after the load starts, not after it ends.
     */
    override fun c() {

        var imgeName: String = ""
        var assetPath: String = ""

        // A null gameCategory or gameId throws here.
        val gameType = GameCategory.GameType.valueOf(this.gameCategory?.gameId!!)

        when (gameType) {

            GameCategory.GameType.ENGLISH_FLAG -> {
                imgeName = "${this.question.question?.toLowerCase()}.png"
                assetPath = "quiz_flags"
            }

            GameCategory.GameType.ENGLISH_STANDUP -> {
                // STANDUP names the file by the lower-cased question text with no extension added;
                // a null question gives the name null through toString.
                imgeName = this.question.question?.toLowerCase().toString()
                assetPath = "quiz_std"
            }

            GameCategory.GameType.ENGLISH_BOLLYWOOD -> {

                // BOLLYWOOD questions without an image keep the initial name and folder.
                if (question.hasImage) {
                    imgeName = "${question.quesId?.toLowerCase()}.jpeg"
                    assetPath = "quiz_bolly"
                }

            }

            GameCategory.GameType.ENGLISH_LOGO -> {
                imgeName = "${question.quesId?.toLowerCase()}.jpeg"
                assetPath = "quiz_logo"
            }

            GameCategory.GameType.ENGLISH_EMOJI -> {
                imgeName = "${this.question.quesId?.toLowerCase()}.jpeg"
                assetPath = "quiz_emoji"
            }

            GameCategory.GameType.ENGLISH_RUGENIUS -> {
                imgeName = "${question.quesId?.toLowerCase()}.jpeg"
                assetPath = "quiz_genius"
            }

            GameCategory.GameType.ENGLISH_90S -> {
                imgeName = "${question.quesId?.toLowerCase()}.jpeg"
                assetPath = "quiz_90s"
            }
        }

        val assetDir = File(context.filesDir, assetPath)

        findCachedView(R.id.spin_kit).visibility = View.VISIBLE

        val imageLoader = Picasso.get()

        // Both Picasso outcomes hide the loader, re-enable input and start progress with
        // timePerQuestionSec, which defaults to 0 for a null category, so a missing image file
        // still lets the question be played.
        imageLoader.load(Uri.fromFile(File(assetDir, imgeName)))
            .into(
                findCachedView(R.id.iv_ques) as ImageView, object : Callback {

                    override fun onSuccess() {
                        findCachedView(R.id.spin_kit).visibility = View.GONE
                        adapterQuizStepper.quizFragment.setInputEnabled(true)
                        adapterQuizStepper.quizFragment.onProgressUpdate(gameCategory?.timePerQuestionSec ?: 0)
                    }

                    override fun onError(exception: Exception?) {
                        exception?.printStackTrace()
                        findCachedView(R.id.spin_kit).visibility = View.GONE
                        adapterQuizStepper.quizFragment.setInputEnabled(true)
                        adapterQuizStepper.quizFragment.onProgressUpdate(gameCategory?.timePerQuestionSec ?: 0)
                    }
                }
            )

        // Inside this class the name resolves to the nested private OptionClickListener, which
        // takes the answer from the question data instead of the displayed text.
        findCachedView(R.id.layout_option_a).setOnClickListener(OptionClickListener(0, this))

        findCachedView(R.id.layout_option_b).setOnClickListener(OptionClickListener(1, this))

        findCachedView(R.id.layout_option_c).setOnClickListener(OptionClickListener(2, this))

        findCachedView(R.id.layout_option_d).setOnClickListener(OptionClickListener(3, this))
    }

    /**
     * No step error is ever returned, and a() ignores any error it receives.
     */
    override fun b(): c.p.a.f? {
        return null
    }

    override fun a(error: c.p.a.f) {

    }

    /**
     * Completing the last step disables the options and input and resets the timer before telling
     * the fragment the game is finished.
     */
    override fun d(callback: StepperLayout.OnCompleteClickedCallback) {

        findCachedView(R.id.layout_option_a).isClickable = false

        findCachedView(R.id.layout_option_b).isClickable = false

        findCachedView(R.id.layout_option_c).isClickable = false

        findCachedView(R.id.layout_option_d).isClickable = false

        adapterQuizStepper.quizFragment.setInputEnabled(false)

        adapterQuizStepper.quizFragment.resetTimer()

        adapterQuizStepper.quizFragment.onGameFinished()
    }

    /**
     * Moving forward disables the same controls, then posts DelayedStepCallback on a Handler for
     * the current thread's looper, so the stepper advances 1000 ms later.
     */
    override fun e(callback: StepperLayout.OnNextClickedCallback) {

        findCachedView(R.id.layout_option_a).isClickable = false

        findCachedView(R.id.layout_option_b).isClickable = false

        findCachedView(R.id.layout_option_c).isClickable = false

        findCachedView(R.id.layout_option_d).isClickable = false

        adapterQuizStepper.quizFragment.setInputEnabled(false)

        adapterQuizStepper.quizFragment.resetTimer()

        Handler().postDelayed(DelayedStepCallback(callback), 1000)

    }

    /**
     * A back action is turned into a request for the next question rather than a step backwards.
     */
    override fun f(callback: StepperLayout.OnBackClickedCallback) {
        adapterQuizStepper.quizFragment.onNextQuestion()
    }

    private var viewCache: HashMap<Int, View>? = null

    /**
     * Looks up each id once and reuses the view. The cache is created lazily and never cleared, so
     * entries stay valid only while the layout inflated in init is kept. A lookup that found
     * nothing is not a cache hit, so it is retried on each call.
     */
    fun findCachedView(id: Int): View {
        // make View cache
        if (viewCache == null)
            viewCache = HashMap()
        // get View object from View cache
        var res = viewCache!![id]
        if (res != null) {
            return res
        }
        // get View object from id resource
        res = findViewById<View>(id)
        viewCache!![id] = res
        return res
    }

    /**
     * Indexes 0 to 3 map to opta to optd, trimmed, and any other index gives an empty answer; a
     * null option becomes the text null through toString.
     */
    private class OptionClickListener(val optionIndex: Int, question: QuizQuestionView) : View.OnClickListener {

        private val questionView: QuizQuestionView = question

        override fun onClick(optView: View) {

            val optionAnswer = when (optionIndex) {
                0 -> questionView.question.opta?.trim()
                1 -> questionView.question.optb?.trim()
                2 -> questionView.question.optc?.trim()
                3 -> questionView.question.optd?.trim()
                else -> ""
            }

            questionView.onAnswerSelected(optView, optionAnswer.toString())
        }
    }

}
