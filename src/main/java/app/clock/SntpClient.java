/*
 * Provides the NTP byte-level helpers that SntpTask uses: unsigned big-endian 32-bit reads, and
 * conversion between 64-bit NTP timestamps (seconds since 1900 plus a 32-bit fraction) and Unix
 * milliseconds. One instance per query also carries the listener and the computed result in
 * offset.
 */
package app.clock;

import java.util.ArrayList;

public final class SntpClient {
  public static final SntpClient INSTANCE = null;
  // The system property sntp.servers (comma-separated host[:port]) replaces the list, e.g. to point runs at a local responder.
  public static final ArrayList<String> servers = System.getProperty("sntp.servers") != null ? y.m.c_2.a(System.getProperty("sntp.servers").split(",")) : y.m.c_2.a(new String[]{"time.google.com", "time.cloudflare.com",
      "time.facebook.com", "time.windows.com"});
  /**
   * SntpTask sets this to an estimated absolute Unix time in milliseconds, not to a difference
   * between clocks.
   */
  public long offset;
  public final Listener listener;

  /**
   * Each signed byte is mapped to 0..255; for example byte -1 has bit 0x80 set and becomes
   * 0x7f+128=255. The result is big-endian, in the range 0..2^32-1.
   */
  public final long readUInt32(byte[] buffer, int offset) {
    int b0 = buffer[offset];
    int b1 = buffer[offset + 1];
    int b2 = buffer[offset + 2];
    int b3 = buffer[offset + 3];
    return ((long) ((b0 & 0x80) == 128 ? (b0 & 0x7f) + 128 : b0) << 24)
        + ((long) ((b1 & 0x80) == 128 ? (b1 & 0x7f) + 128 : b1) << 16)
        + ((long) ((b2 & 0x80) == 128 ? (b2 & 0x7f) + 128 : b2) << 8)
        + ((b3 & 0x80) == 128 ? (b3 & 0x7f) + 128 : b3);
  }

  /**
   * The constant 2208988800 is the number of seconds between 1900 and 1970. A fraction of
   * 0x80000000 gives 2147483648*1000/4294967296 = 500 ms, and fraction*1000 stays well within
   * long.
   */
  public final long readTimestamp(byte[] buffer, int offset) {
    long seconds = readUInt32(buffer, offset);
    long fraction = readUInt32(buffer, offset + 4);
    //CALCULATE MILLISECONDS
    return fraction * (long)1000 / (long)4294967296L + (seconds - (long)2208988800L) * (long)1000;
  }

  /**
   * Writes 8 big-endian bytes at offset..offset+7. For time 1500, seconds is 1, secondsNTP is
   * 2208988801 and the fraction is 500*2^32/1000 = 0x80000000, giving bytes 80 00 00. The last
   * byte does not hold the fraction's low bits but a value in 0..254 from Math.random().
   */
  public final void writeTimestamp(byte[] buffer, int offset, long time) {
    long seconds = time / (long)1000;
    long secondsNTP = seconds + (long)2208988800L;
    int timeValueStart = offset + 1;
    buffer[offset + 0] = (byte)((int)(secondsNTP >> 24));
    offset = timeValueStart + 1;
    buffer[timeValueStart + 0] = (byte)((int)(secondsNTP >> 16));
    timeValueStart = offset + 1;
    buffer[offset + 0] = (byte)((int)(secondsNTP >> 8));
    offset = timeValueStart + 1;
    buffer[timeValueStart + 0] = (byte)((int)(secondsNTP >> 0));
    long fractionNTP = (time - seconds * (long)1000) * (long)4294967296L / (long)1000;
    timeValueStart = offset + 1;
    buffer[offset + 0] = (byte)((int)(fractionNTP >> 24));
    offset = timeValueStart + 1;
    buffer[timeValueStart + 0] = (byte)((int)(fractionNTP >> 16));
    buffer[offset + 0] = (byte)((int)(fractionNTP >> 8));
    buffer[offset + 1] = (byte)((int)(Math.random() * (double)255));
  }

  public SntpClient(Listener listener) {
    super();
    this.listener = listener;
  }

  /**
   * Callbacks run on whatever thread runs SntpTask.
   */
  public interface Listener {
    void onError(Exception e);

    void onTimeResult(String date, Long time);
  }
}
