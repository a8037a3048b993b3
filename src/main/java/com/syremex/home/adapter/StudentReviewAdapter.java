/*
 * Binds student reviews one row per StudentReviewModel, filling the name, tag and content text
 * views. Row taps go to an optional OnReviewClickListener. The listener can be set before or after
 * binding, because each click handler reads the field only when the tap happens.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.home.R;
import com.syremex.home.model.StudentReviewModel;

import java.util.List;

public class StudentReviewAdapter extends RecyclerView.Adapter<StudentReviewAdapter.StudentReviewViewHolder> {
    private Context context;
    private List<StudentReviewModel> reviewList;
    private OnReviewClickListener onReviewClickListener;

    public StudentReviewAdapter(Context context, List<StudentReviewModel> reviewList) {
        this.context = context;
        this.reviewList = reviewList;
    }

    public void setOnReviewClickListener(OnReviewClickListener onReviewClickListener) {
        this.onReviewClickListener = onReviewClickListener;
    }

    @NonNull
    @Override
    public StudentReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the Context passed to the constructor rather than the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.item_student_review, parent, false);
        return new StudentReviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StudentReviewViewHolder holder, int position) {
        StudentReviewModel review = reviewList.get(position);
        // A null entry gets no text and no click handler.
        if (review != null) {
            holder.tvStudentName.setText(review.getStudentName());
            holder.tvStudentTag.setText(review.getStudentTag());
            holder.tvReviewContent.setText(review.getReviewContent());

            // The lambda captures the review bound at this moment, but it reads the listener field
            // only on tap, so a listener set after binding still receives clicks.
            holder.itemView.setOnClickListener(v -> {
                if (onReviewClickListener != null) {
                    onReviewClickListener.onReviewClick(review);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called on it.
        return reviewList != null ? reviewList.size() : 0;
    }

    static class StudentReviewViewHolder extends RecyclerView.ViewHolder {
        TextView tvStudentName;
        TextView tvStudentTag;
        TextView tvReviewContent;

        public StudentReviewViewHolder(@NonNull View itemView) {
            super(itemView);
            tvStudentName = itemView.findViewById(R.id.tv_student_name);
            tvStudentTag = itemView.findViewById(R.id.tv_student_tag);
            tvReviewContent = itemView.findViewById(R.id.tv_review_content);
        }
    }

    public interface OnReviewClickListener {
        void onReviewClick(StudentReviewModel review);
    }
}
