/*
 * Lays out sections of items as a grid inside an ExpandableListView: each section is a group, and
 * each child is a virtual row holding numberOfHorizontalItems() item cells. getChildrenCount turns
 * a section's item count into a row count. getChildView passes the row index to setupMultipleItem,
 * which inflates or reuses a row view whose cells are created once by addItems and kept in a
 * ViewHolder tag. updateItemsViewsAtPosition then maps the row index to a starting item index,
 * binds each cell and hides cells past the end. Subclasses supply the column count and the cell
 * layout and feed data through updateBaseDataSet, while cell clicks go through onClickedObjectItem
 * to the optional ItemDelegate.
 */
package de.zenvevan.presentation.components.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.zenvevan.R;
import de.zenvevan.presentation.components.interfaces.ItemList;
import de.zenvevan.presentation.components.interfaces.SectionItemList;

import java.util.ArrayList;

/**
 * Sectioned Grid adapter uses an ExpandableListView with a specific expand layout
 * <p>
 * to create a grid with section headers.
 * </p>
 * <p>
 * setupMultipleItem is where the magic happens, we virtually create rows
 * <p>
 * holding several horizontal items each (for example 6 items divided into 3 horizontal columns
 * <p>
 * would be 2 rows).
 * <p>
 * note: with a single section the group header is a blank layout.
 */
