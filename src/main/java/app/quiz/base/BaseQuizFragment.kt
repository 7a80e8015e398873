/*
 * Loads a quiz's questions from bundled asset files, picks the unplayed ones and, for
 * picture-based game types, downloads each question's image before handing control to the
 * subclass. loadQuestions sets currentCategory and questions, which downloadImages and
 * buildDownloadTask then read, so it has to run first. Flag and capital quizzes come from a
 * semicolon-separated text file and are built into four-option questions, while the other types
 * are parsed from JSON with Gson. Download progress and completion are posted back to the main
 * looper through runnables that receive this fragment.
 */
package app.quiz.base

import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.clock.PlayedQuestions
import app.clock.QuestionListType
import app.data.model.GameCategory
import app.data.model.Question
import com.google.gson.Gson
import com.liulishuo.okdownload.DownloadContext
import com.liulishuo.okdownload.DownloadContextListener
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.stepstone.stepper.StepperLayout
import games.minijoy.minigames.social.R
import java.io.File
import java.io.InputStreamReader
import java.util.Locale

abstract class BaseQuizFragment : Fragment() {
    abstract fun onAnswerSelected()
    abstract fun onNextQuestion()
    abstract fun onGameFinished()
    abstract fun setInputEnabled(isAnwerSelected: Boolean)
    abstract fun showQuestion(question: Question)
    abstract fun onProgressUpdate(progress: Int)
    abstract fun resetTimer()
    abstract fun showResult()
    abstract fun showIntro()

    /**
     * Called directly by loadQuestions for game types that need no image download. For the image
     * types, completion is signalled instead through the ReloadRunnable posted after the download
     * queue ends.
     */
    abstract fun onQuestionsLoaded()
    abstract fun findViewByIdCached(id: Int): View?
    abstract fun clearViewCache()

