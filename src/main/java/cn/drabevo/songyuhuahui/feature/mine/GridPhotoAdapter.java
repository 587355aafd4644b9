package cn.drabevo.songyuhuahui.feature.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The picked photos, each with a delete mark, followed by an add tile while fewer than four are
 * picked. Taps on a picture (R.id.iv) or a delete mark (R.id.iv_delete) go to the listener with the
 * position; the add tile's position equals the number of photos.
 */
public class GridPhotoAdapter extends RecyclerView.Adapter<GridPhotoAdapter.ViewHolder> {

    private final Context context;
    private final List<String> list;
    private OnItemClickListener listener;

    public GridPhotoAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.cart_item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        boolean isAdd = position == list.size();
        holder.ivDelete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        if (isAdd) {
            Glide.clear(holder.iv);
            holder.iv.setImageResource(android.R.drawable.ic_input_add);
        } else {
            Glide.with(context).load(list.get(position)).centerCrop().into(holder.iv);
        }
    }

    @Override
    public int getItemCount() {
        return list.size() < 4 ? list.size() + 1 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView iv, ivDelete;

        ViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
            ivDelete = view.findViewById(R.id.iv_delete);
            iv.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
