/*
 * pickUnplayedQuestions remembers, per game type and across calls, the ids it has handed out and
 * skips them. Once fewer unplayed questions remain than were asked for, it forgets the played ids
 * and puts the leftover questions first, then fills from the start of the list.
 */
package app.clock;

import static org.junit.Assert.assertEquals;

import app.data.model.GameCategory;
import app.data.model.Question;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayedQuestionsTest {

    /**
     * Each call goes to the same game type, so the played ids remembered by one call shape the
     * next.
     */
    private static List<String> pick(List<Question> records, int size) {
        List<String> ids = new ArrayList<>();
        for (Question question : PlayedQuestions.pickUnplayedQuestions(GameCategory.GameType.ENGLISH_COMPUTER, records, size)) {
            ids.add(question.getQuesId());
        }
        return ids;
    }

    @Test
    public void playedQuestionsAreSkippedUntilTooFewAreLeftThenAllComeBack() {
        // There are twelve questions, c1 to c12, each with only an id and a text; twelve is not a
        // multiple of five, so the third pick runs short.
        List<Question> records = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            records.add(new Question(null, "c" + i, null, null, "Question " + i, null, null, false));
        }
        assertEquals(Arrays.asList("c1", "c2", "c3", "c4", "c5"), pick(records, 5));
        assertEquals(Arrays.asList("c6", "c7", "c8", "c9", "c10"), pick(records, 5));
        // two unplayed left: the played ids are forgotten, and the two left come first
        assertEquals(Arrays.asList("c11", "c12", "c1", "c2", "c3"), pick(records, 5));
        assertEquals(Arrays.asList("c4", "c5", "c6", "c7", "c8"), pick(records, 5));
    }
}
