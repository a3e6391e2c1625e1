package de.zenvevan.data.navigation

/**
 * Every property is nullable and mutable with a null default, so an instance can be built empty
 * and filled in field by field. Changing a compared field while the object is a hash key or set
 * member changes its equality.
 */
data class NavigationPayload(
    var id: String? = null,
    var url: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var selectedIcon: String? = null,
    var imageUrl: String? = null,

    var tertiaryColor: String? = null,
    var onTertiaryColor: String? = null,
) {
    /**
     * Two payloads are equal when their id, url, title, subtitle and colors match;
     * selectedIcon and imageUrl are not compared.
     *
     * @param obj Object which is to be compared to the current object of this class.
     * @return Boolean.
     */
    override fun equals(obj: Any?): Boolean {
        return obj is NavigationPayload &&
                obj.id == this.id &&
                obj.url == this.url &&
                obj.title == this.title &&
                obj.subtitle == this.subtitle &&
                obj.tertiaryColor == this.tertiaryColor &&
                obj.onTertiaryColor == this.onTertiaryColor
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order as 31 * previous + hash, with null counting as 0
        // and the uncompared selectedIcon and imageUrl always counting as 0, so an all-null payload
        // hashes to 0.
        val result = id?.hashCode() ?: 0
        return 31 * (
                31 * (
                        31 * (
                                31 * (
                                        31 * (
                                                31 * (
                                                        31 * (
                                                                31 * result + (url?.hashCode() ?: 0)
                                                                ) + (title?.hashCode() ?: 0)
                                                        ) + (subtitle?.hashCode() ?: 0)
                                                ) + 0
                                        ) + 0
                                ) + (tertiaryColor?.hashCode() ?: 0)
                        ) + (onTertiaryColor?.hashCode() ?: 0))
    }
}
