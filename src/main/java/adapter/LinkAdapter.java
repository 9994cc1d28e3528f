/*
 * Feeds a RecyclerView from a list of link entries: each row is inflated from the link row layout,
 * shows the entry's icon and title, and opens the entry's address with an ACTION_VIEW intent when
 * tapped. The list and the context are public fields read by every callback, so both must be set
 * before the adapter is attached.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrelix.grade5thamharic.R;

import java.util.ArrayList;

import model.LinkItem;

public class LinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_link, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The untyped list is cast per row, so an element that is not a LinkItem fails here with a
        // ClassCastException.
        final LinkItem item = (LinkItem) items.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.icon)).setImageResource(item.icon);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(item.title);
        holder.itemView.setOnClickListener(view ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.url))));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
