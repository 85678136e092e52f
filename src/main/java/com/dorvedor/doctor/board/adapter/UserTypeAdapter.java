/*
 * Shows a vertical list of user type names, one string per row, with a divider under every row but
 * the last. Each bind attaches a fresh click listener that reports the row view and its current
 * adapter position to the listener set through setOnItemClickListener.
 */
package com.dorvedor.doctor.board.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvedor.doctor.board.R;

import java.util.ArrayList;
import java.util.List;

public class UserTypeAdapter extends RecyclerView.Adapter<UserTypeAdapter.ViewHolder> {
    /**
     * The starting empty list is replaced by the constructor argument, so the adapter shows the
     * caller's list as passed.
     */
    private List<String> list = new ArrayList<>();
    private OnItemClickListener listener;

    public UserTypeAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_type, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvUserType;
        public View line;

        public ViewHolder(View view) {
            super(view);
            tvUserType = view.findViewById(R.id.tv_user_type);
            line = view.findViewById(R.id.view_line);
        }
    }

    @Override
    public void onBindViewHolder(UserTypeAdapter.ViewHolder holder, int position) {
        holder.tvUserType.setText(list.get(position));

        // With three entries, only position 2 gives 3 equal to the size, so only the last row
        // hides its divider line.
        if ((position + 1) == list.size()) {
            holder.line.setVisibility(View.GONE);
        }

        //Item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // getAdapterPosition gives the row's place at click time, and
                    // RecyclerView.NO_POSITION (-1) while the holder is not laid out.
                    listener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //定义自己的接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * May be called before or after rows are bound, since each click reads the listener field at
     * click time.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