public abstract class CustomSectionedGridAdapter<U> extends BaseExpandableListAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Optional; while it is null, cell clicks are ignored.
     */
    protected ItemDelegate<U> mItemDelegate;
    /**
     * One entry per section; each section's children form the flat item list that rows are cut
     * from. updateBaseDataSet replaces this reference with the list it is given.
     */
    protected ArrayList<SectionItemList<ItemList<U>>> mObjectsArrayGrouped;

    public interface ItemDelegate<U> {
        void onItemClicked(U item);
    }

    /**
     * Cached on a row's view tag so a recycled row reuses its container and cells instead of
     * inflating them again.
     */
    static final class ViewHolder {
        LinearLayout mLinearLayoutContainer;
        /**
         * Holds numberOfHorizontalItems() cells in column order, filled by addItems.
         */
        ArrayList<ViewGroup> mHorizontalItems;
    }

    public CustomSectionedGridAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mObjectsArrayGrouped = new ArrayList<>();
    }

    public void setItemDelegate(ItemDelegate<U> itemDelegate) {
        mItemDelegate = itemDelegate;
    }

    /**
     * Over write with custom implementation for number of horizontal items per row.
     */
    public abstract int numberOfHorizontalItems();

    /**
     * Over write with custom implementation for the layout of the items.
     */
    public abstract int layoutResourceIdForHorizontalItem();

    // divider mode for the row container (0 shows no dividers)
    public int getHorizontalDividers() {
        return LinearLayout.SHOW_DIVIDER_MIDDLE;
    }

    /**
     * Ceiling division without floating point: 7 items in 3 columns gives (7 + 2) / 3 = 3 rows, 6
     * items gives 2 rows, and 0 items gives 0 rows. Requires numberOfHorizontalItems() to be
     * positive.
     */
    public int computeChildrenCount(int i) {
        int horizontalItems = numberOfHorizontalItems();
        // number of rows needed, rounded up
        return ((i + horizontalItems - 1) / horizontalItems);
    }

    /**
     * Forwards a click on an item to the delegate object.
     */
    public void onClickedObjectItem(U item) {
        if (mItemDelegate != null) {
            mItemDelegate.onItemClicked(item);
        }
    }

    //********************************************************//
    //************  BaseExpandableListAdapter ****************//
    //********************************************************//

    @Override
    public View getChildView(int groupPosition, int childPosition, final boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // The child position is a row index within the group, not an item index; setupMultipleItem
        // converts it.
        SectionItemList<ItemList<U>> item = (SectionItemList<ItemList<U>>) getGroup(groupPosition);
        return setupMultipleItem(item, childPosition, convertView, parent);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new header is inflated on each call, and convertView is not reused.
        if (mObjectsArrayGrouped.size() > 1) {
            View itemView = mInflater.inflate(R.layout.default_list_header, parent, false);
            final TextView groupSectionTag = itemView.findViewById(R.id.default_list_header_title);

            SectionItemList item = (SectionItemList) getGroup(groupPosition);

            // With more than one section, every section needs a non-null title here.
            groupSectionTag.setText(item.getTitle().toUpperCase());
            return itemView;
        } else {
            return mInflater.inflate(R.layout.blank_layout, parent, false);
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<ItemList<U>> children = mObjectsArrayGrouped.get(groupPosition).getChildren();
        // Reports rows rather than items, so the list asks for one child view per grid row.
        return computeChildrenCount(children.size());
    }

    @Override
    public int getGroupCount() {
        return mObjectsArrayGrouped.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mObjectsArrayGrouped.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the first item of the row: row 2 with 3 columns maps to item 6.
        return mObjectsArrayGrouped.get(groupPosition).getChildren().get(getItemAtIndex(childPosition));
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return Math.abs(super.getCombinedChildId(groupId, childId));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The row index doubles as the child id, so it is unique only within its group.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    protected void updateBaseDataSet(ArrayList<SectionItemList<ItemList<U>>> data) {
        // A null list is ignored, which leaves the current data and views as they are.
        if (data == null) {
            return;
        }

        mObjectsArrayGrouped = data;
        // Makes the list recompute group and row counts from the new data.
        notifyDataSetChanged();
    }

    /**
     * This can best be described as a fake view.
     * <p>
     * We will lay out our horizontal items here for as many times this child row is called (rec layout).
     */
    @SuppressWarnings("unchecked")
    public View setupMultipleItem(SectionItemList sectionItemList, int childPosition, View convertView,
                                  ViewGroup parent) {
        ViewHolder views;

        // Only a newly inflated row gets its cells added; a recycled row keeps the cells stored in
        // its ViewHolder tag.
        if (convertView == null) {
            views = new ViewHolder();

            convertView = mInflater.inflate(R.layout.horizontal_list_items, parent, false);
            views.mLinearLayoutContainer = convertView.findViewById(R.id.horizontalListItemsLayout);
            // A weight sum equal to the column count lets each cell take an equal share of the row
            // if its layout gives it a weight of 1.
            views.mLinearLayoutContainer.setWeightSum(numberOfHorizontalItems());
            views.mLinearLayoutContainer.setShowDividers(getHorizontalDividers());

            addItems(views, views.mLinearLayoutContainer);

            convertView.setTag(views);
        } else {
            views = (ViewHolder) convertView.getTag();
        }

        // Binding runs for both new and recycled rows, so every cell is refreshed for this row
        // index.
        updateItemsViewsAtPosition(childPosition, (ArrayList<ItemList<U>>) sectionItemList.getChildren(),
                views.mHorizontalItems);
        return convertView;
    }

    public void addItems(ViewHolder viewHolder, ViewGroup parentView) {
        // Replaces any previous cell list. Each cell is both attached to the container and kept
        // here for later binding.
        viewHolder.mHorizontalItems = new ArrayList<>();

        for (int i = 0; i < numberOfHorizontalItems(); i++) {
            ViewGroup item =
                    (ViewGroup) mInflater.inflate(layoutResourceIdForHorizontalItem(), parentView, false);
            parentView.addView(item);
            viewHolder.mHorizontalItems.add(item);
        }
    }

    public int getItemAtIndex(int index) {
        // Index of the row's first item: row 0 starts at 0, and row 2 with 3 columns starts at 6.
        return index * numberOfHorizontalItems();
    }

    public void updateItemsViewsAtPosition(int childPosition, ArrayList<ItemList<U>> children,
                                           ArrayList<ViewGroup> horizontalItems) {
        // With 7 items and 3 columns, row 2 starts at 6: the first cell shows item 6 and the other
        // two are hidden with GONE, so a short last row keeps its cells without showing them.
        int position = this.getItemAtIndex(childPosition);

        for (ViewGroup itemLayout : horizontalItems) {
            if (position < children.size()) {
                final ItemList<U> item = children.get(position);
                // The listener captures this item and is replaced on every bind, so a recycled
                // cell reports the item it currently shows.
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickedObjectItem(item.getObject());
                    }
                });
                item.updateView(itemLayout, item.getObject());
                // The cell's tag holds the bound ItemList wrapper.
                itemLayout.setTag(item);
                itemLayout.setVisibility(View.VISIBLE);
            } else {
                itemLayout.setVisibility(View.GONE);
            }
            position++;
        }
    }
}
