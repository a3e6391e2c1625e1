/*
 * Offer entry that contains other offer entries and marks itself as the folder type on
 * construction.
 */
package de.zenvevan.data.offer

import de.zenvevan.data.BaseObjects

class OfferFolder : BaseOfferContent() {

    var children: ArrayList<BaseOfferContent> = arrayListOf()

    init {
        objectType = BaseObjects.OBJECT_TYPE.OFFER_FOLDER
    }

    companion object {
        /**
         * Flattens depth-first, dropping folders and keeping leaf order, e.g. [A, Folder[B,
         * Folder[C]], D] gives [A, B, C, D]; null input gives null and an empty list gives an
         * empty list.
         */
        fun getFlattenedChildren(children: ArrayList<BaseOfferContent>?): List<BaseOfferContent>? {
            if (children == null) return null

            return ArrayList<BaseOfferContent>().apply {
                for (child in children) {
                    if (child.objectType == BaseObjects.OBJECT_TYPE.OFFER_FOLDER) {
                        getFlattenedChildren((child as OfferFolder).children)?.let {
                            addAll(it)
                        }
                    } else {
                        add(child)
                    }
                }
            }
        }
    }
}