    /**
     * Set at the start of loadQuestions. buildDownloadTask reads it with `!!`, and downloadImages
     * uses it to choose the Bollywood path, so neither should run before a category is loaded.
     */
    var currentCategory: GameCategory? = null
    /**
     * Assigned only by loadQuestions. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var questions: List<Question>
    fun loadQuestions(gameCategory: GameCategory) {
        currentCategory = gameCategory
        // The lookup result is forced non-null, so a gameId with no matching GameType throws here
        // before any file is read.
        val gameType = GameCategory.GameType.valueOf(gameCategory.gameId)!!
        val maxQuestion: Int = gameCategory.maxQuestion;

            // Maps each game type to an asset path. ENGLISH_COUNTRY_CAPITAL reads the same file as
            // ENGLISH_FLAG and only differs in how rows are turned into questions. Types not
            // listed get an empty path.
            var fileName = ""
            when (gameType) {
                GameCategory.GameType.ENGLISH_GK -> fileName = "my_app_data/q_gk_en"
                GameCategory.GameType.HINDI_GK -> fileName = "my_app_data/q_gk_hi"
                GameCategory.GameType.ENGLISH_FLAG -> fileName = "my_app_data/q_flags_en"
                GameCategory.GameType.HINDI_PAHELI -> fileName = "my_app_data/q_paheli_hi"
                GameCategory.GameType.ENGLISH_MATHS -> fileName = "my_app_data/q_maths_en"
                GameCategory.GameType.ENGLISH_LOGO -> fileName = "my_app_data/q_logo_en"
                GameCategory.GameType.ENGLISH_BOLLYWOOD -> fileName = "my_app_data/q_bolly_en"
                GameCategory.GameType.ENGLISH_IPL -> fileName = "my_app_data/q_ipl_en"
                GameCategory.GameType.ENGLISH_SPELLING -> fileName = "my_app_data/q_spell_en"
                GameCategory.GameType.ENGLISH_RUGENIUS -> fileName = "my_app_data/q_rugenius_en"
                GameCategory.GameType.ENGLISH_EMOJI -> fileName = "my_app_data/q_emoji_en"
                GameCategory.GameType.ENGLISH_COMPUTER -> fileName = "my_app_data/q_comp_en"
                GameCategory.GameType.ENGLISH_STANDUP -> fileName = "my_app_data/q_std_en"
                GameCategory.GameType.ENGLISH_90S -> fileName = "my_app_data/q_90s_en"
                GameCategory.GameType.ENGLISH_COUNTRY_CAPITAL -> fileName = "my_app_data/q_flags_en"
                GameCategory.GameType.ENGLISH_MATHS_RAPID_FIRE -> fileName = "my_app_data/q_ctwa_en"
                else -> fileName = ""
            }

            // Flag and capital quizzes are built from text rows grouped by their fourth semicolon
            // field. All other types are read as a JSON question list.
            questions = if (gameType == GameCategory.GameType.ENGLISH_FLAG || gameType == GameCategory.GameType.ENGLISH_COUNTRY_CAPITAL) {
                val qList = ArrayList<Question>()
                val countryList = HashMap<String, MutableList<String>>()

                // get list of questions from assets
                val inputStream = context?.assets?.open(fileName)
                inputStream?.bufferedReader()?.forEachLine {
                    var line:String = it
                    // Field 3 is the grouping key, so a row with fewer than four fields throws
                    // IndexOutOfBoundsException.
                    val block = line.split(";")[3]
                    if (gameType != GameCategory.GameType.ENGLISH_COUNTRY_CAPITAL) {
                        // For flags, the row is cut down to "field0;field2", so index 1 of the cut
                        // row is the original field 2. Capital rows keep every field because
                        // fields 2 and 8 are read later.
                        line = line.split(";")[0] + ";"+ line.split(";")[2]
                    }

                    // Rows whose key is empty or the dash placeholder are dropped. Every other row
                    // is appended to its key's list in file order.
                    if (block.length > 0 && block != "—") {
                        if (countryList.containsKey(block)) {
                            countryList[block]?.add(line)
                        } else {
                            countryList[block] = mutableListOf(line)
                        }
                    }
                }
                for (country in countryList) {
                    // every run of 4 consecutive entries makes one question:
                    // the first entry is the answer, all 4 entries are the options
                    val countryQuestions = country.value.toList()
                    var i = 0
                    // The window moves one entry at a time, so a group of n entries gives n−3
                    // questions. For example, 6 entries give windows starting at i=0, 1 and 2,
                    // which is 3 questions. Groups with fewer than 4 entries give none.
                    while (i + 4 <= country.value.size) {
                        val question = Question()
                        val options = countryQuestions.subList(i, i + 4)
                        question.quesId = options[0].split(";")[0].trim()
                        // For flags, the question text is the country name with spaces turned into
                        // underscores. buildDownloadTask lowercases it to form the image URL and
                        // file name, for example "United Kingdom" becomes united_kingdom.png.
                        question.question = options[0].split(";")[1].replace(" ", "_").trim()
                        question.ans = options[0].split(";")[1]
                        val opta = options.toList()
                        question.opta = opta[0].split(";")[1]
                        question.optb = opta[1].split(";")[1]
                        question.optc = opta[2].split(";")[1]
                        question.optd = opta[3].split(";")[1]

                        // Capital questions overwrite the flag-style fields. Field 2 of the first
                        // row, uppercased, goes into the prompt, and field 8 of each of the four
                        // rows supplies the answer and the options.
                        if (gameType == GameCategory.GameType.ENGLISH_COUNTRY_CAPITAL) {
                            val capOptions = options.toList()
                            val capA = capOptions[0].split(";")
                            question.quesId = capA[0]
                            question.question = "What is capital of ${capA[2].uppercase(Locale.getDefault())} ?"
                            question.ans = capA[8]
                            val capitals = options.toList()
                            question.opta = capitals[0].split(";")[8]
                            question.optb = capitals[1].split(";")[8]
                            question.optc = capitals[2].split(";")[8]
                            question.optd = capitals[3].split(";")[8]
                        }

                        qList.add(question)
                        i += 1
                    }
                }

                // The requested count is capped at the number of built questions. For example,
                // maxQuestion 10 with 7 built questions asks for 7.
                questions = PlayedQuestions.pickUnplayedQuestions(
                    gameType,
                    qList,
                    if (maxQuestion > qList.size) qList.size else maxQuestion
                )
                questions
            } else {
                val gson = Gson()
                val inputStream = context?.assets?.open(fileName)
                // The asset is read as UTF-8 and parsed into a question list. A null parse result
                // makes the `!!` throw.
                val q = inputStream?.let { InputStreamReader(it, "UTF-8") }.use { reader -> gson.fromJson<List<Question>>(reader, QuestionListType().getType()) }!!

                var questions = PlayedQuestions.pickUnplayedQuestions(
                    gameType,
                    q,
                    if (maxQuestion > q.size) q.size else maxQuestion
                );


                // Decryption runs only on the picked questions, and only on the text and four
                // options; ans is left as stored. map returns the same Question objects after
                // changing them in place.
                if (gameType == GameCategory.GameType.HINDI_GK) {
                    questions = questions.map {
                        it.question = PlayedQuestions.decrypt(it.question)
                        it.opta = PlayedQuestions.decrypt(it.opta)
                        it.optb = PlayedQuestions.decrypt(it.optb)
                        it.optc = PlayedQuestions.decrypt(it.optc)
                        it.optd = PlayedQuestions.decrypt(it.optd)

                        it;
                    }
                } else if (gameType == GameCategory.GameType.ENGLISH_MATHS_RAPID_FIRE) {
                    questions = questions.map {
                        // Empty or null options become "TRUE" and "FALSE", and any other value is
                        // trimmed. A value of " " is not empty, so it becomes "" instead of the
                        // default.
                        it.opta = if (it.opta.isNullOrEmpty()) "TRUE" else it.opta?.trim()
                        it.optb = if (it.optb.isNullOrEmpty()) "FALSE" else it.optb?.trim()

                        it
                    }
                }

                questions
            }

            for (question in questions) {
                println("PLAYED QIDS: " + question.quesId);
            }

        // requireView throws if the view does not exist yet, so this must run after the fragment's
        // view is created. The loading text stays shown until the subclass reacts to the loaded or
        // reload callback.
        requireView().findViewById<TextView>(R.id.tv_loading).visibility = View.VISIBLE;
        requireView().findViewById<StepperLayout>(R.id.stepper_layout).visibility = View.GONE;
        // Picture-based types wait for images before the quiz starts. Every other type, including
        // country capitals, continues at once through onQuestionsLoaded.
        when (gameType) {
            GameCategory.GameType.ENGLISH_FLAG, GameCategory.GameType.ENGLISH_BOLLYWOOD, GameCategory.GameType.ENGLISH_RUGENIUS, GameCategory.GameType.ENGLISH_EMOJI, GameCategory.GameType.ENGLISH_90S, GameCategory.GameType.ENGLISH_LOGO, GameCategory.GameType.ENGLISH_STANDUP -> {
                // Runs once, about 1000 ms later. The 500 ms ticks do nothing, so this only delays
                // the download start.
                val timer = object: CountDownTimer(1000, 500) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        // If the fragment is detached when the delay ends, no download starts and
                        // no callback runs.
                        if (context == null) return
                        downloadImages(questions, object : (Result<Int>) -> Unit {
                            override fun invoke(result: Result<Int>) {
                                result.onFailure {
                                    it.printStackTrace()
                                    // Any failure goes to the UI thread through ErrorToastRunnable.
                                    requireActivity().runOnUiThread(ErrorToastRunnable(this@BaseQuizFragment))
                                }
                                // Each percentage is posted to the main looper as a
                                // ProgressRunnable. If the fragment is detached, requireContext
                                // throws and the exception is swallowed, so that update is lost.
                                result.onSuccess {
                                    println("PROGRESS: $it")
                                    try {
                                        Handler(requireContext().mainLooper).post(
                                            ProgressRunnable(
                                                it,
                                                this@BaseQuizFragment
                                            )
                                        )
                                    } catch (e: Exception) {

                                    }
                                }
                            }
                        }, object:(Int) -> Unit {
                            override fun invoke(progress: Int) {
                                println("BUILDER PROGRESS: $progress")
                                // Only the final value of 100 posts ReloadRunnable. downloadImages
                                // sends 100 either when nothing needs downloading or when the
                                // whole queue ends.
                                if (progress == 100) {
                                    try {
                                        Handler(requireContext().mainLooper).post(
                                            ReloadRunnable(
                                                this@BaseQuizFragment
                                            )
                                        )
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        })
                    }
                }
                timer.start()
            }
            else -> {
                onQuestionsLoaded()
            }
        }
    }

    /**
     * progren gets a success percentage after each finished task, and progenBuilder gets 100 once
     * the queue ends. When there is nothing to download, both get 100 at once from the calling
     * thread.
     */
    fun downloadImages(questions: List<Question>, progren: ((Result<Int>) -> Unit), progenBuilder: ((Int) -> Unit)) {
        val builder = DownloadContext.Builder()

        var completeIndex = 0
        var errorIndex = 0
        var fileCount = 0

        // Outside Bollywood, every question becomes a task, so the total is the list size. For
        // Bollywood, the total is counted in the loop below from questions with hasImage.
        if (currentCategory != GameCategory.GameType.ENGLISH_BOLLYWOOD.gameCategory)
            fileCount =  questions.size

        for (question in questions) {
            // for bollywood only questions with an image are downloaded
            if (currentCategory == GameCategory.GameType.ENGLISH_BOLLYWOOD.gameCategory) {

                if (question.hasImage) {
                    val task = buildDownloadTask(question)
                    builder.bindSetTask(task)
                    fileCount++
                }
            } // download all questions
            else {
                val task = buildDownloadTask(question)
                builder.bindSetTask(task)
            }
        }
        // With zero files, no DownloadContext is started, which also avoids dividing by fileCount.
        if (fileCount == 0) {
            progren.invoke(Result.success(100))
            progenBuilder.invoke(100)
        } else {
            builder.setListener(object : DownloadContextListener {
                override fun taskEnd(
                    context: DownloadContext,
                    task: DownloadTask,
                    cause: EndCause,
                    realCause: Exception?,
                    remainCount: Int
                ) {
                    // Failed tasks count toward progress just like completed ones. For example,
                    // with fileCount 8, after 2 completions and 1 error the value is 300/8 = 37.5,
                    // which is truncated to 37.
                    if (cause == EndCause.COMPLETED) completeIndex++ else errorIndex++
                    progren.invoke(Result.success((((completeIndex + errorIndex) * 100f) / fileCount).toInt()))
                }

                // Fires once after every bound task has ended, whatever the outcome.
                override fun queueEnd(context: DownloadContext) {
                    progenBuilder.invoke(100)
                }
            })
            // All tasks run in parallel. The per-task listener below only logs, while counting and
            // the callbacks are handled by the context listener above.
            builder.build().startOnParallel(QuizDownloadListener())
        }

    }

