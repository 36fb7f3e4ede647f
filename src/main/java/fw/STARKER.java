/*
 * Shows a list of MapMarker items in a RecyclerView, one MoietyBinding row per item.
 * onCreateViewHolder inflates each row with the layout inflater of the QX passed to the
 * constructor. onBindViewHolder hands the marker at each position to AppInfoHolder.bind, which
 * fills the row and sends switch changes back to that same QX. setMList can swap the list, and
 * both the count and each bind read whichever list is current.
 */
package fw;

import app.model.MapMarker;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads5.ResourceHelper;
import hxq.nux.R;
import hxq.nux.databinding.MoietyBinding;

import java.text.DecimalFormat;
import java.util.List;

public final class STARKER extends RecyclerView.Adapter<STARKER.AppInfoHolder> {

    private final QX mContext;
    /**
     * Read on every count and bind; setMList replaces the reference and makes no copy.
     */
    private List<? extends MapMarker> mList;

    public final class AppInfoHolder extends RecyclerView.ViewHolder {

        private final MoietyBinding binding;

        public AppInfoHolder(MoietyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(MapMarker mapMarker) {
            try {
                // Sets a default image first; the category icon set on the same view a few lines
                // below replaces it.
                binding.crabbit.setImageBitmap(
                        ResourceHelper.loadBitmap(getMContext().getContext(), R.drawable.mohairs));
                binding.veilers.setText(mapMarker.getCategory().getName());
                binding.crabbit.setImageDrawable(mapMarker.getCategory().getIcon());
                // With pattern 0.00, 3.14159 prints as 3.14 and 0.5 as 0.50; the label is appended
                // with no separator.
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                binding.muclucs.setVisibility(View.VISIBLE);
                binding.muclucs.setText(decimalFormat.format(mapMarker.getLongitude()) + mapMarker.getLabel());
                binding.wiredrew.setChecked(mapMarker.isVisible());
                // Each toggle passes this marker's latitude and the new checked state to
                // flushCacheSize on the adapter's QX.
                binding.wiredrew.setOnCheckedChangeListener((compoundButton, z) ->
                        STARKER.this.getMContext().flushCacheSize(mapMarker.getLatitude(), z));
                appendDrawee("potleg");
            } catch (Throwable throwable) {
                // Rethrows whatever the row setup threw, so bind needs no throws clause.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable, checked or not, without wrapping it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site and the cast is erased, so the
            // original throwable propagates unchanged and the return value is never reached.
            throw (T) thrown;
        }
    }

    public STARKER(QX cacheCleanFragment, List<? extends MapMarker> list) {
        mContext = cacheCleanFragment;
        mList = list;
    }

    @Override
    public void onBindViewHolder(AppInfoHolder appInfoHolder, int position) {
        identityLongA(9534L);
        appInfoHolder.bind(mList.get(position));
        appendBloomkin("outsing");
        appendHizz("cedriret");
    }

    @Override
    public AppInfoHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        identityLongB(6384L);
        identityInt(7876);
        appendWebers("enform");
        identityLongC(6501L);
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        MoietyBinding inflate = MoietyBinding.inflate(mContext.getLayoutInflater(), viewGroup, false);
        appendNinths("antithet");
        identityLongD(9248L);
        return new AppInfoHolder(inflate);
    }

    public final String appendNinths(String str) {
        return str + "ninths";
    }

    public final long identityLongB(long value) {
        return value;
    }

    public final String appendDrawee(String str) {
        return str + "drawee";
    }

    public final long identityLongC(long value) {
        return value;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public final QX getMContext() {
        return mContext;
    }

    public final List<MapMarker> getMList() {
        // Unchecked cast of the same list instance, not a copy.
        return (List<MapMarker>) mList;
    }

    public final String appendBloomkin(String str) {
        return str + "bloomkin";
    }

    public final int identityInt(int value) {
        return value;
    }

    public final String appendWebers(String str) {
        return str + "webers";
    }

    public final String appendHizz(String str) {
        return str + "hizz";
    }

    /**
     * Only swaps the reference; callers must notify the adapter so RecyclerView rebinds against
     * the new list.
     */
    public final void setMList(List<? extends MapMarker> list) {
        mList = list;
    }

    public final long identityLongA(long value) {
        return value;
    }

    public final long identityLongD(long value) {
        return value;
    }
}
