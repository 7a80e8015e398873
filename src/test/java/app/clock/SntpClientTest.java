package app.clock;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The NTP timestamp arithmetic that the server-clock gate relies on. */
public class SntpClientTest {
    private final SntpClient client = new SntpClient(null);

    @Test
    public void unsignedBytesCombineBigEndian() {
        byte[] buffer = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x01, 0x02, 0x03, 0x04};
        assertEquals(4294967295L, client.readUInt32(buffer, 0));
        assertEquals(0x01020304L, client.readUInt32(buffer, 4));
    }

    @Test
    public void timestampIsSecondsSince1900AndBinaryFraction() {
        // 2208988801 s after 1900 is 1 s after 1970; a fraction of 2^31 is half a second.
        byte[] buffer = {(byte) 0x83, (byte) 0xAA, 0x7E, (byte) 0x81, (byte) 0x80, 0, 0, 0};
        assertEquals(1500L, client.readTimestamp(buffer, 0));
    }

    @Test
    public void writtenTimestampReadsBackWithinAMillisecond() {
        byte[] buffer = new byte[48];
        long now = 1766000000123L;
        client.writeTimestamp(buffer, 40, now);
        // The fraction's lowest byte is random, so the read-back may fall short by up to 1 ms.
        assertEquals(now, client.readTimestamp(buffer, 40), 1.0);
    }
}
