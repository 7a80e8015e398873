/*
 * Gson type token that captures List<? extends Question> for deserializing a JSON array of
 * questions.
 */
package app.clock;

import app.data.model.Question;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class QuestionListType extends TypeToken<List<? extends Question>> {
  }
