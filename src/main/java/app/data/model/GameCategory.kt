package app.data.model

import java.io.Serializable

/**
 * One quiz category as the grid card and the quiz screen show it: the coins a round costs, how many
 * questions it asks and the seconds allowed for each. Without a coverUrl the card shows
 * imageDrawable, or the default cover when that is null too. It travels to QuizActivity as a
 * Serializable extra, so equality is by value.
 */
data class GameCategory(
    val name: String,
    val gameId: Int,
    val coinsNeeded: Int,
    val maxQuestion: Int,
    val timePerQuestionSec: Int,
    val gameUrl: String? = null,
    val coverUrl: String? = null,
    val imageDrawable: Int? = null
) : Serializable {

    /**
     * Every playable quiz with its id (stored as ContestCloud.quizCategory and in the played-question
     * prefs) and its category. The declaration order is the ordinal QuizStepperAdapter switches on:
     * the image quizzes (QuizQuestionView) sit at ordinals 3, 5, 6, 7, 10, 11 and 15, the text
     * quizzes (QuizOptionView) at the others.
     */
    enum class GameType(val gameId: Int, val gameCategory: GameCategory?) {
        ENGLISH_GK(1, GameCategory("GK", 1, 50, 5, 15)),
        HINDI_GK(2, GameCategory("HINDI GK", 2, 50, 5, 15)),
        HINDI_PAHELI(4, GameCategory("PAHELI", 4, 30, 5, 20)),
        ENGLISH_FLAG(3, GameCategory("FLAGS", 3, 40, 5, 10)),
        ENGLISH_MATHS(5, GameCategory("MATHS", 5, 40, 5, 20)),
        ENGLISH_LOGO(6, GameCategory("LOGO", 6, 40, 5, 10)),
        ENGLISH_BOLLYWOOD(7, GameCategory("BOLLYWOOD", 7, 60, 5, 15)),
        ENGLISH_RUGENIUS(10, GameCategory("R U GENIUS", 10, 60, 5, 20)),
        ENGLISH_IPL(8, GameCategory("IPL", 8, 50, 5, 15)),
        ENGLISH_SPELLING(9, GameCategory("SPELLING", 9, 20, 5, 10)),
        ENGLISH_EMOJI(11, GameCategory("EMOJI", 11, 30, 5, 15)),
        ENGLISH_STANDUP(13, GameCategory("STANDUP", 13, 30, 5, 15)),
        ENGLISH_COMPUTER(12, GameCategory("COMPUTER", 12, 30, 5, 15)),
        ENGLISH_COUNTRY_CAPITAL(15, GameCategory("CAPITALS", 15, 30, 5, 15)),
        ENGLISH_MATHS_RAPID_FIRE(16, GameCategory("RAPID FIRE", 16, 20, 5, 5)),
        ENGLISH_90S(14, GameCategory("90S", 14, 30, 5, 15)),
        // QuizAdapter's ad card; its gameUrl is the GreedyGame unit it shows, the banner unit ad_sdkx_bnr
        AD(1001, GameCategory("AD", 1001, 0, 0, 0, "float-0001"));

        companion object {
            /**
             * The type with this id, or null when no type has it.
             */
            fun valueOf(id: Int): GameType? = values().firstOrNull { it.gameId == id }
        }
    }
}
