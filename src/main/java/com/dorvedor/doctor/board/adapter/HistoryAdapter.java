/*
 * Shows a patient's vital-sign history in a RecyclerView, one row per PatientHistoryBean.
 * onCreateViewHolder inflates item_history and the holder caches seven TextViews once.
 * onBindViewHolder then joins each reading to its unit and writes it into those fields, and
 * getItemCount follows the list size.
 */
package com.dorvedor.doctor.board.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.mvp.history.bean.PatientHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 体征检测报告
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    /**
     * The empty ArrayList is replaced by whatever the constructor receives, so the adapter uses
     * the caller's list reference and no copy.
     */
    private List<PatientHistoryBean> list = new ArrayList<>();


    public HistoryAdapter(List<PatientHistoryBean> beanList) {
        list = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvHearRate, tvPressure, tvTemperature, tvOximeter, tvSugar, tvUricAcid, tvTime;

        public ViewHolder(View view) {
            super(view);
            tvHearRate = view.findViewById(R.id.tv_hear_rate);
            tvPressure = view.findViewById(R.id.tv_pressure);
            tvTemperature = view.findViewById(R.id.tv_temperature);
            tvOximeter = view.findViewById(R.id.tv_oximeter);
            tvSugar = view.findViewById(R.id.tv_sugar);
            tvUricAcid = view.findViewById(R.id.tv_uric_acid);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }

    @Override
    public void onBindViewHolder(HistoryAdapter.ViewHolder holder, int position) {
        // The creation date is shown as returned, with no formatting.
        holder.tvTime.setText(list.get(position).getCreateDate());
        // For example, a heart rate of 72 shows as "72次/分".
        holder.tvHearRate.setText(list.get(position).getHeartRate() + "次/分");
        // Systolic 120 and diastolic 80 produce "收缩压 120 mmhg", then a line break, then " 舒张压 80
        // mmhg".
        holder.tvPressure.setText("收缩压 " + list.get(position).getSystolicPressure() + " mmhg\n 舒张压 " + list.get(position).getDiastolicPressure() + " " + "mmhg");
        // A reading of 36.5 gives "36.5 ℃"; if a getter returns a null object, string joining
        // prints "null" before the unit.
        holder.tvTemperature.setText(list.get(position).getTemperature() + " ℃");
        holder.tvOximeter.setText(list.get(position).getBloodOxygen() + " %");//血氧
        // No space goes before this unit, so 5.6 shows as "5.6mmol/L", unlike the temperature and
        // oxygen rows.
        holder.tvSugar.setText(list.get(position).getBloodGlucose() + "mmol/L");
        // A reading of 6.2 shows as "6.2mg/dL".
        holder.tvUricAcid.setText(list.get(position).getUricAcid() + "mg/dL");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
