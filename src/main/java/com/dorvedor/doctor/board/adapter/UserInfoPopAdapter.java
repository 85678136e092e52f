/*
 * Lists patients as tappable rows, reusing UserTypeAdapter's row layout and view holder, and
 * reports the tapped row through an optional listener. The adapter keeps the caller's list, not a
 * copy. That list must be non-null, and later changes to it appear only after the adapter is
 * notified.
 */
package com.dorvedor.doctor.board.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.mvp.main.bean.PatientInfoBean;

import java.util.List;

/**
 * 患者选择弹窗: one row per patient, showing the name, in UserTypeAdapter's rows.
 */
public class UserInfoPopAdapter extends RecyclerView.Adapter<UserTypeAdapter.ViewHolder> {
    private List<PatientInfoBean> list;
    private OnItemClickListener listener;

    public UserInfoPopAdapter(List<PatientInfoBean> list) {
        this.list = list;
    }

    @Override
    public UserTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_type, parent, false);
        return new UserTypeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserTypeAdapter.ViewHolder holder, int position) {
        holder.tvUserType.setText(list.get(position).getPatientName());
        // Hides the divider under the last row only; with three patients, position 2 gives 2 + 1
        // == 3, so its line is GONE.
        holder.line.setVisibility(position + 1 == list.size() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                // The position is read at click time rather than bind time, so it stays right
                // after rows shift; the listener is also looked up then, so one set after binding
                // still applies.
                listener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
