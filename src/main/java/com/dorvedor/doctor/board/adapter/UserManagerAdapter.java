/*
 * Lists patients in a RecyclerView whose rows sit in a SwipeMenuLayout with a delete button.
 * onBindViewHolder fills name, phone, age and sex, alternates the row background and tags the row
 * and delete button with the position. The adapter is the click listener for both. onClick reads
 * the tag and forwards the view, a ViewName and the position to the registered
 * OnItemClickListener. refresh swaps in a new list and rebinds all rows, which also renews the
 * tags.
 */
package com.dorvedor.doctor.board.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.mvp.main.bean.PatientInfoBean;
import com.dorvedor.doctor.board.utils.MyUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class UserManagerAdapter extends RecyclerView.Adapter<UserManagerAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Stores the caller's list reference; every bind and getItemCount read from it.
     */
    private List<PatientInfoBean> list;
    private OnItemClickListener mOnItemClickListener;


    public UserManagerAdapter(List<PatientInfoBean> list) {
        this.list = list;
    }

    public void refresh(List<PatientInfoBean> list) {
        this.list = list;
        // A full rebind is needed because the click tags hold positions that may no longer match
        // the new list.
        notifyDataSetChanged();
    }

    @Override
    public UserManagerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_manager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserManagerAdapter.ViewHolder holder, int position) {
        holder.tvUserName.setText(list.get(position).getPatientName());
        // The raw phone number goes through MyUtils.changPhoneNumber before display.
        holder.tvPhone.setText(MyUtils.changPhoneNumber(list.get(position).getPatientPhone()));
        // Adding an empty string makes a String; if the getter returns an int, dropping it would
        // call setText(int), which treats the number as a string resource id.
        holder.tvAge.setText(list.get(position).getPatientAge() + "");
        String sex = "男";
        // Only the value 1 gives "男"; any other value, such as 0 or 2, gives "女", so the default
        // set just above is always overwritten.
        if (list.get(position).getPatientSex() == 1) {
            sex = "男";
        } else {
            sex = "女";
        }
        holder.tvSex.setText(sex);

        // Odd positions are painted white, even ones clear again, so a recycled row gets its own colour.
        if (position % 2 != 0) holder.swipeMenuLayout.setBackgroundColor(Color.WHITE);//背景色控制
        else holder.swipeMenuLayout.setBackgroundColor(Color.TRANSPARENT);

        // 需要设置 viewHolder.itemView.setTag()，
        // 点击事件的实现 onClick 方法中需要找到被点击的view，在回调方法中使用
        holder.itemView.setTag(position);
        // The delete button carries its row's position, so a click tells the listener which
        // patient to remove.
        holder.btnDelete.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvUserName, tvPhone, tvAge, tvSex, tvDoctorName;
        public SwipeMenuLayout swipeMenuLayout;
        public Button btnDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvAge = itemView.findViewById(R.id.tv_age);
            tvSex = itemView.findViewById(R.id.tv_sex);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvDoctorName = itemView.findViewById(R.id.tv_doctor_name);
            // The swipe container is found under the id smallLabel; onBindViewHolder colours it,
            // not the plain item view.
            swipeMenuLayout = itemView.findViewById(R.id.smallLabel);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            // One adapter instance serves as the listener for every holder; the tags tell rows
            // apart.
            itemView.setOnClickListener(UserManagerAdapter.this);
            btnDelete.setOnClickListener(UserManagerAdapter.this);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer stored during the latest bind of this view.
        int position = (int) view.getTag();
        if (mOnItemClickListener != null) {

            // Only a view with id rv_user_manager reports PRACTISE; the row and the delete button,
            // for example, report ITEM.
            if (view.getId() != R.id.rv_user_manager) {
                mOnItemClickListener.onItemClick(view, UserManagerAdapter.ViewName.ITEM, position);
            } else {
                mOnItemClickListener.onItemClick(view, UserManagerAdapter.ViewName.PRACTISE, position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemLongClick(View view);

        void onItemClick(View view, UserManagerAdapter.ViewName viewName, int positon);
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }
}
