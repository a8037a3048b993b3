/*
 * Bottom-sheet picker of UPnP devices. The caller fixes the list height in the constructor, pushes
 * devices with replaceData, and receives the tapped Device through the listener; Cancel dismisses
 * the dialog. The devices list is shared by the dialog and its inner adapter, which shows each
 * device's friendly name in a TextView it adds to every row.
 */
package com.syremex.base.cling;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.base.dialog.BaseBottomSheetDialogFragment;
import com.syremex.base.databinding.DialogClingDeviceslistBinding;
import com.syremex.base.databinding.ItemClingDeviceBinding;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * 投屏设备列表
 */
public class DevicesListDialog extends BaseBottomSheetDialogFragment<DialogClingDeviceslistBinding> {
    /**
     * Height in pixels for the RecyclerView, applied in onCreated.
     */
    private final int height;
    private final List<Device> devices = new ArrayList<>();
    private OnDeviceClickListener listener;
    private DeviceAdapter adapter;

    public DevicesListDialog(int height) {
        this.height = height;
    }

    public void setListener(OnDeviceClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the given devices; before the view exists they are kept for onCreated.
     */
    public void replaceData(List<Device> list) {
        // Entries are copied into the dialog's own list, so later changes to the caller's list
        // don't show until replaceData runs again. A null list throws in addAll.
        devices.clear();
        devices.addAll(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_cling_deviceslist;
    }

    @Override
    protected void onCreated(View view, @Nullable Bundle savedInstanceState) {
        // The existing params are edited in place, so only the height changes and the layout's
        // other attributes stay.
        ViewGroup.LayoutParams params = binding.recyclerview.getLayoutParams();
        params.height = height;
        binding.recyclerview.setLayoutParams(params);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DeviceAdapter();
        binding.recyclerview.setAdapter(adapter);
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    private class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemClingDeviceBinding itemBinding = ItemClingDeviceBinding.inflate(getLayoutInflater(), parent, false);
            // The name TextView is made in code and becomes the root FrameLayout's first child.
            // onBindViewHolder finds it with getChildAt(0), so it must stay at index 0.
            TextView name = new TextView(parent.getContext());
            ((FrameLayout) itemBinding.getRoot()).addView(name);
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(itemBinding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Device device = devices.get(position);
            ((TextView) ((FrameLayout) holder.itemView).getChildAt(0)).setText(device.getDetails().getFriendlyName());
            // The device is captured at bind time, but listener is read on each click, so a
            // listener set after the dialog is shown still receives taps.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(device);
                }
            });
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }

    public interface OnDeviceClickListener {
        void onClick(Device device);
    }
}
