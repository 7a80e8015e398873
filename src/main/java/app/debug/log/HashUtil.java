/*
 * Encodes the text as UTF-8 and hashes it with SHA-256 into 64 lower-case hex characters.
 */
package app.debug.log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil {
    private HashUtil() {
    }

    /**
     * The SHA-256 of the text, as lower-case hex.
     */
    public static String hash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x pads each byte to two digits and maps negatives unsigned, e.g. 10 becomes
                // 0a and -1 becomes ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
