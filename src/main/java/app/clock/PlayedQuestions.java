/*
 * Picks a batch of questions for one game type, preferring ones not played yet, and records the
 * picked ids as played under "GYTPE_<gameId>" in AppPrefs. The records are indexed by id, stored
 * played ids are removed, and when too few remain the stored set is emptied and the full pool
 * restored. The leading entries of the pool are returned, and their ids are merged into the played
 * set. decrypt Base64-decodes its input, AES-decrypts it with a fixed key and returns UTF-8 text,
 * or "" on any failure.
 */
package app.clock;

import android.content.SharedPreferences;
import android.util.Base64;

import app.data.model.GameCategory;
import app.data.model.Question;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class PlayedQuestions {
  public static final PlayedQuestions INSTANCE = null;

  static {
    new SecureRandom();
  }

  /**
   * For a duplicate id the later record wins, but it keeps the position of the first. The list
   * built from the pool must hold at least size entries, or subList throws; after a reset that
   * means records needs at least size distinct ids.
   */
  public static final List<Question> pickUnplayedQuestions(GameCategory.GameType gameType, List<Question> records, int size) {
    Set<String> keys = new LinkedHashSet<>();
    keys.addAll(AppPrefs.INSTANCE.getPlayedKeys(gameType.getGameId()));

    Map<String, Question> answers = new LinkedHashMap<>();
    int capacity = u.c.b0.a.J(u.c.b0.a.i(records, 10));
    // The capacity is at least 16 and only sizes the map; it does not change its contents.
    Map<String, Question> byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
    for (Question question : records) {
      byId.put(question.getQuesId(), question);
    }
    // Iteration order follows the first occurrence of each id in records, and that order decides
    // which questions are picked.
    answers.putAll(byId);
    String r0 = "PLAYED MAP BEF SIZE: " + answers.size();
    System.out.println(r0);
    // Stored ids that no longer appear in records are simply ignored.
    for (String k : keys) {
      answers.remove(k);
    }
    // not enough unplayed questions left: forget the played ones and start over
    if (answers.size() < size) {
      int gameId = gameType.getGameId();
      SharedPreferences prefs = AppPrefs.prefs;
      if (prefs != null) {
        SharedPreferences.Editor editor = prefs.edit();
        if (editor != null) {
          SharedPreferences.Editor cleared = editor.putStringSet("GYTPE_" + gameId, kotlin.collections.SetsKt.emptySet());
          if (cleared != null) {
            cleared.apply();
          }
        }
      }
      // Existing keys keep their place in a LinkedHashMap, so the unplayed leftovers stay ahead of
      // the re-added ones. For records A to E with A, B and C played and size 3, the pool {D,E}
      // becomes D,E,A,B,C and D, E and A are picked.
      int resetCapacity = u.c.b0.a.J(u.c.b0.a.i(records, 10));
      Map<String, Question> resetById = new LinkedHashMap<>(resetCapacity < 16 ? 16 : resetCapacity);
      for (Question question : records) {
        resetById.put(question.getQuesId(), question);
      }
      answers.putAll(resetById);
      // Cleared so the stored set restarts with only this batch's ids.
      keys.clear();
    }

    String r1 = "PLAYED MAP SIZE: " + answers.size();
    System.out.println(r1);
    List<Question> rr = u.c.b0.a.c0(answers.values()).subList(0, size);
    int pickedCapacity = u.c.b0.a.J(u.c.b0.a.i(rr, 10));
    Map<String, Question> pickedById = new LinkedHashMap<>(pickedCapacity < 16 ? 16 : pickedCapacity);
    for (Question question : rr) {
      pickedById.put(question.getQuesId(), question);
    }
    // Null ids are skipped because they cannot go into the string set.
    for (String k : pickedById.keySet()) {
      String r01 = "PLAYED KEY " + k;
      System.out.println(r01);
      if (k != null) {
        keys.add(k);
      }
    }
    String r2 = "PLAYED SIZE: " + AppPrefs.INSTANCE.getPlayedKeys(gameType.getGameId()).size() + " < " + keys.size();
    System.out.println(r2);
    // Writes only when the stored set is smaller; a single write suffices,
    // since apply() updates the in-memory copy at once.
    if (AppPrefs.INSTANCE.getPlayedKeys(gameType.getGameId()).size() < keys.size()) {
      int gameId = gameType.getGameId();
      String r3 = "PLAYED SIZE PUT: " + keys.size();
      System.out.println(r3);
      SharedPreferences prefs = AppPrefs.prefs;
      if (prefs != null) {
        SharedPreferences.Editor editor = prefs.edit();
        if (editor != null) {
          SharedPreferences.Editor updated = editor.putStringSet("GYTPE_" + gameId, keys);
          if (updated != null) {
            updated.apply();
          }
        }
      }
    }
    // Returns a subList view of the list built from the pool.
    return rr;
  }

  /**
   * Base64 flag 0 is DEFAULT, and cipher mode 2 is Cipher.DECRYPT_MODE. "AES" with no mode or
   * padding uses the provider's default transformation. Bad Base64, a wrong padding or any other
   * exception is printed and returns "".
   */
  public static final String decrypt(String cipher) {
    String decrypt = "";
    byte[] key = Base64.decode("aS1EMeY3ZaRIpufc75FeQg==", 0);
    SecretKeySpec kk = new SecretKeySpec(key, 0, key.length, "AES");
    try {
      Cipher c = Cipher.getInstance("AES");
      c.init(2, kk);
      byte[] decodedValue = c.doFinal(Base64.decode(cipher, 0));
      return new String(decodedValue, kotlin.text.Charsets.UTF_8);
    } catch (Exception e) {
      e.printStackTrace();
      return decrypt;
    }
  }
}
