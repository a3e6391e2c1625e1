/*
 * Lists the known deep-link domain endings, with each constant holding its domain string.
 */
package de.zenvevan.utils.deepLinks

enum class AppKnownDeepLinksLastPartDomains(val value: String) {
    HOTEL_MSSNGR("platform.example"),
    ROBINSON("client-a.example"),
    KRALLERHOF("client-b.example"),
    LIFECLASS("client-c.example"),
    BACHMAIR("client-d.example"),
    BAREISS("client-e.example");
}
