package de.zenvevan.data

import java.io.Serializable

/**
 * An interest filter bubble of the activities list. Activities name the groups they belong to by
 * id (their interestGroupIds); [checked] marks the one group the guest picked, which is kept only
 * on the device.
 */
class InterestsGroup(
    var id: Long = 0,
    var name: String? = null,
    var iconUrl: String? = null,
    var checked: Boolean = false
) : Serializable
