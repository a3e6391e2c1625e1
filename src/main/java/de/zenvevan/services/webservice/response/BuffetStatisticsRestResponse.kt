/*
 * Response carrying an optional next-occurrence string and buffet statistics sections, which
 * default to an empty list.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.buffet.BuffetStatisticsSection

class BuffetStatisticsRestResponse(
    var nextOccurrence: String? = null,
    var statistics: List<BuffetStatisticsSection> = emptyList()
): BaseRestResponse()
