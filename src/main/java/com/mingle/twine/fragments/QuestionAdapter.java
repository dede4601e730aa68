/*
 * Shows a list of questions, one row per question, and each row holds its own nested answer list.
 * The outer adapter inflates each row and hands the question at that position to the row's holder.
 * The holder makes one QuestionAnswerAdapter when it is created, keeps it for its whole life, and
 * points it at a new question on each bind, so recycled rows reuse their inner list.
 */
package com.mingle.twine.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.QuestionBinding;
import com.mingle.twine.models.Question;
import com.mingle.twine.utils.AppUtils;
import com.mingle.twine.views.adapters.viewholder.BindingViewHolder;

import java.util.List;

/**
 * The list is held by reference, so callers must notify this adapter after they change it.
 */
class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {

  private final List<Question> questions;

  QuestionAdapter(List<Question> questions) {
    this.questions = questions;
  }

  @Override
  public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_question, parent,
        false);
    return new QuestionViewHolder(view);
  }

  @Override
  public void onBindViewHolder(QuestionViewHolder holder, int position) {
    holder.bindQuestion(questions.get(position));
  }

  @Override
  public int getItemCount() {
    return questions.size();
  }

  public class QuestionViewHolder extends BindingViewHolder {

    /**
     * Made once per holder and fed a new question on each bind, so no new adapter is built while
     * scrolling.
     */
    private QuestionAnswerAdapter optionAdapter;

    @Override
    public void bind(Object obj) {
      // Generic entry point from BindingViewHolder; the object must be a Question, or the cast
      // throws ClassCastException.
      bindQuestion((Question) obj);
    }

    public QuestionViewHolder(View itemView) {
      super(itemView);
      // Wiring the inner list in the constructor means it happens once per row, not on every
      // rebind.
      optionAdapter = new QuestionAnswerAdapter();
      ((QuestionBinding) binding).answerList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
      ((QuestionBinding) binding).answerList.getItemAnimator().setChangeDuration(0L);
      ((QuestionBinding) binding).answerList.setAdapter(optionAdapter);

      // Colours depend only on the context, so they are set once here rather than in bindQuestion.
      int primaryColor = AppUtils.getPrimaryColor(itemView.getContext());
      ((QuestionBinding) binding).questionText.setTextColor(primaryColor);
      ((QuestionBinding) binding).noteText.setTextColor(primaryColor);
    }

    /**
     * INVISIBLE rather than GONE keeps the note's space, so single-answer and multiple-answer rows
     * keep the same layout height.
     */
    public void bindQuestion(Question question) {
      optionAdapter.setQuestion(question);
      ((QuestionBinding) binding).questionText.setText(question.getTitle());
      ((QuestionBinding) binding).noteText.setVisibility(question.isMultipleResponse() ? View.VISIBLE : View.INVISIBLE);
    }

  }
}
