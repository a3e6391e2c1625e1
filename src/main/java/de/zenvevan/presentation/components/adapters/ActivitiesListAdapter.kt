/*
 * Feeds an ExpandableListView with activity groups, each made of a date header followed by its
 * activity rows. Group views show the group's date formatted by UtilsDate, and child views pass
 * each item model to MainListItemView. Both kinds of view reuse recycled views through a holder
 * kept in the view's tag. setDataSet swaps the whole list and redraws it, and ids are plain
 * positions.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import de.zenvevan.data.activity.Activity
import de.zenvevan.databinding.ActivityDateSectionBinding
import de.zenvevan.databinding.MainListItemBinding
import de.zenvevan.presentation.components.model.ActivitiesGroup
import de.zenvevan.presentation.components.views.MainListItemView
import de.zenvevan.presentation.components.views.activityDateSectionView.ActivityDateSection
import de.zenvevan.utils.UtilsDate
import kotlin.math.abs

/**
 * An adapter that handles grouping activities into sections by day
 */
class ActivitiesListAdapter(
	private val context: Context,
	var activitiesGroups: ArrayList<ActivitiesGroup>
) : BaseExpandableListAdapter() {
	private val inflater: LayoutInflater = LayoutInflater.from(context)

	init {
		val mActivitiesGroups = ArrayList<ActivitiesGroup>()
	}

	/**
	 * Replaces the list reference and notifies the view, so the group and child counts are read
	 * again.
	 */
	fun setDataSet(activitiesGroups: ArrayList<ActivitiesGroup>) {
		this.activitiesGroups = activitiesGroups
		notifyDataSetChanged()
	}

	override fun getGroupCount(): Int {
		return activitiesGroups.size
	}

	override fun getChildrenCount(groupPosition: Int): Int {
		// groupPosition must lie within 0 until getGroupCount(), otherwise the list lookup throws.
		return activitiesGroups[groupPosition].activities.size
	}

	override fun getGroup(groupPosition: Int): ActivitiesGroup {
		return activitiesGroups[groupPosition]
	}

	override fun getChild(groupPosition: Int, childPosition: Int): Activity {
		// Every child's referenceObject must be an Activity. Otherwise the cast throws.
		val mainListItemViewModel = activitiesGroups[groupPosition].activities[childPosition]
		return mainListItemViewModel.referenceObject as Activity
	}

	override fun getGroupId(groupPosition: Int): Long {
		return groupPosition.toLong()
	}

	override fun getChildId(groupPosition: Int, childPosition: Int): Long {
		// This is only the child position; getCombinedChildId joins it with the group id to make
		// an id for the whole list.
		return childPosition.toLong()
	}

	override fun hasStableIds(): Boolean {
		return true
	}

	override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
		val view: View
		val viewHolderGroup: ViewHolderGroup

		// A null convertView means no recycled view is available, so a new one is inflated and its
		// holder is stored in the tag. A recycled group view carries the holder that this branch
		// set.
		if (convertView == null) {
			val binding = ActivityDateSectionBinding.inflate(inflater, parent, false)
			view = binding.root
			viewHolderGroup = ViewHolderGroup()
			viewHolderGroup.activityDateSection = binding.activityDateSection
			view.tag = viewHolderGroup
		} else {
			view = convertView
			viewHolderGroup = view.tag as ViewHolderGroup
		}

		val groupModel = activitiesGroups[groupPosition]
		// The header text is worked out again on each bind, because a reused view may have shown
		// another date.
		val headerText = UtilsDate.formatStartDate(groupModel.date, context)
		viewHolderGroup.activityDateSection.updateHeaderView(headerText)
		return view
	}

	override fun getChildView(
		groupPosition: Int,
		childPosition: Int,
		isLastChild: Boolean,
		convertView: View?,
		parent: ViewGroup
	): View {
		val mainListItem: View
		val viewHolderChild: ViewHolderChild

		if (convertView == null) {
			val binding = MainListItemBinding.inflate(inflater, parent, false)
			mainListItem = binding.root
			viewHolderChild = ViewHolderChild()
			viewHolderChild.mainListItemView = binding.mainListItemView
			mainListItem.tag = viewHolderChild
		} else {
			mainListItem = convertView
			viewHolderChild = mainListItem.tag as ViewHolderChild
		}

		// The raw list item model is passed here, not the Activity that getChild takes from it.
		val model = activitiesGroups[groupPosition].activities[childPosition]
		viewHolderChild.mainListItemView.updateItem(model)
		return mainListItem
	}

	override fun getCombinedChildId(groupId: Long, childId: Long): Long {
		// Returns the absolute value of the id that the base class packs from the group and child
		// ids.
		return abs(super.getCombinedChildId(groupId, childId))
	}

	override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
		return true
	}

	private class ViewHolderChild {
		lateinit var mainListItemView: MainListItemView
	}

	private class ViewHolderGroup {
		lateinit var activityDateSection: ActivityDateSection
	}
}
