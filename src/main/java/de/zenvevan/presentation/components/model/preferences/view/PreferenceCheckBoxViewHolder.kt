/*
 * Extends the shared row holder with the switch that toggles a preference's disabled flag.
 */
package de.zenvevan.presentation.components.model.preferences.view

import com.google.android.material.switchmaterial.SwitchMaterial

internal class PreferenceCheckBoxViewHolder: PreferenceViewHolder() {
    internal lateinit var checkBox: SwitchMaterial
}
