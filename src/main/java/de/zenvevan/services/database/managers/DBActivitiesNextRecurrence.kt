/*
 * Resolves an activity id to a stored activity, falling back to another occurrence of the same
 * recurring activity when the exact id is not stored. getRecurrentActivityIfNecessary tries a
 * direct primary-key lookup first; with a non-empty baseId it matches by base_id and the time
 * digits inside the id, then takes the nearest lower id with that base_id; without one it strips
 * the date-time prefix and searches by the remaining suffix. Recurring occurrences are recognized
 * by ids whose decimal text starts with a minus sign. The Realm inherited from DBActivities is
 * closed by use after each lookup.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.activity.Activity
import de.zenvevan.services.database.models.activity.ActivityRealm

import de.zenvevan.utils.deepLinks.DeepLinkValidatorSlugFormat
import io.realm.Realm
import io.realm.Sort

import org.joda.time.DateTime

import timber.log.Timber

class DBActivitiesNextRecurrence: DBActivities() {

    fun getRecurrentActivityIfNecessary(activityId: Long, baseId: String?): Activity? = realm.use {


        // A direct hit returns at once and skips every recurrence search.
        val activityRealm = getActivityByIdWithoutTransaction(activityId, it)

        if (activityRealm != null) {

            return@use activityRealm
        }
        else if (baseId?.isNullOrEmpty() == false) {

            // search backwards the most recent time poi id
            var recurrentActivity = getRecurrentActivityIncludingTimeInfo(activityId, baseId, it)

            // recurrent activity not found so take closest one
            if(recurrentActivity == null) {

                recurrentActivity = getClosestNextRecurrence(activityId, baseId, it)
            }

            Timber.e(" baseID=" + baseId + " activityID=" + activityId + "  recurrentActivity=" + recurrentActivity?.id)

            return@use recurrentActivity
        }

        // Reached only when baseId is null or empty.
        return extractDateInfoBackwardCompatibilityAndSearchNextRecurrence(activityId, it)
    }

    private fun extractDateInfoBackwardCompatibilityAndSearchNextRecurrence(activityId: Long, realm: Realm): Activity? {
        // search nearest recurrent activity with backward compatibility

        val timePrefixLength = DeepLinkValidatorSlugFormat.ACTIVITY_DATE_TIME_INFORMATION_LENGTH
        // The start of today formatted as yyyyMMddHHmm, with a leading minus and the suffix
        // appended, forms an id bound; the descending sort then yields the largest id at or below
        // it whose text starts with a minus and ends with the suffix.
        val realIdOfActivity = getRealIdOfActivity(activityId.toString(), timePrefixLength)
        val compareId = "-" + DateTime.now().withTimeAtStartOfDay().toString("yyyyMMddHHmm") + realIdOfActivity

        // search next recurrent activity
        return realm.where(ActivityRealm::class.java)
                .beginGroup()
                .lessThanOrEqualTo("id", compareId.toLong())
                .endGroup()
                .sort("id", Sort.DESCENDING)
                .findAll()
                .firstOrNull { it.id.toString().let { id -> id.startsWith("-") && id.endsWith(realIdOfActivity) } }
                ?.detachRealmInstance()
    }

    private fun getRecurrentActivityIncludingTimeInfo(activityId: Long, baseId: String, realm: Realm): Activity?  {

        // replace removes every occurrence of baseId from the id text; the remainder must be
        // exactly the prefix length or no match is tried, and a remainder of "123456" would give a
        // compareId of "3456" followed by baseId.
        val dateName = activityId.toString().replace(baseId, "")

        val timePrefixLength = DeepLinkValidatorSlugFormat.ACTIVITY_DATE_TIME_INFORMATION_LENGTH

        if (dateName.length != timePrefixLength) {

            return null
        }

        // keep only the last four characters of the date part
        val compareId = dateName.drop(dateName.length - 4) + baseId

        // search next recurrent activity
        return realm.where(ActivityRealm::class.java)
                .beginGroup()
                .equalTo("base_id", baseId)
                .endGroup()
                .sort("id", Sort.DESCENDING)
                .findAll()
                .firstOrNull { it.id.toString().let { id -> id.startsWith("-") && id.endsWith(compareId) } }
                ?.detachRealmInstance()
    }

    /**
     * Among rows sharing base_id, returns the one with the largest id not above activityId, or
     * null when none exists.
     */
    private fun getClosestNextRecurrence(activityId: Long, baseId: String, realm: Realm): Activity? {
        return realm.where(ActivityRealm::class.java)
                .beginGroup()
                .equalTo("base_id", baseId)
                .and().lessThanOrEqualTo("id", activityId)
                .endGroup()
                .sort("id", Sort.DESCENDING)
                .findFirst()?.detachRealmInstance()
    }

    /**
     * Drops the first timePrefixLength characters, so "9876543" with a length of 4 gives "543"; an
     * id no longer than the prefix is returned unchanged.
     */
    private fun getRealIdOfActivity(activityID: String, timePrefixLength: Int) : String {

        if (activityID.length > timePrefixLength) {

            return activityID.substring(timePrefixLength)
        }

        return activityID
    }
}
