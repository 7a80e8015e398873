/*
 * Turns a result holding a list of ContestDetails templates into contests scheduled for today.
 * Each template whose time of day is still ahead of the server's current time of day gets its
 * start moved onto today's date and is written as a ContestCloud to the Firestore contests
 * collection. Templates are visited in the order StartTimeComparator gives by start time. Each
 * write reports to ErrorLogger, which prints failures, and a failed input result has its stack
 * trace printed too.
 */
package app.contest.list;

import com.google.android.gms.tasks.Task;

import app.clock.TimeFormatter;
import app.config.FirestoreHelper;
import app.contest.callbacks.ContestUserRepository;
import app.contest.callbacks.FailureResumerQ;
import app.contest.callbacks.ResumeOnSuccessA;
import app.contest.model.ContestCloud;
import app.contest.model.ContestDetails;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ScheduleContests extends y.q.c.i implements y.q.b.l<y.g<? extends List<? extends ContestDetails>>, y.l> {
   public final ContestViewModel repository;

   @Override
   public Object e(Object resultObject) {
      // When ResultBox reports a failure, value becomes a y.g.a wrapping that failure, so the loop
      // below is skipped. Otherwise value is the list itself.
      Object value = app.util.ResultBox.failureOf(resultObject) == null ? app.util.ResultBox.valueOf(resultObject) : new y.g.a(app.util.ResultBox.failureOf(resultObject));
      if (!(value instanceof y.g.a)) {
         // The templates are iterated in the order given by StartTimeComparator, which compares
         // their start times.
         Iterator iterator = y.m.c_2.k((List)value, new StartTimeComparator<>()).iterator();

         while(iterator.hasNext()) {
            ContestDetails summary = (ContestDetails)iterator.next();
            System.out.println((Object)"COMPARING ...");
            TimeFormatter timeFormatter = TimeFormatter.instance;
            Date startTime = summary.getStartTime();
            Long startMillis;
            if (startTime != null) {
               startMillis = startTime.getTime();
            } else {
               startMillis = null;
            }
            // A template without a start time leaves startMillis null, and the unboxing on the
            // next line needs a value.
            y.q.c.h.c(startMillis);
            long startValue = startMillis;
            long nowMillis = timeFormatter.getServerTimeMillis();
            // Both instants go through getIndiaCalendar, so Calendar fields 11 (HOUR_OF_DAY) and
            // 12 (MINUTE) below are read in that calendar's zone. The dates play no part.
            Calendar startCalendar = timeFormatter.getIndiaCalendar();
            startCalendar.setTimeInMillis(startValue);
            Calendar nowCalendar = timeFormatter.getIndiaCalendar();
            nowCalendar.setTimeInMillis(nowMillis);
            int startHour = startCalendar.get(11);
            int startMinute = startCalendar.get(12);
            int nowHour = nowCalendar.get(11);
            int nowMinute = nowCalendar.get(12);
            // Compares only the time of day: 1 when the start lies later than now
            int comparison;
            // Example: a start of 18:30 against now 18:05 has equal hours and 30 > 5, giving 1. A
            // start of 09:00 against 18:05 gives -1, and a start of 18:05 gives 0, so a template
            // starting in the current minute is not scheduled.
            if (startHour == nowHour && startMinute == nowMinute) {
               comparison = 0;
            } else if (startHour > nowHour || startHour == nowHour && startMinute > nowMinute) {
               comparison = 1;
            } else {
               comparison = -1;
            }

            StringBuilder log = new StringBuilder();
            log.append("COMPARE: ");
            log.append(comparison);
            System.out.println((Object)log.toString());
            // Only comparison 1 schedules a contest. Templates whose time of day has passed, or is
            // the current minute, are left alone.
            if (comparison == 1) {
               // Moves the start time of day onto today's date and stores it as a new contest
               Date startTimeAgain = summary.getStartTime();
               Long scheduledMillis = null;
               if (startTimeAgain != null) {
                  scheduledMillis = startTimeAgain.getTime();
               }
               y.q.c.h.c(scheduledMillis);
               long scheduledValue = scheduledMillis;
               Calendar today = timeFormatter.getCalendarAt(timeFormatter.getServerTimeMillis());
               Calendar scheduled = timeFormatter.getIndiaCalendar();
               scheduled.setTimeInMillis(scheduledValue);
               // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The template keeps its own
               // hour, minute and second but takes its date from the calendar built from the
               // server time.
               scheduled.set(1, today.get(1));
               scheduled.set(2, today.get(2));
               scheduled.set(5, today.get(5));
               long timeInMillis = scheduled.getTimeInMillis();
               // The contest id is the scheduled instant in whole minutes since the epoch;
               // 1,700,000,040,000 ms becomes "28333334". Two templates starting in the same
               // minute therefore share an id and write to the same document.
               String contestId = String.valueOf(timeInMillis / (long)60000);
               String id = summary.getId();
               String title = summary.getTitle();
               float rewardAmount = summary.getRewardAmount();
               int quizCategory = summary.getQuizCategory();
               int gemsRequired = summary.getGemsRequired();
               int coinsRequired = summary.getCoinsRequired();
               // The range spans 70 to 100 inclusive. An IllegalArgumentException while taking
               // randomCount from it is rethrown as NoSuchElementException with the same message.
               kotlin.ranges.LongRange randomRange = new kotlin.ranges.LongRange(70L, 100L);
               y.s.c_2.a random = y.s.c_2.b_3;
               y.q.c.h.e(randomRange, "$this$random");
               y.q.c.h.e(random, "random");
               long randomCount;
               try {
                  randomCount = u.c.b0.a.N(random, randomRange);
               } catch (IllegalArgumentException exception) {
                  String exceptionMessage = exception.getMessage();
                  throw new NoSuchElementException(exceptionMessage);
               }
               int questionCount = summary.getQuestionCount();
               Date scheduledDate = new Date(timeInMillis);
               long contestEndTimeMinutes = summary.getContestEndTimeMinutes();
               long contestResultTimeMinutes = summary.getContestResultTimeMinutes();
               String rewardSharingSchema = summary.getRewardSharingSchema();
               int winnerTotal = summary.getWinnerTotal();
               Date createdDate = new Date(timeFormatter.getServerTimeMillis());
               // The template supplies id, title, reward, category, gem and coin costs, question
               // count, end and result minutes, reward schema and winner total. The remaining
               // slots get 0, randomCount, two nulls, the moved start date and the creation time.
               ContestCloud contestCloud = new ContestCloud(contestId, id, title, rewardAmount, quizCategory, gemsRequired, coinsRequired, 0, randomCount, questionCount, null, scheduledDate, contestEndTimeMinutes, contestResultTimeMinutes, rewardSharingSchema, winnerTotal, null, createdDate);
               ContestViewModel viewModel = this.repository;
               ErrorLogger response = ErrorLogger.INSTANCE;
               // The view model is only null-checked here. The write itself goes through
               // ContestUserRepository's static contests collection.
               Objects.requireNonNull(viewModel);
               y.q.c.h.e(contestCloud, "contestCloud");
               y.q.c.h.e(response, "response");
               ContestUserRepository userRepository = ContestUserRepository.INSTANCE;
               y.q.c.h.e(contestCloud, "contestCloud");
               y.q.c.h.e(response, "response");
               FirestoreHelper firestoreHelper = FirestoreHelper.instance;
               com.google.firebase.firestore.CollectionReference contestsCollection = ContestUserRepository.contestsCollection;
               String cloudContestId = contestCloud.getContestId();
               y.q.c.h.c(cloudContestId);
               // set writes the whole ContestCloud to the document named by its contest id,
               // replacing any document already stored under that id.
               Task<Void> task = contestsCollection.document(cloudContestId).set(contestCloud);
               FailureResumerQ failureListener = new FailureResumerQ(response);
               Executor executor = c.h.b.d.l.l.a;
               // Both listeners wrap ErrorLogger.INSTANCE and run on the same executor. The loop
               // moves to the next template without waiting for this write to finish.
               task.addOnFailureListener(executor, failureListener);
               task.addOnSuccessListener(executor, new ResumeOnSuccessA<>(response));
            }
         }
      }

      // Runs after either branch, so a failed input result ends here with its stack trace printed.
      Throwable error = y.g.a(value);
      if (error != null) {
         error.printStackTrace();
      }

      return y.l.a;
   }

   public ScheduleContests(ContestViewModel repository) {
      super(1);
      this.repository = repository;
   }
}
