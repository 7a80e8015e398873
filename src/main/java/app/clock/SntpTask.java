/*
 * Performs one SNTP query as a Runnable. It picks a server from SntpClient.servers, sends a
 * 48-byte client request stamped with the local wall time, waits up to 3 s for the reply and turns
 * the four timestamps into an estimated current time. That time is formatted in the given zone and
 * passed to onTimeResult. Exceptions inside the exchange go to onError and then nothing else is
 * reported. It blocks on network I/O, which Android rejects on the main thread.
 */
package app.clock;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.TimeZone;

public final class SntpTask implements Runnable {
  public final SntpClient.Listener listener;
  public final TimeZone timeZone;

  @Override
  public final void run() {
    SntpClient client = new SntpClient(listener);
    ArrayList<String> servers = SntpClient.servers;
    y.s.c_2 random = y.s.c_2.b_3;
    // An empty list throws here, before any network use, and the listener is not told.
    if (servers.isEmpty()) {
      throw new NoSuchElementException("Collection is empty.");
    }
    int index = random.c(servers.size());
    String server = servers.get(index);
    String r9 = "SNTP HOST: " + server;
    System.out.println(r9);
    // A server given as host:port is queried on that port instead of 123.
    int port = 123;
    if (server.indexOf(':') >= 0) {
      // For "localhost:1123" this gives host "localhost" and port 1123. A bad port throws
      // NumberFormatException here, outside the try, so it escapes run() rather than reaching
      // onError.
      port = Integer.parseInt(server.substring(server.indexOf(':') + 1));
      server = server.substring(0, server.indexOf(':'));
    }
    int success = 0;
    DatagramSocket socket = null;
    try {
      socket = new DatagramSocket();
      // A missing reply raises SocketTimeoutException after 3000 ms, which is handled by onError.
      socket.setSoTimeout(3000);
      InetAddress address = InetAddress.getByName(server);
      byte[] buffer = new byte[48];
      DatagramPacket request = new DatagramPacket(buffer, 48, address, port);
      // NTP version 3, client mode
      buffer[0] = (byte)27;
      long requestTicks = System.currentTimeMillis();
      // elapsedRealtime measures the round trip and is not affected by changes to the wall clock.
      long requestTime = SystemClock.elapsedRealtime();
      long responseTime = 0L + requestTicks;
      client.writeTimestamp(buffer, 40, requestTicks);

      socket.send(request);
      // The reply overwrites the request buffer in place.
      socket.receive(new DatagramPacket(buffer, 48));
      requestTime = SystemClock.elapsedRealtime() - requestTime;
      // responseTime becomes the send wall time plus the round trip, which is the local wall time
      // at the reply.
      responseTime += requestTime;
      // Reads bytes 24, 32 and 40: the server's copy of our transmit time, its receive time and
      // its own transmit time.
      long originTime = client.readTimestamp(buffer, 24);
      long receiveTime = client.readTimestamp(buffer, 32);
      long sendTime = client.readTimestamp(buffer, 40);
      // This adds the clock offset ((T3-T4)+(T2-T1))/2 to the local reply time. For T1=1000,
      // T2=1600, T3=1610 and T4=1020, the offset is (590+600)/2 = 595 and the result is 1615.
      client.offset = responseTime + (sendTime - responseTime + (receiveTime - originTime)) / (long)2;
      success = 1;
    } catch (Exception e) {
      client.listener.onError(e);
    } finally {
      if (socket != null) {
        socket.close();
      }
    }

    if (success != 0) {
      long time = client.offset;
      // Z prints a numeric zone offset such as +0530. The zone only affects the text; time is
      // zone-independent.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
      format.setTimeZone(timeZone);
      String dateString = format.format(Long.valueOf(time));
      listener.onTimeResult(dateString, time);
    }

  }

  public SntpTask(SntpClient.Listener listener, TimeZone timeZone) {
    super();
    this.listener = listener;
    this.timeZone = timeZone;
  }
}
