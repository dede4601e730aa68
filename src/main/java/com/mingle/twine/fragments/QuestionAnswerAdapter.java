/*
 * Shows the options of one poll question as checkable rows and, once results are shown, as
 * animated percentage bars. Taps toggle options in the question's answer list, allow only one
 * option when the question is single choice, and refresh every row. Options whose type is not
 * regular also get a free-text field whose text is written back to the option. setQuestion must be
 * called before any row appears, since the item count is zero until then.
 */
package com.mingle.twine.fragments;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import com.honestyapps.GameRev.R;
import com.mingle.twine.databinding.PollAnswerLayoutBinding;
import com.mingle.twine.models.Question;
import com.mingle.twine.models.QuestionOption;
import com.mingle.twine.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class QuestionAnswerAdapter extends RecyclerView.Adapter<QuestionAnswerAdapter.OptionViewHolder> {
    private static final String TAG = QuestionAnswerAdapter.class.getSimpleName();

    /**
     * Shared by every row; answers and typed text are stored on this question and its options
     * rather than in the adapter.
     */
    private Question question;

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set in onBindViewHolder; the click listener and text watcher act on whatever option the
         * holder shows at that moment, since holders are reused.
         */
        public QuestionOption option;

        public final View rootView;
        private final PollAnswerLayoutBinding binding;

        public OptionViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.binding = DataBindingUtil.bind(itemView);
            binding.etOther.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Before the first bind the option is null, so typed text is not stored.
                    // Because onBindViewHolder assigns the option before bindOptionText calls
                    // setText, the text set there also passes through this watcher into the
                    // current option.
                    if (option != null) {
                        option.setValue(s.toString());
                    }
                }
            });
        }
    }
    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.poll_answer_layout, parent, false);
        final OptionViewHolder holder = new OptionViewHolder(v);

        attachClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        // The option must be assigned before bindOptionText and the click listener use it.
        holder.option = question.getQuestionOptions().get(position);
        holder.binding.tvAnswer.setText(holder.option.getTitle());
        bindOptionText(question, holder);
        if (question.isShownResults()) {
            bindPollResult(holder);
        } else {
            // Voting mode resets the bar to zero because a reused holder may still show an earlier
            // result.
            holder.binding.checkbox.setVisibility(View.VISIBLE);
            holder.binding.tvVoteResult.setVisibility(View.GONE);
            holder.binding.progressBar.setProgress(0);
        }

        boolean isChecked = question.getAnswers() != null
                && question.getAnswers().contains(holder.option);
        holder.binding.checkbox.setChecked(isChecked);
        applyCheckedStyle(holder.binding.checkbox);
    }

    /**
     * Rebuilds the checkbox drawable on every bind. The checked state uses the active layer
     * drawable with its shapeOval layer colored in the primary color, and the unchecked state uses
     * the inactive drawable. The casts require tw_check_primary_active to be a layer list holding
     * a gradient layer with that id.
     */
    private void applyCheckedStyle(CheckBox checkBox) {
        int color = AppUtils.getPrimaryColor(checkBox.getContext());
        StateListDrawable selectedDrawable = new StateListDrawable();

        LayerDrawable drawable = (LayerDrawable) ContextCompat.getDrawable(checkBox.getContext(),
                R.drawable.tw_check_primary_active);
        GradientDrawable shapeDrawable = ((GradientDrawable) drawable.findDrawableByLayerId(R.id.shapeOval));
        shapeDrawable.setColor(color);

        selectedDrawable.addState(new int[]{android.R.attr.state_checked},
                drawable);
        selectedDrawable.addState(new int[]{-android.R.attr.state_checked},
                ContextCompat.getDrawable(checkBox.getContext(), R.drawable.tw_check_inactive));
        checkBox.setButtonDrawable(selectedDrawable);
    }

    /**
     * Toggling is disabled once results are shown. Example: in a single choice question with A
     * checked, tapping B clears A and leaves only B, and tapping B again empties the list. Every
     * row is refreshed because another row's check state or text field may have changed.
     */
    private void attachClickListener(final OptionViewHolder holder) {
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!question.isShownResults()) {
                    List<QuestionOption> checked = question.getAnswers();
                    if (checked == null) {
                        checked = new ArrayList<>();
                    }
                    if (checked.contains(holder.option)) {
                        checked.remove(holder.option);
                    } else {
                        // Single choice questions keep only the latest selection
                        if (!question.isMultipleResponse()) {
                            checked.clear();
                        }
                        checked.add(holder.option);
                    }
                    question.setAnswers(checked);
                    notifyItemRangeChanged(0, question.getQuestionOptions().size());
                }
            }
        });
    }

    /**
     * Regular options never show the text fields. For other options the text comes from the
     * question's selected option with the same id, or is empty when there is none. In results mode
     * the read-only text appears only for checked options; in voting mode the edit field appears
     * only for checked options.
     */
    private void bindOptionText(Question question, OptionViewHolder holder) {
        if ("regular".equals(holder.option.getType())) {
            holder.binding.tvOther.setVisibility(View.GONE);
            holder.binding.etOther.setVisibility(View.GONE);
        } else {
            QuestionOption option = question.getSelectedOption(holder.option.getId());
            String enteredText = option == null ? "" : option.getValue();
            holder.binding.tvOther.setText(enteredText);
            holder.binding.etOther.setText(enteredText);
            if (question.isShownResults()) {
                holder.binding.etOther.setVisibility(View.GONE);
                if (this.question.getAnswers() != null
                        && this.question.getAnswers().contains(holder.option)) {
                    holder.binding.tvOther.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvOther.setVisibility(View.GONE);
                }
            } else {
                holder.binding.tvOther.setVisibility(View.GONE);
                if (this.question.getAnswers() != null
                        && this.question.getAnswers().contains(holder.option)) {
                    holder.binding.etOther.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.etOther.setVisibility(View.GONE);
                }
            }
        }
    }

    private void bindPollResult(OptionViewHolder holder) {
        holder.binding.checkbox.setVisibility(View.GONE);
        holder.binding.tvVoteResult.setVisibility(View.VISIBLE);
        animateProgress(holder.binding.progressBar, 0,
                (int) (holder.option.getVoteResult() / 100f * holder.binding.progressBar.getMax()));
        holder.binding.tvVoteResult.setText(String.format(Locale.getDefault(), "%d",  holder.option.getVoteResult())
                .concat("%"));

        // Checked options get the active bar tinted in the primary color; the others get the plain
        // bar.
        if (question.getAnswers() != null && question.getAnswers().contains(holder.option)) {
            Drawable activeDrawable = ContextCompat.getDrawable(holder.binding.getRoot().getContext(),
                    R.drawable.poll_progress_bar_active);
            holder.binding.progressBar.setProgressDrawable(activeDrawable);
            tintProgress(holder);
        } else {
            holder.binding.progressBar.setProgressDrawable(ContextCompat.getDrawable(holder.binding.getRoot()
                    .getContext(), R.drawable.poll_progress_bar));
        }
    }

    private void tintProgress(OptionViewHolder holder) {
        Drawable layerDrawable = holder.binding.progressBar.getProgressDrawable();
        // Expects the layer at index 1 to be the progress layer; SRC_IN recolors it while keeping
        // its shape.
        Drawable progressDrawable = ((LayerDrawable)layerDrawable).getDrawable(1);
        progressDrawable.setColorFilter(AppUtils.getPrimaryColor(holder.itemView
                .getContext()), PorterDuff.Mode.SRC_IN);

    }

    private void animateProgress(ProgressBar animation, int fromProgress, int toProgress) {
        ObjectAnimator animator = ObjectAnimator.ofInt(animation, "progress", fromProgress, toProgress);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    public int getItemCount() {
        // Zero until setQuestion supplies a question.
        return question == null ? 0 : question.getQuestionOptions().size();
    }

    public void setQuestion(Question question) {
        this.question = question;
        notifyDataSetChanged();
    }
}
