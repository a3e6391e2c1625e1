/*
 * Mutable holder for an action row's label, drawable resource id and click callback.
 */
package de.zenvevan.presentation.components.views.bookings.availabilityActions

import android.content.Context

class ActionViewModel(
    var label: String? = null,
    var icon: Int? = null,
    var action: ((context: Context) -> (Unit))? = null
)
