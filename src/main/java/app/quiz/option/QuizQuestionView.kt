package app.quiz.option

import android.view.View
import android.widget.TextView
import com.stepstone.stepper.StepperLayout
import games.minijoy.minigames.social.R

/**
 * Holds the stepper reference and calls it from run(), so it can be posted to run later.
 */
class DelayedStepCallback : Runnable {
    val step: StepperLayout.h
    constructor(step: StepperLayout.h) {
        this.step = step
    }
    override fun run() {
        this.step.a()
    }
}

class OptionClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        // Any index outside 0..3 throws before any view lookup.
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
        // The answer text comes from the txt_ans child of the option layout picked by index, not
        // from the clicked view.
        QuizQuestionView.onAnswerSelected(quiz, view,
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