    /**
     * Ignores every download event except the end of a task, where a failed or cancelled task's
     * file name, cause and exception message are printed.
     */
    private class QuizDownloadListener : DownloadListener {
        override fun taskStart(task: DownloadTask) {
        }

        override fun connectTrialStart(
            task: DownloadTask,
            requestHeaderFields: Map<String, MutableList<String>>
        ) {
        }

        override fun connectTrialEnd(
            task: DownloadTask,
            responseCode: Int,
            responseHeaderFields: Map<String, MutableList<String>>
        ) {
        }

        override fun downloadFromBeginning(
            task: DownloadTask,
            info: BreakpointInfo,
            resumeFailedCause: ResumeFailedCause
        ) {
        }

        override fun downloadFromBreakpoint(
            task: DownloadTask,
            info: BreakpointInfo
        ) {
        }

        override fun connectStart(
            task: DownloadTask,
            blockIndex: Int,
            requestHeaderFields: Map<String, MutableList<String>>
        ) {
        }

        override fun connectEnd(
            task: DownloadTask,
            blockIndex: Int,
            responseCode: Int,
            responseHeaderFields: Map<String, MutableList<String>>
        ) {
        }

        override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
        }

        override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
        }

        override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
        }

        /**
         * Only non-COMPLETED causes are logged. Successful tasks produce no output here.
         */
        override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
            if (cause != EndCause.COMPLETED) {
                println("DOWNLOAD ERROR: ${task.filename} | CAUSE: ${cause} | ERROR: ${realCause?.message}")
            }
        }

    }

    fun buildDownloadTask(question: Question): DownloadTask {
        // Throws if currentCategory or its gameId is null, so this depends on loadQuestions having
        // run.
        val gameType = GameCategory.GameType.valueOf(currentCategory?.gameId!!)
        // The system property storage.url replaces the Storage base, e.g. to point runs at a local server.
        val suffix = System.getProperty("storage.url", "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/") + "com.example.triviaapp%2F"
        // Each branch appends an encoded folder path (%2F stands for "/") and a name to the base.
        // Flags and stand-up use the lowercased question text, and the other types use quesId.
        var url = suffix
        val filename: String
        var folder = ""

        when (gameType) {
            GameCategory.GameType.ENGLISH_FLAG -> {
                url = "${suffix}quiz_flags%2Fflag_of_${question.question?.lowercase(Locale.getDefault())}.png?alt=media"
                filename = "${question.question?.lowercase(Locale.getDefault())}.png"
                folder = "quiz_flags"
            }
            GameCategory.GameType.ENGLISH_90S -> {
                url = "${suffix}quiz_90s%2F${question.quesId}.jpeg?alt=media"
                filename = "${question.quesId?.lowercase(Locale.getDefault())}.jpeg"
                folder = "quiz_90s"
            }
            GameCategory.GameType.ENGLISH_STANDUP -> {
                url = "${suffix}quiz_std%2F${question.question?.lowercase(Locale.getDefault())}?alt=media"
                filename = "${question.question?.lowercase(Locale.getDefault())}"
                folder = "quiz_std"
            }
            GameCategory.GameType.ENGLISH_BOLLYWOOD -> {
                url = "${suffix}quiz_bolly%2F${question.quesId}.jpeg?alt=media"
                filename = "${question.quesId?.lowercase(Locale.getDefault())}.jpeg"
                folder = "quiz_bolly"
            }
            // Logo and genius images are fetched as .jpg but saved under a .jpeg name, so code
            // that reads these files must use the saved name.
            GameCategory.GameType.ENGLISH_LOGO -> {
                url = "${suffix}quiz_logo%2F${question.quesId?.lowercase(Locale.getDefault())}.jpg?alt=media"
                filename = "${question.quesId?.lowercase(Locale.getDefault())}.jpeg"
                folder = "quiz_logo"
            }
            GameCategory.GameType.ENGLISH_RUGENIUS -> {
                url = "${suffix}quiz_genius%2F${question.quesId}.jpg?alt=media"
                filename = "${question.quesId?.lowercase(Locale.getDefault())}.jpeg"
                folder = "quiz_genius"
            }
            GameCategory.GameType.ENGLISH_EMOJI -> {
                url = "${suffix}quiz_emoji%2F${question.quesId}.jpeg?alt=media"
                filename = "${question.quesId?.lowercase(Locale.getDefault())}.jpeg"
                folder = "quiz_emoji"
            }
            else -> filename = ""
        }

        // Each type saves into its own folder under filesDir, made here before the parallel tasks start.
        val target = Uri.fromFile(File(requireContext().filesDir, folder).apply { mkdirs() })
        // priority 0, default buffer sizes, callbacks on the UI thread every 50 ms, no headers
        return DownloadTask(
            url,
            target,
            0,
            4096,
            16384,
            65536,
            2000,
            true,
            50,
            null,
            filename,
            false,
            false,
            null,
            null,
            null
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
