/*
 * Serializable banner text with start and end color strings, all optional.
 */
package de.zenvevan.data.offer

import java.io.Serializable

data class Banderole(
    var text: String? = null,
    var startColor: String? = null,
    var endColor: String? = null
) : Serializable
