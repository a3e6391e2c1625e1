/*
 * Shows a list of titled entries, each with an optional subtitle and link and a details text in a
 * collapsed and an expanded form. getView inflates each row through data binding once, caches its
 * text views in a ViewHolder tag, and then rebinds every field on each call.
 * setTextViewDetailsVisibility picks which of the two details views is shown from the item's
 * isExpanded flag. updateDataSet replaces the whole contents and refreshes the list.
 */
package de.zenvevan.presentation.components.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.extensions.TextViewExtKt;
import de.zenvevan.presentation.BaseNavigationActivity;
import de.zenvevan.presentation.components.model.ExpandableItemList;
import de.zenvevan.utils.Utility;

import java.util.ArrayList;

public class ExpandableDetailsAdapter extends ArrayAdapter<ExpandableItemList> {
    public ExpandableDetailsAdapter(Context context, ArrayList<ExpandableItemList> items) {
        super(context, R.layout.expandable_details_item, items);
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;

        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Inflated through DataBindingUtil, but only the root view is used; the fields are
            // then found by id.
            ViewDataBinding v =
                    DataBindingUtil.inflate(inflater, R.layout.expandable_details_item, parent, false);
            view = v.getRoot();

            holder = new ViewHolder();
            holder.titleTextView = view.findViewById(R.id.titleTextView);
            holder.subtitleTextView = view.findViewById(R.id.subtitleTextView);
            holder.urlTextView = view.findViewById(R.id.urlTextView);
            holder.detailsTextView = view.findViewById(R.id.detailsTextView);
            holder.detailsExpandedTextView = view.findViewById(R.id.detailsExpandableTextView);
            // initial state is collapsed
            holder.detailsExpandedTextView.setVisibility(View.GONE);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ExpandableItemList item = getItem(position);
        holder.titleTextView.setText(item.getTitle());
        holder.detailsTextView.setText(item.getDetails());
        // Both details views get the same text and differ only in visibility, so toggling
        // isExpanded needs no new text.
        holder.detailsExpandedTextView.setText(item.getDetails());
        // Passes GONE as the visibility to use when the subtitle is not shown.
        TextViewExtKt.setTextOrHide(holder.subtitleTextView, item.getSubtitle(), View.GONE);
        setUrlTextView(holder, item);
        // Visibility is set on every bind because a recycled row may still show the other state.
        setTextViewDetailsVisibility(item.isExpanded(), holder);

        return view;
    }

    private void setUrlTextView(ViewHolder holder, final ExpandableItemList item) {
        final String url = item.getUrl();
        final TextView urlTextView = holder.urlTextView;

        TextViewExtKt.setTextOrHide(urlTextView, url, View.GONE);

        // The underline flag is OR-ed in so the view's other paint flags are kept.
        urlTextView.setPaintFlags(urlTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The click casts the adapter's context to BaseNavigationActivity, so the adapter must be
        // built with such an activity as its context.
        urlTextView.setOnClickListener(v ->
                Utility.INSTANCE.browseWebPage((BaseNavigationActivity) getContext(), url));
    }

    private void setTextViewDetailsVisibility(boolean isExpanded, ViewHolder holder) {
        if (isExpanded) {
            // show bigger
            holder.detailsExpandedTextView.setVisibility(View.VISIBLE);
            holder.detailsTextView.setVisibility(View.GONE);
        } else {
            holder.detailsExpandedTextView.setVisibility(View.GONE);
            holder.detailsTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param items which forms the new data set of the ListView.
     */
    public void updateDataSet(ArrayList<ExpandableItemList> items) {
        // Clearing first makes the list hold exactly the given items afterwards; the loop requires
        // a non-null list.
        this.clear();

        for (ExpandableItemList item : items) {
            this.add(item);
        }

        this.notifyDataSetChanged();
    }

    private static class ViewHolder {
        TextView titleTextView;
        TextView subtitleTextView;
        TextView detailsTextView;
        TextView detailsExpandedTextView;
        TextView urlTextView;
    }
}
