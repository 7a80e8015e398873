/*
 * updateContestStatuses sets each contest's status from its start time against the current clock,
 * its 30-minute play window and 15-minute results delay, and the user's entry and whether it is
 * finished. The first test puts one contest in each phase; the second probes a second or two
 * either side of each boundary. Both use the real System.currentTimeMillis, so the offsets leave
 * slack for time passing between building a contest and computing its status.
 */
package app.contest.list;

import static org.junit.Assert.assertEquals;

import app.contest.model.ContestCloud;
import app.contest.model.ContestCloud.ContestStatus;
import app.contest.model.ContestUserCloud;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.junit.Test;

/** The contest status flow the list shows, from the server clock and the user's entry. */
public class ContestViewModelTest {
    private static final long MINUTE = 60_000L;

    /** A contest starting at the given minutes from now, running 30 minutes, results 15 minutes later. */
    private static ContestCloud contest(long startInMinutes, ContestUserCloud entry) {
        // The extra 1000 ms keeps contest(0, ...) one second before its start when the status is
        // computed, so it reads as about to start rather than begun; 30 and 15 are the play and
        // results minutes.
        ContestCloud contest = new ContestCloud("c", "t", "Contest", 10f, 1, 1, 0, 0, 0, 5, null,
                new Date(System.currentTimeMillis() + startInMinutes * MINUTE + 1000), 30, 15, "EQUAL", 10, null, new Date());
        contest.setContestUserCloud(entry);
        return contest;
    }

    private static ContestUserCloud entry(boolean finished) {
        // The fifth argument is the finished flag that separates PLAY from FINALIZING for a
        // contest that has begun.
        return new ContestUserCloud("cu", "c", "u", 0, finished, 0f, false, null, 0, null, 0, null);
    }

    @Test
    public void statusFollowsTheClockAndTheUsersEntry() {
        List<ContestCloud> contests = new ArrayList<>();
        contests.add(contest(10, null));
        contests.add(contest(10, entry(false)));
        contests.add(contest(0, null));
        contests.add(contest(-5, null));
        contests.add(contest(-5, entry(false)));
        contests.add(contest(-5, entry(true)));
        contests.add(contest(-40, null));
        contests.add(contest(-50, null));

        // Traced in order: 10 minutes ahead is UPCOMING, or ALREADY_JOINED with an entry; 5
        // minutes in is JOIN_AND_PLAY, PLAY with an unfinished entry and FINALIZING with a
        // finished one; 40 minutes lies between 30 and 45, so FINALIZING; 50 minutes passes 45, so
        // RESULTS.
        List<Integer> statuses = new ArrayList<>();
        for (ContestCloud contest : new ContestViewModel().updateContestStatuses(contests)) {
            statuses.add(contest.getStatus());
        }
        assertEquals(List.of(ContestStatus.UPCOMING.getStatus(), ContestStatus.ALREADY_JOINED.getStatus(),
                ContestStatus.ABOUT_TO_START.getStatus(), ContestStatus.JOIN_AND_PLAY.getStatus(),
                ContestStatus.PLAY.getStatus(), ContestStatus.FINALIZING.getStatus(),
                ContestStatus.FINALIZING.getStatus(), ContestStatus.RESULTS.getStatus()), statuses);
    }

    /** A contest starting this many seconds from now (30 minutes of play, results 15 minutes later). */
    private static int statusAt(long startInSeconds, ContestUserCloud entry) {
        ContestCloud contest = new ContestCloud("c", "t", "Contest", 10f, 1, 1, 0, 0, 0, 5, null,
                new Date(System.currentTimeMillis() + startInSeconds * 1000), 30, 15, "EQUAL", 10, null, new Date());
        contest.setContestUserCloud(entry);
        return new ContestViewModel().updateContestStatuses(new ArrayList<>(List.of(contest))).get(0).getStatus();
    }

    @Test
    public void eachStatusBeginsAtItsBoundary() {
        // The minute before start shows ABOUT_TO_START even with an unfinished entry, where 10
        // minutes ahead shows ALREADY_JOINED. The ±2 s and 1 s offsets straddle the 30- and
        // 45-minute marks.
        assertEquals(ContestStatus.UPCOMING.getStatus(), statusAt(62, null));
        assertEquals(ContestStatus.ABOUT_TO_START.getStatus(), statusAt(58, null));
        assertEquals(ContestStatus.ABOUT_TO_START.getStatus(), statusAt(58, entry(false)));
        assertEquals(ContestStatus.JOIN_AND_PLAY.getStatus(), statusAt(-1, null));
        assertEquals(ContestStatus.PLAY.getStatus(), statusAt(-30 * 60 + 2, entry(false)));
        assertEquals(ContestStatus.FINALIZING.getStatus(), statusAt(-30 * 60 - 1, entry(false)));
        assertEquals(ContestStatus.FINALIZING.getStatus(), statusAt(-45 * 60 + 2, null));
        assertEquals(ContestStatus.RESULTS.getStatus(), statusAt(-45 * 60 - 1, null));
    }
}
