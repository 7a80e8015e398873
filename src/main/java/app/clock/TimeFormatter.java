/*
 * Works out times in the Asia/Kolkata zone and keeps a correction between the device clock and a
 * time server. serverTimeSingle runs ServerTimeSource on each subscription. Once a sync has
 * succeeded it emits the corrected time at once. Otherwise it starts a background thread with an
 * SntpTask, whose ServerTimeListener stores the measured offset, sets the synced flag and
 * completes the emitter. The offset and flag are static and volatile, so values written on the
 * query thread are visible to callers on other threads.
 */
package app.clock;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.internal.operators.single.SingleCreate;

public final class TimeFormatter {

    public static final TimeFormatter instance = new TimeFormatter();

    /**
     * Deferred work: nothing is queried until someone subscribes, and each subscription runs
     * ServerTimeSource.subscribe again.
     */
    public static final Single<Long> serverTimeSingle = new SingleCreate<Long>(ServerTimeSource.instance);
    public static volatile boolean serverTimeSynced;
    /**
     * Server time minus local time in milliseconds: if the server reports 1000 while the device
     * reads 900, the offset is 100.
     */
    public static volatile long serverTimeOffset;

    public final Calendar getIndiaCalendar() {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
        return cal;
    }

    public final Calendar getCalendarAt(long timestamp) {
        // A fresh Calendar is returned on each call, so changing its time does not affect other
        // callers.
        Calendar cal = getIndiaCalendar();
        cal.setTimeInMillis(timestamp);
        return cal;
    }

    // Local time corrected by the offset measured against the time server.
    public final long getServerTimeMillis () {
        // Continuing that example, a later device reading of 950 gives 950 + 100 = 1050.
        return System.currentTimeMillis() + serverTimeOffset;
    }

    public final String getRelativeTimeText(Context context, long timestamp) {
        CharSequence c = DateUtils.getRelativeTimeSpanString(context, timestamp, true);
        return c.toString();
    }

    public final String formatTimestamp(long timeMillis) {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe; the Z
        // pattern renders this zone's offset as +0530.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy'T'HH:mmZ");
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        String formatted = sdf.format(timeMillis);
        return formatted;
    }

    public static final class ServerTimeListener implements SntpClient.Listener {

        public final SingleEmitter<Long> callback;

        public ServerTimeListener(SingleEmitter<Long> callback) {
            this.callback = callback;
        }

        @Override
        public void onTimeResult(String server, Long timeMillis) {
            // The offset is measured when the result arrives, so any delay between the server
            // reply and this line shifts it by that amount.
            serverTimeOffset = (timeMillis != null ? timeMillis : 0) - System.currentTimeMillis();
            serverTimeSynced = true;
            callback.onSuccess(timeMillis != null ? timeMillis : 0);
        }

        @Override
        public void onError(Exception ex) {
            serverTimeSynced = false;
            // An emitter whose subscriber has already gone is not signalled, so the error is
            // dropped for it.
            if (!callback.isDisposed()) {
                callback.onError(ex);
            }
        }

    }

    // Emits the corrected time; until a sync succeeded, the time server is queried on a background thread.
    public static final class ServerTimeSource<T> implements SingleOnSubscribe<Long> {

        public static final ServerTimeSource instance = new ServerTimeSource<>();

        @Override
        public final void subscribe(SingleEmitter<Long> it) {
            // After a successful sync no network query is made; the stored offset is reused.
            if (serverTimeSynced) {
                long currentTime = TimeFormatter.instance.getServerTimeMillis();
                it.onSuccess(currentTime);
            } else {
                SntpClient clock = SntpClient.INSTANCE;
                TimeZone tz = TimeZone.getTimeZone("Asia/Kolkata");
                SntpClient.Listener listener = new ServerTimeListener(it);
                // The query runs on its own thread so the subscribing thread does not block on the
                // network; the emitter is completed later from the listener.
                new Thread(new SntpTask(listener, tz)).start();
            }
        }

    }

}
