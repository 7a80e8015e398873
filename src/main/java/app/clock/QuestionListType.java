package app.clock;

import app.data.model.Question;

import java.util.List;

/**
 * Type token that carries the generic list type List of Question.
 */
public final class QuestionListType extends c.h.g.b0.a<List<? extends Question>> {
  }
