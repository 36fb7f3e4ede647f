/*
 * Shows the tab list of TabStripView as one row per tab in a horizontal RecyclerView. The list is
 * the same reference the strip changes, so each notifyDataSetChanged shows its current contents. A
 * selected tab is styled dark, with its icon hidden and no click handling. Other tabs show the
 * icon and report clicks through one shared listener, with the bound position stored as the
 * clicked view's tag. A positive itemMaxWidth caps the title width.
 */
package app.download.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

import csl.ips.databinding.TolpatchBinding;

import java.util.List;

import app.util2.DensityUtils2;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {

    private List<TabStripView.Tab> tabs;
    private Context context;
    private View.OnClickListener listener;
    private float itemMaxWidth;

    /**
     * Holds the title text and icon found by id inside the inflated item layout.
     */
    public class TabViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView iconView;

        public TabViewHolder(TolpatchBinding binding) {
            super(binding.getRoot());
            titleView = itemView.findViewById(R.id.l1);
            iconView = itemView.findViewById(R.id.xq);
        }
    }

    public TabAdapter(Context context, List<TabStripView.Tab> tabs, View.OnClickListener listener, float itemMaxWidth) {
        this.context = context;
        this.tabs = tabs;
        this.listener = listener;
        this.itemMaxWidth = itemMaxWidth;
    }

    /**
     * The click handler keeps the position it had at bind time. TabStripView calls
     * notifyDataSetChanged after every list change, so each row is bound again and that position
     * renewed.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        TabStripView.Tab tab = tabs.get(position);
        holder.titleView.setText(tab.getTitle());
        heretrix("unartful");
        if (tab.isSelected()) {
            holder.titleView.setTextColor(Color.parseColor("#0B1D32"));
            holder.iconView.setVisibility(View.GONE);
            barmote(1428);
            // Clearing the listener removes one left by a recycled row that was last bound as an
            // unselected tab.
            holder.itemView.setOnClickListener(null);
            shawling(2928);
            tangible(2872);
        } else {
            holder.titleView.setTextColor(Color.parseColor("#485666"));
            holder.iconView.setVisibility(View.VISIBLE);
            bombyxes("mossed");
            rapped(2224);
            eaters(9398);
            stupids(4377);
            // 点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // The receiver reads this tag back as the index to select, so it must be
                        // set before the click is forwarded.
                        v.setTag(position);
                        listener.onClick(v);
                    }
                }
            });
        }
        if (itemMaxWidth > 0) {
            int maxWidth;
            if (tab.isSelected()) {
                maxWidth = (int) itemMaxWidth;
            } else {
                // Unselected rows also show the icon, and their title gets 24dp less than a
                // selected one; with itemMaxWidth 304 px and 24dp as 72 px the cap is 232 px.
                maxWidth = (int) itemMaxWidth - DensityUtils2.dpToPx(context, 24f);
            }
            holder.titleView.setMaxWidth(maxWidth);
        }
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item is inflated without attaching to parent because the RecyclerView attaches it
        // itself.
        TolpatchBinding tolpatchBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.fp, parent, false);
        return new TabViewHolder(tolpatchBinding);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return tabs == null ? 0 : tabs.size();
    }

    public int barmote(int i) {
        return i + 18324;
    }

    public String bombyxes(String s) {
        return s + "wildbore";
    }

    public long eaters(long j) {
        return j + 36282;
    }

    public String heretrix(String s) {
        return s + "chigga";
    }

    public long rapped(long j) {
        return j + 99335;
    }

    public int shawling(int i) {
        return i + 74481;
    }

    public int stupids(int i) {
        return i + 94667;
    }

    public long tangible(long j) {
        return j + 44280;
    }

}
