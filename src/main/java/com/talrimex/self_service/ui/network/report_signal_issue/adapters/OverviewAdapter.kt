/*
 * Renders a summary of the answers given so far: one header row, one row per answer, and, when a
 * question is set, a final row showing that question. The rows are laid out as header at position
 * 0, answers at positions 1 to answers.size, and then the question if present. Because of this
 * layout, every answer position is mapped to the list by subtracting one. Tapping an answer's edit
 * link hands that answer to the listener. updateList replaces the answers and the question
 * together, and isInLoadingProcess greys out the edit links and blocks their clicks. Both changes
 * redraw the whole list.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.adapters

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.App
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ItemReportSignalIssueOverviewAnswerBinding
import com.talrimex.self_service.databinding.ItemReportSignalIssueOverviewHeaderBinding
import com.talrimex.self_service.databinding.ItemReportSignalIssueOverviewQuestionBinding
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.talrimex.self_service.ui.network.report_signal_issue.data.Question
import com.talrimex.self_service.ui.network.report_signal_issue.data.answers.Answer
import com.talrimex.self_service.ui.network.report_signal_issue.data.answers.AnswerWithImage

class OverviewAdapter(
    val listener: OnCLickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The ordinals of these constants serve as the integer view types, which onCreateViewHolder
     * matches back.
     */
    enum class ViewTypes {
        HEADER, ANSWER, QUESTION
    }

    inner class HeaderViewHolder(binding: ItemReportSignalIssueOverviewHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AnswerViewHolder(private val binding: ItemReportSignalIssueOverviewAnswerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.edit.setOnClickListener {
                // Subtracts one because the header occupies position 0. For example, a tap on
                // position 1 edits answers[0].
                listener.onAnswerEditClicked(answers[bindingAdapterPosition - 1])
            }
        }

        /**
         * Setting saturation to 0 removes all colour, so the answer image is drawn in grayscale
         * through a colour filter on a new BitmapDrawable.
         */
        private fun bitmapToDrawable(bitmap: Bitmap): Drawable {
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0f) // 0f is grayscale
            val colorFilter = ColorMatrixColorFilter(colorMatrix)

            val drawable = BitmapDrawable(itemView.resources, bitmap)
            drawable.colorFilter = colorFilter
            return drawable
        }

        fun bind(answer: Answer) {
            // The question's text is a string resource id, which is resolved through the
            // application context.
            binding.question.text = App.appContext.getString(answer.question.text)

            // The image view is shown only for an AnswerWithImage, and it is hidden again below if
            // that answer has no bitmap. The text answer is set for every kind of answer.
            val isImage = answer is AnswerWithImage
            binding.answerImage.isVisible = isImage
            binding.answer.text = answer.stringAnswer

            if (isImage) {
                val bitmap = (answer as AnswerWithImage).image
                if (bitmap != null) {
                    binding.answerImage.setImageDrawable(bitmapToDrawable(bitmap))
                } else {
                    binding.answerImage.isGone = true
                }
            }

            // While loading, the edit link turns grey and ignores taps. Otherwise it uses the link
            // colour and accepts taps.
            binding.edit.run {
                if (isInLoadingProcess) {
                    isClickable = false
                    setTextColor(ContextCompat.getColor(context, R.color.telenor_global_dark_gray))
                } else {
                    isClickable = true
                    setTextColor(ContextCompat.getColor(context, R.color.telenor_global_link_text))
                }
            }
        }
    }

    inner class QuestionViewHolder(private val binding: ItemReportSignalIssueOverviewQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(question: Question) {
            binding.question.text = App.appContext.getString(question.text)
        }
    }

    /**
     * Holds the answers shown as rows 1 to answers.size. It is replaced only through updateList.
     */
    private var answers: List<Answer> = emptyList()
    /**
     * When non-null, adds one extra row at the end of the list.
     */
    private var question: Question? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(answers: List<Answer>, question: Question?) {
        this.answers = answers
        this.question = question

        notifyDataSetChanged()
    }

    var isInLoadingProcess: Boolean = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        // Counts one row per answer plus one for the header and one more if there is a question.
        // For example, 3 answers and a question give 5 rows, and 3 answers alone give 4.
        return answers.size + 1 + if (question != null) 1 else 0
    }

    /**
     * With 3 answers and a question, position 0 is the header, positions 1 to 3 are answers, and
     * position 4 (itemCount - 1) is the question. Without a question, the last position stays an
     * answer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            ViewTypes.HEADER.ordinal
        else if (question != null && position == itemCount - 1)
            ViewTypes.QUESTION.ordinal
        else
            ViewTypes.ANSWER.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the three enum ordinals throws IllegalStateException.
        return when (viewType) {
            ViewTypes.HEADER.ordinal -> {
                HeaderViewHolder(
                    ItemReportSignalIssueOverviewHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            ViewTypes.ANSWER.ordinal -> {
                AnswerViewHolder(
                    ItemReportSignalIssueOverviewAnswerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            ViewTypes.QUESTION.ordinal -> {
                QuestionViewHolder(
                    ItemReportSignalIssueOverviewQuestionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> throw IllegalStateException(
                "Unknown view type $viewType. Please use " +
                        "listed in ${ViewTypes::class.java}."
            )
        }
    }

    /**
     * The header row needs no binding. An answer row at position 2 binds answers[1].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AnswerViewHolder) {
            holder.bind(answers[position - 1])
        } else if (holder is QuestionViewHolder) {
            // Binds nothing if the question has been cleared in the meantime.
            question?.let { holder.bind(it) }
        }
    }

    interface OnCLickListener {
        fun onAnswerEditClicked(answer: Answer)
    }
}
