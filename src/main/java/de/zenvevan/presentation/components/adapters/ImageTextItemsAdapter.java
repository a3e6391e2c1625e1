/*
 * Adapts ImageTextItem entries to card rows, each with an optional image and a text. The inflater
 * made in the constructor is reused by getView, which builds a row once through data binding,
 * caches its two views in a ViewHolder tag and rebinds the text and image on each call.
 * updateDataSet swaps in a new list of items and refreshes the view.
 */
package de.zenvevan.presentation.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.interfaces.ImageTextItem;

import java.util.ArrayList;

/**
 * ArrayAdapter for ImageTextItems.
 */
public class ImageTextItemsAdapter<T> extends ArrayAdapter<ImageTextItem<T>> {
    private LayoutInflater mInflater;

    private static class ViewHolder {
        ImageView mImageView;
        TextView mTextView;
    }

    public ImageTextItemsAdapter(Context context) {
        // Starts empty; items arrive through updateDataSet or the inherited add methods.
        super(context, R.layout.image_text_card_view_layout);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * @param items to add into the data set
     */
    public void updateDataSet(ArrayList<ImageTextItem<T>> items) {
        this.clear();

        for (ImageTextItem<T> item : items) {
            this.add(item);
        }

        this.notifyDataSetChanged();
    }

    @Override
    @NonNull
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;

        if (view == null) {
            ViewDataBinding binding =
                    DataBindingUtil.inflate(mInflater, R.layout.image_text_card_view_layout, parent, false);
            view = binding.getRoot();

            holder = new ViewHolder();
            holder.mImageView = view.findViewById(R.id.imageView);
            holder.mTextView = view.findViewById(R.id.textView);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ImageTextItem<T> item = getItem(position);
        holder.mTextView.setText(item.getText());

        // A drawable id of 0 means no image, so the ImageView is hidden with GONE. Otherwise the
        // image is loaded and the view is made visible again, which matters for a recycled row
        // that was hidden for an earlier item.
        if (item.getDrawableId() == 0) {
            holder.mImageView.setVisibility(View.GONE);
        } else {
            holder.mImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), item.getDrawableId()));
            holder.mImageView.setVisibility(View.VISIBLE);
        }

        return view;
    }
}
