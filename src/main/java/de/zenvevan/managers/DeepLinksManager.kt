/*
 * Turns deep-link URL segments into entity ids and passes resolved links to a navigation delegate.
 * It parses two slug layouts. getUrlParameterId reads the id from the front of the segment, and
 * getUrlParameterIdSlugFormat reads it from the end. Both mark a negative id by prefixing
 * NEGATIVE_VALUE. getResolvedDeeplink asks the web service to resolve a link and reports status
 * events to the caller as errors.
 */
package de.zenvevan.managers

import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSDeeplinks
import de.zenvevan.services.webservice.response.DeeplinkRestResponse
import de.zenvevan.utils.deepLinks.DeepLinkEntity

object DeepLinksManager {

    interface LinksDelegate {
        fun goToBaseTab(deepLinkEntity: DeepLinkEntity?)
        fun goToBaseTabDetails(deepLinkEntity: DeepLinkEntity?)
    }

    private const val NEGATIVE_VALUE = "-"

    /**
     * Goes to the details screen when the entity allows it, otherwise to the base tab.
     */
    fun selectLinkDelegate(deepLinkEntity: DeepLinkEntity, linksDelegate: LinksDelegate) {
        when {
            deepLinkEntity.couldNavigateToDetails() -> linksDelegate.goToBaseTabDetails(deepLinkEntity)
            else -> linksDelegate.goToBaseTab(deepLinkEntity)
        }
    }

    fun getUrlParameterId(urlParam: String): String? {
        var parameterId = urlParam
        val isNegative: Boolean
        // The sign is stripped first so the hyphen split below does not treat it as a separator.
        if (parameterId.startsWith(NEGATIVE_VALUE)) {
            parameterId = parameterId.replaceFirst(NEGATIVE_VALUE.toRegex(), "")
            isNegative = true
        } else {
            isNegative = false
        }
        // Example: "-12-some-title" becomes "12-some-title", splits to [12, some, title], and
        // returns "-12"; an empty string leaves no tokens and yields null.
        val urlSlugArrayList = parameterId.split("-").dropLastWhile {
            it.isEmpty()
        }.toTypedArray()
        if (urlSlugArrayList.isNotEmpty()) {
            parameterId = urlSlugArrayList[0]
            if (isNegative) {
                parameterId = NEGATIVE_VALUE + parameterId
            }
            return parameterId
        }
        return null
    }

    fun getUrlParameterIdSlugFormat(urlParam: String): String? {
        // A double hyphen before the id marks it as negative
        if (Regex("--[^-]+-*$").containsMatchIn(urlParam)) {
            val twoHyphensTokens = urlParam.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
            if (twoHyphensTokens.isNotEmpty()) {
                return NEGATIVE_VALUE + twoHyphensTokens[twoHyphensTokens.size - 1]
            }
        }

        // Without a double hyphen before the last token, "some-title-42" returns "42".
        val tokens = urlParam.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
        if (tokens.isNotEmpty()) {
            return tokens[tokens.size - 1]
        }
        return null
    }

    fun getResolvedDeeplink(deeplink: String, responseCallback: ResponseCallback<DeeplinkRestResponse>) {
        WSDeeplinks().apply {
            // Every status event is reported as an error with an empty response; the processor
            // below does nothing with the result.
            setRequestStatusListener {
                responseCallback.onError(DeeplinkRestResponse(), ResponseCallback.CustomErrorType.ErrorMessage)
            }
            setRequestProcessor { }
            getResolvedDeeplink(deeplink, RestCallback(responseCallback))
        }
    }
}
