// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), written for local runs and tests under Robolectric.
package com.bigkoo.convenientbanner.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

/** Pages of the banner; when looping, the data repeats over a very long range of positions. */
public class CBPageAdapter<T> extends RecyclerView.Adapter<Holder<T>> {
    private final CBViewHolderCreator creator;
    private final List<T> datas;
    private final boolean canLoop;
    OnItemClickListener onItemClickListener;

    public CBPageAdapter(CBViewHolderCreator creator, List<T> datas, boolean canLoop) {
        this.creator = creator;
        this.datas = datas;
        this.canLoop = canLoop;
    }

    public int getRealItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemCount() {
        int n = getRealItemCount();
        return canLoop && n > 1 ? Integer.MAX_VALUE / 2 / n * n : n;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Holder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return creator.createHolder(LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder<T> holder, int position) {
        final int real = position % getRealItemCount();
        holder.updateUI(datas.get(real));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(real);
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
