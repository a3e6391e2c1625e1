package de.zenvevan.data.buffet

/**
 * A dish competing in a [BuffetMatch]: its id (sent back as the match's winner id), name, image
 * and the traits (allergens) shown as icons.
 */
class BuffetDish(
    var id: String = "",
    var name: String? = null,
    var image: String? = null,
    var traits: ArrayList<BuffetTrait> = ArrayList()
)
