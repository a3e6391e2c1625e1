/*
 * Models a directory folder whose children may themselves be folders. The companion's flattening
 * walks that tree depth-first and returns only the non-folder entries. Each returned entry is
 * stamped with the title of the folder that directly holds it, for search display.
 */
package de.zenvevan.data.directory

import de.zenvevan.data.BaseObjects

class DirectoryFolder(
        var children: ArrayList<BaseDirectoryContent> = arrayListOf()
) : BaseDirectoryContent() {

    init {
        objectType = BaseObjects.OBJECT_TYPE.FOLDER
    }

    fun hasChildren(): Boolean {
        return !children.isEmpty()
    }

    val childrenCount: Int
        get() = children.size

    companion object {

        /**
         * Returns a flattened array already applied to notify what (parent) folder it is originated from so we can list
         * all nested children
         */
        fun getFlattenedChildrenWithParentName(children: ArrayList<BaseDirectoryContent>?, parentName: String?): ArrayList<BaseDirectoryContent>? {

            // A null list yields null rather than an empty list, and a nested folder with null
            // children contributes nothing.
            if (children == null)
                return null

            val ret = ArrayList<BaseDirectoryContent>()
            for (b in children) {
                // Folders themselves are never added to the result, only their contents.
                if (b.objectType === BaseObjects.OBJECT_TYPE.FOLDER) {
                    val f = b as DirectoryFolder
                    // flatten it too
                    val nested = getFlattenedChildrenWithParentName(f.children, f.title)
                    if (nested != null)
                        ret.addAll(nested)
                } else {
                    // This changes the original entry. Top-level entries receive whatever
                    // parentName the caller passed, which may be null.
                    b.parentFolderName = parentName
                    ret.add(b)
                }
            }

            return ret
        }
    }
}
