/*
 * Lists devices in a RecyclerView, each row a map read by the keys "mac" and "deviceName". A
 * single adapter instance is the click listener for every row and both of its buttons.
 * onBindViewHolder stores the row position as each view's tag, and onClick reads that tag back and
 * passes the view, a ViewName and the position to the registered OnItemClickListener. The receiver
 * can tell the row and the two buttons apart with view.getId().
 */
package com.dorvedor.doctor.board.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvedor.doctor.board.R;

import java.util.List;
import java.util.Map;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Holds the caller's list reference; the adapter reads it on each bind and never edits it.
     */
    private List<Map<String, String>> list;
    private OnItemClickListener mOnItemClickListener;


    public DeviceAdapter(List<Map<String, String>> list) {
        this.list = list;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which also rewrites the position tags that
     * onClick depends on.
     */
    public void refresh(List<Map<String, String>> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public DeviceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DeviceAdapter.ViewHolder holder, int position) {
        // A map that lacks the key yields null here, and the row shows no number.
        holder.tvDeviceNum.setText(list.get(position).get("mac"));
        holder.tvDeviceName.setText(list.get(position).get("deviceName"));
        // 需要设置 viewHolder.itemView.setTag()，
        // 点击事件的实现 onClick 方法中需要找到被点击的view，在回调方法中使用
        holder.itemView.setTag(position);
        // Both buttons carry the same position as the row, so onClick can tell which device a
        // button belongs to.
        holder.btnAddDevice.setTag(position);
        holder.btnUnbindDevice.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDeviceName, tvDeviceNum;
        public Button btnAddDevice, btnUnbindDevice;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDeviceName = itemView.findViewById(R.id.tv_device_name);
            tvDeviceNum = itemView.findViewById(R.id.tv_device_num);
            btnAddDevice = itemView.findViewById(R.id.btn_add_device);
            btnUnbindDevice = itemView.findViewById(R.id.btn_unbind);
            // Listeners are set once per holder, while the tags change on each bind, so a recycled
            // holder reports its current row.
            itemView.setOnClickListener(DeviceAdapter.this);
            btnAddDevice.setOnClickListener(DeviceAdapter.this);
            btnUnbindDevice.setOnClickListener(DeviceAdapter.this);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer set in onBindViewHolder; a click on a view that has not been
        // bound would have no tag to unbox.
        int position = (int) view.getTag();
        if (mOnItemClickListener != null) {

            // PRACTISE is reported only for a view whose id is rv_device; clicks on the row or
            // either button, for example, report ITEM.
            if (view.getId() != R.id.rv_device) {
                mOnItemClickListener.onItemClick(view, ViewName.ITEM, position);
            } else {
                mOnItemClickListener.onItemClick(view, ViewName.PRACTISE, position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemLongClick(View view);

        void onItemClick(View view, DeviceAdapter.ViewName viewName, int positon);
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }
}
