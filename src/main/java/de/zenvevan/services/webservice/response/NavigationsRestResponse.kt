/*
 * Navigation response whose groups and enabled types default to new no-argument instances instead
 * of null.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.navigation.NavigationEnabledTypes
import de.zenvevan.data.navigation.NavigationGroups

class NavigationsRestResponse(
    var navigations: NavigationGroups = NavigationGroups(),
    var navigationEnabledTypes: NavigationEnabledTypes = NavigationEnabledTypes()
): BaseRestResponse()
