/*
 * Shows a list of DuplicateGroup entries in a RecyclerView and picks one of five row layouts for
 * each entry from the entry's own type code. getItemViewType reads that code from the group at a
 * position. onCreateViewHolder maps the code to a layout and a holder class, and onBindViewHolder
 * maps it again to call the matching holder's bindData with the group and its position. The photo,
 * video, audio and document holders fill title, subtitle and count text, and the photo, video and
 * document ones also load images or an icon through Glide. Row clicks go through notifyItemClick
 * to whatever listener setItemViewClickListener last stored.
 */
package wd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.roysolberg.android.R;

import app.content.ContentTypeAlt;

import csl.ips.databinding.ItemRecentAudioBinding;
import csl.ips.databinding.ItemRecentDocumentBinding;
import csl.ips.databinding.ItemRecentPhotoBinding;
import csl.ips.databinding.ItemRecentUnknownBinding;
import csl.ips.databinding.ItemRecentVideoBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import listener.ViewPositionListener;

import model.DuplicateGroup;
import model.FileItem2;

import kotlin.text.StringsKt;

/**
 * Only the four type codes taken from ContentTypeAlt get their own layouts. Any other code falls
 * through to the unknown layout.
 */
public final class RecentFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until setItemViewClickListener is called, and clicks before then are ignored.
     */
    private ViewPositionListener itemClickListener;
    /**
     * The constructor stores the caller's list reference, so list positions are adapter positions.
     * Changes made to the list elsewhere show only after the caller tells the adapter through
     * RecyclerView's notify methods.
     */
    private final List<DuplicateGroup> items;
    /**
     * Used by every holder to format the count string and as the Glide request context.
     */
    private final Context context;
    // Created on first use by getInflater()
    private final Lazy<LayoutInflater> inflaterLazy;

    /**
     * The inflater is only wrapped here, so building an adapter does no inflation work until the
     * first view holder is created.
     */
    public RecentFilesAdapter(Context context, List<DuplicateGroup> items) {
        this.items = items;
        this.context = context;
        inflaterLazy = LazyKt.lazy(new InflaterSupplier(context));
    }

    /**
     * The instanceof checks keep a holder of another class from being cast if the view type and
     * holder ever disagree. In that case the row is left as it was.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The codes are compared through getType() on each ContentTypeAlt instance, so a group's
        // getType() value must equal one of these to be bound.
        if (viewType == ContentTypeAlt.AltType80.INSTANCE.getType()) {
            if (holder instanceof RecentPhotoItemViewHolder) {
                ((RecentPhotoItemViewHolder) holder).bindData(items.get(position), position);
            }
        } else if (viewType == ContentTypeAlt.AltType70.INSTANCE.getType()) {
            if (holder instanceof RecentVideoItemViewHolder) {
                ((RecentVideoItemViewHolder) holder).bindData(items.get(position), position);
            }
        } else if (viewType == ContentTypeAlt.AltType60.INSTANCE.getType()) {
            if (holder instanceof RecentAudioItemViewHolder) {
                ((RecentAudioItemViewHolder) holder).bindData(items.get(position), position);
            }
        } else if (viewType == ContentTypeAlt.AltType40.INSTANCE.getType()) {
            if (holder instanceof RecentDocumentItemViewHolder) {
                ((RecentDocumentItemViewHolder) holder).bindData(items.get(position), position);
            }
        } else {
            echoLong(9100L);
        }
    }

    /**
     * Each branch inflates through DataBindingUtil with attachToRoot false, because RecyclerView
     * attaches the row view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        appendDeployed("primers");
        appendMuchness("fiftieth");
        returnInt(240);
        appendFlarer("drears");
        // The chain mirrors onBindViewHolder, so a code handled here creates the holder class that
        // the binding side expects for the same code.
        if (viewType == ContentTypeAlt.AltType80.INSTANCE.getType()) {
            return new RecentPhotoItemViewHolder(
                    DataBindingUtil.inflate(getInflater(), R.layout.item_recent_photo, parent, false));
        } else if (viewType == ContentTypeAlt.AltType70.INSTANCE.getType()) {
            return new RecentVideoItemViewHolder(
                    DataBindingUtil.inflate(getInflater(), R.layout.item_recent_video, parent, false));
        } else if (viewType == ContentTypeAlt.AltType60.INSTANCE.getType()) {
            return new RecentAudioItemViewHolder(
                    DataBindingUtil.inflate(getInflater(), R.layout.item_recent_audio, parent, false));
        } else if (viewType == ContentTypeAlt.AltType40.INSTANCE.getType()) {
            return new RecentDocumentItemViewHolder(
                    DataBindingUtil.inflate(getInflater(), R.layout.item_recent_document, parent, false));
        } else {
            // Any code not matched above, including codes that may be added later to
            // ContentTypeAlt, gets the unknown layout.
            return new RecentUnknownItemViewHolder(
                    DataBindingUtil.inflate(getInflater(), R.layout.item_recent_unknown, parent, false));
        }
    }

    /**
     * Replaces any earlier listener. Rows that are already bound pick up the new one, because
     * their click lambdas read the field only when a click happens.
     */
    public final void setItemViewClickListener(ViewPositionListener itemClickListener) {
        appendRearmice("taint");
        returnLong(3648L);
        this.itemClickListener = itemClickListener;
    }

    /**
     * The first call creates the inflater, and later calls return that same instance.
     */
    private final LayoutInflater getInflater() {
        return inflaterLazy.getValue();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    /**
     * The field is read once into a local so the null check and the call use the same listener.
     * The position is the one captured when the row was bound.
     */
    private void notifyItemClick(View view, int position) {
        ViewPositionListener listener = itemClickListener;
        if (listener != null) {
            listener.onViewDetached(view, position);
        }
    }

    public final class RecentPhotoItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemRecentPhotoBinding mBinding;

        public RecentPhotoItemViewHolder(ItemRecentPhotoBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        /**
         * Pending binding work runs first, and then the text and images are set directly on the
         * views. A null or empty path list counts as 0.
         */
        public final void bindData(DuplicateGroup item, int position) {
            mBinding.executePendingBindings();
            mBinding.subtitleText.setText(item.getSubtitle());
            mBinding.titleText.setText(item.getTitle());
            List<String> paths = item.getPaths();
            int picCount = paths == null || paths.isEmpty() ? 0 : item.getPaths().size();
            mBinding.countText.setText(context.getString(R.string.item_count, picCount));
            // Up to three thumbnails are shown, and the overflow label shows the rest. For
            // example, with 5 paths the label reads "+2" and paths 0 to 2 are loaded.
            if (picCount > 3) {
                mBinding.moreText.setVisibility(View.VISIBLE);
                mBinding.moreText.setText("+" + (picCount - 3));
                mBinding.firstImage.setVisibility(View.VISIBLE);
                mBinding.secondImage.setVisibility(View.VISIBLE);
                mBinding.thirdImage.setVisibility(View.VISIBLE);
                List<String> images = item.getPaths();
                if (images != null) {
                    // picCount is above 3 here, so indices 0, 1 and 2 are present.
                    Glide.with(context).load(images.get(0)).into(mBinding.firstImage);
                    Glide.with(context).load(images.get(1)).into(mBinding.secondImage);
                    Glide.with(context).load(images.get(2)).into(mBinding.thirdImage);
                }
            } else {
                // With three or fewer paths no overflow label is needed, so it is removed from the
                // layout.
                mBinding.moreText.setVisibility(View.GONE);
                if (picCount == 3) {
                    mBinding.firstImage.setVisibility(View.VISIBLE);
                    mBinding.secondImage.setVisibility(View.VISIBLE);
                    mBinding.thirdImage.setVisibility(View.VISIBLE);
                    List<String> images = item.getPaths();
                    if (images != null) {
                        Glide.with(context).load(images.get(0)).into(mBinding.firstImage);
                        Glide.with(context).load(images.get(1)).into(mBinding.secondImage);
                        Glide.with(context).load(images.get(2)).into(mBinding.thirdImage);
                    }
                } else if (picCount == 2) {
                    mBinding.firstImage.setVisibility(View.VISIBLE);
                    mBinding.secondImage.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the third slot's space, so the two shown images stay at the
                    // same size and position as in the three-image case.
                    mBinding.thirdImage.setVisibility(View.INVISIBLE);
                    List<String> images = item.getPaths();
                    if (images != null) {
                        Glide.with(context).load(images.get(0)).into(mBinding.firstImage);
                        Glide.with(context).load(images.get(1)).into(mBinding.secondImage);
                    }
                } else if (picCount == 1) {
                    mBinding.firstImage.setVisibility(View.VISIBLE);
                    mBinding.secondImage.setVisibility(View.INVISIBLE);
                    mBinding.thirdImage.setVisibility(View.INVISIBLE);
                    List<String> images = item.getPaths();
                    if (images != null) {
                        Glide.with(context).load(images.get(0)).into(mBinding.firstImage);
                    }
                } else {
                    // With no paths, GONE removes all three slots from the layout instead of
                    // leaving blank space.
                    mBinding.firstImage.setVisibility(View.GONE);
                    mBinding.secondImage.setVisibility(View.GONE);
                    mBinding.thirdImage.setVisibility(View.GONE);
                }
            }

            // The lambda captures the position passed to bindData, and the listener receives that
            // value.
            mBinding.itemLayout.setOnClickListener(view -> notifyItemClick(view, position));
        }
    }

    public final class RecentVideoItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemRecentVideoBinding mBinding;

        public RecentVideoItemViewHolder(ItemRecentVideoBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        /**
         * Same text handling as the photo row. The row also shows a detail string and one
         * thumbnail, taken from the first path.
         */
        public final void bindData(DuplicateGroup item, int position) {
            mBinding.executePendingBindings();
            mBinding.titleText.setText(item.getTitle());
            mBinding.subtitleText.setText(item.getSubtitle());
            List<String> paths = item.getPaths();
            int picCount = paths == null || paths.isEmpty() ? 0 : item.getPaths().size();
            mBinding.countText.setText(context.getString(R.string.item_count, picCount));
            // Concatenating with an empty string turns whatever getDetail() returns into text, so
            // this works for any return type.
            mBinding.detailText.setText("" + item.getDetail());
            // With zero paths no Glide request is made for the thumbnail.
            if (picCount > 0) {
                List<String> images = item.getPaths();
                if (images != null) {
                    Glide.with(context).load(images.get(0)).into(mBinding.thumbnailImage);
                }
            }

            mBinding.itemLayout.setOnClickListener(view -> notifyItemClick(view, position));
        }
    }

    public final class RecentAudioItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemRecentAudioBinding mBinding;

        public RecentAudioItemViewHolder(ItemRecentAudioBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        /**
         * Same text fields as the video row, but no image is loaded.
         */
        public final void bindData(DuplicateGroup item, int position) {
            mBinding.executePendingBindings();
            mBinding.titleText.setText(item.getTitle());
            mBinding.subtitleText.setText(item.getSubtitle());
            List<String> paths = item.getPaths();
            int picCount = paths == null || paths.isEmpty() ? 0 : item.getPaths().size();
            mBinding.countText.setText(context.getString(R.string.item_count, picCount));
            mBinding.detailText.setText("" + item.getDetail());

            mBinding.itemLayout.setOnClickListener(view -> notifyItemClick(view, position));
        }
    }

    public final class RecentDocumentItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemRecentDocumentBinding mBinding;

        public RecentDocumentItemViewHolder(ItemRecentDocumentBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        /**
         * Same text fields as the video row. The icon is picked from the first path only.
         */
        public final void bindData(DuplicateGroup item, int position) {
            mBinding.executePendingBindings();
            mBinding.titleText.setText(item.getTitle());
            mBinding.subtitleText.setText(item.getSubtitle());
            List<String> paths = item.getPaths();
            int picCount = paths == null || paths.isEmpty() ? 0 : item.getPaths().size();
            mBinding.countText.setText(context.getString(R.string.item_count, picCount));
            mBinding.detailText.setText("" + item.getDetail());
            List<String> images = item.getPaths();
            if (images != null && !images.isEmpty()) {
                String path = images.get(0);
                // Icon chosen by the first file's extension
                int ic;
                // The endsWith checks ignore case, so "REPORT.PDF" gets the PDF icon. "a.docx"
                // does not end with ".doc", so each extension matches only its own branch.
                if (StringsKt.endsWith(path, ".pdf", true)) {
                    ic = R.drawable.ic_file_pdf;
                } else if (StringsKt.endsWith(path, ".doc", true)
                        || StringsKt.endsWith(path, ".docx", true)) {
                    ic = R.drawable.ic_file_doc;
                } else if (StringsKt.endsWith(path, ".xls", true)
                        || StringsKt.endsWith(path, ".xlsx", true)
                        || StringsKt.endsWith(path, ".csv", true)) {
                    ic = R.drawable.ic_file_xls;
                } else if (StringsKt.endsWith(path, ".ppt", true)
                        || StringsKt.endsWith(path, ".pptx", true)) {
                    ic = R.drawable.ic_file_ppt;
                } else {
                    ic = R.drawable.ic_file_other;
                }
                // Boxing the drawable id as an Integer selects Glide's resource-id load, so the
                // icon is loaded the same way as the other images.
                Glide.with(context).load(Integer.valueOf(ic)).into(mBinding.iconImage);
            }
            mBinding.itemLayout.setOnClickListener(view -> notifyItemClick(view, position));
        }
    }

    public final class RecentUnknownItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemRecentUnknownBinding mBinding;

        public RecentUnknownItemViewHolder(ItemRecentUnknownBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public final void bindData(FileItem2 item, int position) {
        }
    }

    /**
     * Returns the argument with "muchness" appended. For example, "fiftieth" gives
     * "fiftiethmuchness".
     */
    public final String appendMuchness(String value) {
        return value + "muchness";
    }

    /**
     * Returns its argument unchanged.
     */
    public final int returnInt(int value) {
        return value;
    }

    /**
     * Appends "deployed" to the argument. For example, "primers" gives "primersdeployed".
     */
    public final String appendDeployed(String value) {
        return value + "deployed";
    }

    /**
     * Returns its argument unchanged.
     */
    public final long returnLong(long value) {
        return value;
    }

    /**
     * Returns its argument unchanged.
     */
    public final long echoLong(long value) {
        return value;
    }

    /**
     * Appends "flarer" to the argument. For example, "drears" gives "drearsflarer".
     */
    public final String appendFlarer(String value) {
        return value + "flarer";
    }

    /**
     * Appends "rearmice" to the argument. For example, "taint" gives "taintrearmice".
     */
    public final String appendRearmice(String value) {
        return value + "rearmice";
    }
}
