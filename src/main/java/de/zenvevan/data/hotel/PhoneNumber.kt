package de.zenvevan.data.hotel

import java.io.Serializable

/**
 * A number the guest can call, with the title of whom it reaches (shown in the call dialog).
 */
class PhoneNumber(var title: String?, var number: String?) : Serializable {

    /** A number without a title. */
    constructor(number: String?) : this(null, number)
}
