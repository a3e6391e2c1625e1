package de.zenvevan.data.buffet

/**
 * One block of the buffet's allergen information. Its type says how it is shown: "text" shows the
 * headline and text, "image_list" shows the icons of its traits.
 */
class BuffetInfoSection(
    var type: String? = null,
    var headline: String? = null,
    var text: String? = null,
    var traits: ArrayList<BuffetTrait> = ArrayList()
)
