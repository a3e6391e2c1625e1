package de.zenvevan.presentation.components.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base row of the generic adapters ({@link RecyclerViewAdapterGeneric}): inflates its layout into
 * the parent list and keeps the layout's data binding. The binding is null when the layout has no
 * binding. Subclasses fill the row in {@link #bind}.
 *
 * @param <T> the item the row shows
 * @param <B> the binding of the row's layout
 */
public abstract class GenericViewHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder {

	@Nullable
	private final B binding;

	public GenericViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
		super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
		B rowBinding;
		try {
			rowBinding = DataBindingUtil.bind(itemView);
		} catch (IllegalArgumentException e) {
			// the layout has no data binding
			rowBinding = null;
		}
		binding = rowBinding;
	}

	/**
	 * The data binding of the row's layout, or null when the layout has none.
	 */
	@Nullable
	public B getBinding() {
		return binding;
	}

	/**
	 * Shows item in this row. clickListener (may be null) is the adapter's item click listener;
	 * each row decides which of its views pass taps to it.
	 */
	public abstract void bind(T item, Function1<? super T, Unit> clickListener);
}
