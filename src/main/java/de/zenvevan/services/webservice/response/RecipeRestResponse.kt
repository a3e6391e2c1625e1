package de.zenvevan.services.webservice.response

import de.zenvevan.data.directory.Recipe

/**
 * Answer of the directory recipe request: the recipe under the "recipe" key.
 */
class RecipeRestResponse(
    var recipe: Recipe? = null
) : BaseRestResponse()
